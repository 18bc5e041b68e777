/*
 * Builds request bodies for the server: Jackson ObjectNodes for asset, product, user, email and
 * PIN calls, and one form-encoded OkHttp body for login. The user builders and the asset and
 * product password add a field only when its value is non-null and non-blank, so missing inputs
 * are left out rather than sent empty. Login reads the service provider id from the injected
 * ServerInfoManager on every call, so it always uses the current server info. Registration
 * birthdays go through one shared date formatter.
 */
package com.brimetec.domain.network.model.wildfire

import android.net.Uri
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.brimetec.domain.network.model.wildfire.serverinfo.ServerInfoManager
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestBodyCreator(private val serverInfoManager: ServerInfoManager) {
    /**
     * Locale.US keeps the output in ASCII digits whatever the device locale, so a birthday of 5
     * March 2010 becomes "2010-03-05".
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun createAssetBody(assetId: String, password: String): ObjectNode {
        return JsonNodeFactory.instance
            .objectNode().apply {
                put("assetId", assetId)
                // A blank password such as "  " leaves the key out entirely, so
                // createAssetBody("a1", "  ") yields {"assetId":"a1"}.
                if (!password.isBlank()) {
                    put("password", password)
                }
            }
    }

    fun createProductBody(productId: String, password: String): ObjectNode {
        return JsonNodeFactory.instance
            .objectNode().apply {
                put("productId", productId)
                // Same rule as for assets: a password is sent next to productId only when it is
                // not blank.
                if (!password.isBlank()) {
                    put("password", password)
                }
            }
    }

    fun createLoginRequestBody(
        login: String,
        password: String? = null,
        otp: String? = null,
        token: String? = null
    ): RequestBody {
        // The service provider id, a backslash and the lowercased login are encoded together, e.g.
        // provider "d" and login "Bob" give "username=d%5Cbob".
        val loginParameter =
            "username=" + Uri.encode(serverInfoManager.serverInfo.serviceProviderId + "\\" + login.lowercase(Locale.ROOT))
        // Only one credential is appended. A non-null password wins over otp, and otp wins over
        // token; with none, only the username is sent. Null is tested, not blankness, so a blank
        // password is still appended.
        val suffix = when {
            password != null -> "&password=${Uri.encode(password)}"
            otp != null -> "&otp=${Uri.encode(otp)}"
            token != null -> "&token=${Uri.encode(token)}"
            else -> ""
        }
        // Every value was passed through Uri.encode above, so the joined string is already a valid
        // form body, for example "username=d%5Cbob&otp=123456".
        return (loginParameter + suffix).toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
    }

    fun createAdultUserBody(user: RegistrationData.Adult): ObjectNode {
        return JsonNodeFactory.instance.objectNode().apply {
            // The adult's first name is written under the key nickName, not firstName.
            if (!user.firstName.isNullOrBlank()) {
                put("nickName", user.firstName)
            }
            if (!user.lastName.isNullOrBlank()) {
                put("lastName", user.lastName)
            }
            if (!user.emailAddress.isNullOrBlank()) {
                put("emailAddress", user.emailAddress)
            }
            if (user.birthday != null) {
                put("birthDate", dateFormat.format(user.birthday))
            }
            if (!user.password.isNullOrBlank()) {
                put("password", user.password)
            }
            if (!user.pictureUrl.isNullOrBlank()) {
                put("profilePicURL", user.pictureUrl)
            }
            // The gender enum constant's declared name is sent as the value; a null gender or a
            // blank name leaves the key out.
            user.gender?.name?.let {
                if (it.isNotBlank()) {
                    put("gender", it)
                }
            }
        }
    }

    /**
     * Kids profiles write only nickname, picture, birthday and gender; no email, last name or
     * password keys are ever added.
     */
    fun createKidsUserBody(user: RegistrationData.Kids): ObjectNode {
        return JsonNodeFactory.instance.objectNode().apply {
            if (!user.nickname.isNullOrBlank()) {
                put("nickName", user.nickname)
            }
            if (!user.pictureUrl.isNullOrBlank()) {
                put("profilePicURL", user.pictureUrl)
            }
            if (user.birthday != null) {
                put("birthDate", dateFormat.format(user.birthday))
            }
            if (!user.pictureUrl.isNullOrBlank()) {
                put("profilePicURL", user.pictureUrl)
            }
            user.gender?.name?.let {
                if (it.isNotBlank()) {
                    put("gender", it)
                }
            }
        }
    }

    fun createEmailBody(email: String): ObjectNode {
        // Unlike the user builders, there is no blank check, so the email string is sent exactly
        // as given.
        return JsonNodeFactory.instance.objectNode().put("emailAddress", email)
    }

    fun createPinBody(pin: String): ObjectNode {
        // The PIN is likewise sent as given, with no check.
        return JsonNodeFactory.instance.objectNode().put("pin", pin)
    }

    /**
     * Here birthDate is already a string and is copied as is instead of going through dateFormat,
     * and the avatar is sent under profilePicURL.
     */
    fun createUserBody(user: User): ObjectNode {
        return JsonNodeFactory.instance.objectNode().apply {
            if (!user.nickname.isNullOrBlank()) {
                put("nickName", user.nickname)
            }
            if (!user.firstName.isNullOrBlank()) {
                put("firstName", user.firstName)
            }
            if (!user.lastName.isNullOrBlank()) {
                put("lastName", user.lastName)
            }
            if (!user.birthDate.isNullOrBlank()) {
                put("birthDate", user.birthDate)
            }
            if (!user.avatar.isNullOrBlank()) {
                put("profilePicURL", user.avatar)
            }
            user.gender?.name?.let {
                if (it.isNotBlank()) {
                    put("gender", it)
                }
            }
        }
    }

    companion object
}
