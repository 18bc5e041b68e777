/*
 * Exposes the fragment's playerInfoViewControl as a bound zero-argument property reference; get
 * reads the current value on every call instead of caching it.
 */
package com.ixdezo.android_avocado.feature.live.ui

import kotlin.jvm.internal.PropertyReference0Impl

private class PlayerInfoViewControlProperty(
    receiver: LiveFragment
) : PropertyReference0Impl(
    receiver, LiveFragment::class.java, "playerInfoViewControl",
    "getPlayerInfoViewControl()Ltv/oneplusone/player/mobile/error/PlayerInfoViewControl;", 0
) {

    override fun get(): Any? = (this.receiver as LiveFragment).playerInfoViewControl
}
