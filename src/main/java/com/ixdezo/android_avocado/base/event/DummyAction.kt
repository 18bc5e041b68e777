/*
 * Argument-free singleton ActionEvent that carries no data of its own.
 */
package com.ixdezo.android_avocado.base.event

import com.ixdezo.android.core.navigation.ActionEvent

object DummyAction : ActionEvent
