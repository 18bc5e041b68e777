// Stands in for the TikTok Business SDK's app-event start-up (com.tiktok:tiktok-business-android-sdk,
// an ad-tracking service no registry serves): App runs it in onCreate; it only logs through the app's
// Logger, and nothing is sent anywhere.
package com.tiktok

import app.callbacks.ActionCallback
import logging.Logger

class TikTokAppEventInitializer : ActionCallback {

    override fun execute() {
        Logger.tag(TAG).d("TikTok app events started")
    }

    private companion object {
        const val TAG = "TIKTOK"
    }
}
