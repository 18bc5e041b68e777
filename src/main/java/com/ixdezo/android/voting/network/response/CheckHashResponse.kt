/*
 * Reply that carries a hash string on top of the shared status fields.
 */
package com.ixdezo.android.voting.network.response

import com.google.gson.annotations.SerializedName

class CheckHashResponse : BaseResponse() {
    @SerializedName("hash")
    val hash: String? = null
}
