/*
 * Request payload holding a session and app version, written by Gson under snake_case keys and
 * also Java-serializable.
 */
package com.ixdezo.android.ivi.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContentContext(
    @SerializedName("session")
    private val session: String,
    @SerializedName("app_version")
    private val appVersion: String
) : Serializable
