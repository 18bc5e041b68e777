/*
 * Filter-screen action events; ShowResultAction carries an untyped result list.
 */
package com.ixdezo.android_avocado.feature.filter

import com.ixdezo.android.core.navigation.ActionEvent

sealed class FilterAction : ActionEvent {

    class ShowResultAction(val list: List<Any>) : FilterAction()
}
