/*
 * Function object that forwards each ActionEvent to the fragment's onActionEvent.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import navigation2.ActionEvent

class ActionEventHandler(private val fragment: AssetDetailFragment) : (ActionEvent) -> Unit {
    override fun invoke(p1: ActionEvent) {
        fragment.onActionEvent(p1)
    }
}
