/*
 * Turns incoming messages into message data and actions, reading string values by key from an
 * Intent's extras or a Uri's query parameters and leaving the assembly to the composite mapper.
 */
package com.ixdezo.android_avocado.service.message

import android.content.Intent
import android.net.Uri
import mapper.CompositeMapper

class FirebaseMessageHandler(
    private val mapper: MessageMapper,
    private val compositeMapper: CompositeMapper
) : RemoteMessageHandler {

    companion object

    private val assetTypeKey = "key_asset_type"
    private val assetIdKey = "key_asset_id"
    private val assetTitleKey = "key_asset_title"
    private val providerKey = "key_provider"

    override fun createDataFromIntent(intent: Intent): RemoteMessageHandler.MessageData {
        return compositeMapper.map { key -> intent.getStringExtra(key) }
    }

    override fun parseAction(value: String?): RemoteMessageHandler.Action {
        return runCatching {
            if (value == Intent.ACTION_VIEW) {
                Action.DEEP_LINK
            } else {
                // An unmatched or null value makes firstOrNull return null, so !! throws and
                // runCatching falls back to Action.DEFAULT.
                Action.values().firstOrNull { it.value == value }!!
            }
        }.getOrDefault(Action.DEFAULT)
    }

    override fun createDataFromUri(uri: Uri?): RemoteMessageHandler.MessageData {
        // A null uri yields null for every key.
        return compositeMapper.map { key -> uri?.getQueryParameter(key) }
    }
}
