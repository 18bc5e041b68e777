/*
 * Contract for computing where a popup view goes relative to an anchor view.
 */
package com.ixdezo.android_avocado.base.snackbar.strategy

import android.view.View

interface AnchorStrategy {
  fun computeAnchorResult(
    popupView: View,
    anchorView: View
  ): StrategyResult
}
