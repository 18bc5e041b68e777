/*
 * Callbacks for each button and the feedback submission on the rate banner.
 */
package com.ixdezo.android_avocado.feature.rate

interface RateBannerEventListener {

    fun onPositiveClick()

    fun onNegativeClick()

    fun onFeedbackSent(feedback: String)

    fun onLaterClick()

    fun onCloseClick()

    fun onRateClick()

}
