/*
 * Singleton action event with no payload.
 */
package com.ixdezo.android_avocado.feature.filter.model

import com.ixdezo.android.core.navigation.ActionEvent

object FilterClearEvent : ActionEvent
