/*
 * Pairs a OneSignal id with an external id and writes both to JSON under those two keys.
 */
package app.onesignal.identity

import org.json.JSONObject

class IdentityRecord(val onesignalId: String, val externalId: String) {
    fun toJSONObject(): JSONObject = JSONObject()
        .put("onesignalId", onesignalId)
        .put("externalId", externalId)
}
