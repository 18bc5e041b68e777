/*
 * Sealed marker interface for password flows. EditPasswordFlow, MainPasswordCreateFlow and
 * NewPasswordCreateFlow implement it.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

sealed interface CreatePasswordFlowType
