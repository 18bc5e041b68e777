/*
 * Request body carrying a connect-device verification code, serialized by Jackson under the "code"
 * key and sortable by that code.
 */
package com.ixdezo.android.wildfire.network.model.connect_device

import com.fasterxml.jackson.annotation.JsonProperty
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable

class VerifyConnectDeviceCodeBody : JsonParcelable(), Comparable<VerifyConnectDeviceCodeBody> {
    @JsonProperty("code")
    var code: String = ""

    /**
     * Compares the other code against this one, so sorting puts codes in descending order, e.g.
     * "b" before "a".
     */
    override fun compareTo(other: VerifyConnectDeviceCodeBody): Int {
        return other.code.compareTo(code)
    }
}
