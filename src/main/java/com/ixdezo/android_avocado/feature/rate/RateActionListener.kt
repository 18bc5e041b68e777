/*
 * Callbacks for the rate dialog closing, feedback IDs and content starts.
 */
package com.ixdezo.android_avocado.feature.rate

interface RateActionListener {

    fun onRateDialogClosed()

    fun onFeedbackUuidReceived(uuid: String)

    fun onContentStarted(contentId: String?)
}
