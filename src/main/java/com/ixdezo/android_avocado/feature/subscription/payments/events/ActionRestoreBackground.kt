package com.ixdezo.android_avocado.feature.subscription.payments.events

import com.ixdezo.android.core.navigation.ActionEvent

/**
 * Marker action event with no payload, and as a plain class no two instances compare equal.
 */
class ActionRestoreBackground : ActionEvent
