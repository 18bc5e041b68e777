/*
 * Shared base for social network logins: subclasses supply the token, secret and network, and this
 * class adds the profile fields sent with them. The nullable properties wrap the private JSON
 * fields.
 */
package com.ixdezo.android.wildfire.network.model.credentials

import com.fasterxml.jackson.annotation.JsonProperty
import com.ixdezo.android.wildfire.network.model.Country
import com.ixdezo.android.wildfire.network.model.enums.SocialNetworkType

abstract class SocialCredentials : Credentials() {

    abstract val socialNetworkType: SocialNetworkType?
    abstract val token: String?
    abstract val secret: String?

    @field:JsonProperty("email")
    private var mEmail = ""

    @field:JsonProperty("password")
    private var mPassword = ""

    @field:JsonProperty("name")
    private var mName = ""

    @field:JsonProperty("avatar")
    private var mAvatar: String? = ""

    @field:JsonProperty("country")
    var country = Country.Null

    /**
     * Null is stored as "", so after email = null the getter returns "" and never null.
     */
    var email: String?
        get() = mEmail
        set(forceEmail) {
            mEmail = forceEmail ?: ""
        }

    var password: String?
        get() = mPassword
        set(password) {
            mPassword = password ?: ""
        }

    var name: String?
        get() = mName
        set(name) {
            mName = name ?: ""
        }

    /**
     * Unlike the other properties, null is stored as is, so the getter can return null.
     */
    var avatar: String?
        get() = mAvatar
        set(avatar) {
            mAvatar = avatar
        }
}
