/*
 * Singleton CreatePasswordFlowType marker for the main password creation case.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

object MainPasswordCreateFlow : CreatePasswordFlowType
