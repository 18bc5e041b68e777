/*
 * Immutable result of an anchor computation, holding coordinates x and y plus a gravity value.
 */
package com.ixdezo.android_avocado.base.snackbar.strategy

data class StrategyResult(val x: Int, val y: Int, val gravity: Int)
