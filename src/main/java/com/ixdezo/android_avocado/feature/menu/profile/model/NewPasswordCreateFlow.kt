/*
 * Singleton CreatePasswordFlowType marker for the new password creation case.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

object NewPasswordCreateFlow : CreatePasswordFlowType
