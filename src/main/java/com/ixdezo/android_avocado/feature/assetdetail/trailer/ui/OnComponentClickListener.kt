/*
 * Receives overlay clicks, identified by a UIVideoComponent value.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.ui

interface OnComponentClickListener {

    fun onComponentClick(component: UIVideoComponent)
}
