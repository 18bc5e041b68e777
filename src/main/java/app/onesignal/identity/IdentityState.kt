/*
 * Wraps the current identity record and writes it to JSON nested under the "current" key.
 */
package app.onesignal.identity

import org.json.JSONObject

class IdentityState(val current: IdentityRecord) {
    fun toJSONObject(): JSONObject = JSONObject()
        .put("current", current.toJSONObject())
}
