/*
 * Builds request bodies for filtering, purchases, login, payment orders, registration and profile
 * updates. Most methods return a Jackson ObjectNode and add a key only when its value passes that
 * method's null or blank check, so an absent value never appears as an empty field. Login alone
 * returns a form-urlencoded OkHttp RequestBody, and its username is prefixed with the service
 * provider id from ServerInfoManager. Both registration builders share one date formatter for
 * birthdays.
 */
package com.ixdezo.android.wildfire.network.request

import android.net.Uri
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestBodyCreator(private val serverInfoManager: ServerInfoManager) {

    companion object {
        const val DEFAULT_SORT_ORDER = "DESC"

        const val TOKEN_ASSET_ID = "assetId"
        const val TOKEN_PRODUCT_ID = "productId"
        const val TOKEN_EMAIL = "emailAddress"
        const val TOKEN_PASSWORD = "password"
        const val TOKEN_PIN = "pin"
        const val TOKEN_NICKNAME = "nickName"
        const val TOKEN_FIRSTNAME = "firstName"
        const val TOKEN_LASTNAME = "lastName"
        const val TOKEN_PICTURE_URL = "profilePicURL"
        const val TOKEN_BIRTHDATE = "birthDate"
        const val TOKEN_GENDER = "gender"

        private const val BIRTH_DATE_PATTERN = "yyyy-MM-dd"
    }

    /**
     * One instance formats birthdays for both the kids and the adult registration builders.
     */
    private val birthdayTimeFormatter: SimpleDateFormat = SimpleDateFormat(BIRTH_DATE_PATTERN, Locale.US)

    /**
     * Every argument defaults to null, and a null argument leaves its key out of the body. For
     * example, offset 20 and limit 10 with all other arguments null give {"offset":20,"limit":10}.
     */
    fun createBodyForFilterRequest(
        contentGroupId: String? = null,
        contentAreaId: String? = null,
        filterElementIds: List<String>? = null,
        compilationElementId: String? = null,
        filterSortElementId: String? = null,
        sortOrder: String? = null,
        offset: Int? = null,
        limit: Int? = null
    ): ObjectNode {
        val objectMapper = JsonNodeFactory.instance
        val jsonObject = objectMapper.objectNode()

        filterElementIds?.let {
            val jsonArray = objectMapper.arrayNode()
            filterElementIds.forEach {
                jsonArray.add(it)
            }

            // The array is always built, but an empty list adds no filterElementIds key, the same
            // as a null list.
            if (filterElementIds.isNotEmpty()) {
                jsonObject.set<ObjectNode>("filterElementIds", jsonArray)
            }
        }

        compilationElementId?.let { jsonObject.put("compilationElementId", it) }
        filterSortElementId?.let { jsonObject.put("filterSortElementId", it) }
        contentGroupId?.let { jsonObject.put("contentGroupId", it) }
        contentAreaId?.let { jsonObject.put("contentAreaId", it) }
        sortOrder?.let { jsonObject.put("sortOrder", it) }
        offset?.let { jsonObject.put("offset", it) }
        limit?.let { jsonObject.put("limit", it) }
        return jsonObject
    }

    /**
     * The asset id is always written. The password key appears only when the password is not
     * blank, so a password of " " is left out.
     */
    fun createConfirmPurchaseAsset(assetId: String, password: String): ObjectNode {
        val result = JsonNodeFactory.instance.objectNode()
        result.put(TOKEN_ASSET_ID, assetId)

        if (password.isNotBlank()) result.put(TOKEN_PASSWORD, password)
        return result
    }

    /**
     * Same rule as the asset variant: the product id is always written, and a blank password is
     * left out.
     */
    fun createConfirmPurchaseProduct(productId: String, password: String): ObjectNode {
        val result = JsonNodeFactory.instance.objectNode()
        result.put(TOKEN_PRODUCT_ID, productId)

        if (password.isNotBlank()) result.put(TOKEN_PASSWORD, password)
        return result
    }

    fun createLoginRequestBody(
        login: String,
        password: String? = null,
        otp: String? = null,
        token: String? = null
    ): RequestBody {
        // The username is sent as "<serviceProviderId>\<login>", with the login lowercased
        val username = "username=${Uri.encode("${serverInfoManager.getServerInfo().serviceProviderId}\\${login.lowercase()}")}"
        // Only one credential is sent, chosen in this order: password, then otp, then token. For
        // example, login "Bob", provider "sp" and password "a b" give
        // "username=sp%5Cbob&password=a%20b". If all three are null, only the username is sent.
        val rest = password?.let { "&password=${Uri.encode(it)}" }
            ?: otp?.let { "&otp=${Uri.encode(it)}" }
            ?: token?.let { "&token=${Uri.encode(it)}" }.orEmpty()
        // The string is already percent-encoded with Uri.encode, so it is sent as form data and
        // not as JSON.
        return "$username$rest".toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
    }

    /**
     * A null or empty assetId is left out. promotionId and campaignId are written whenever they
     * are non-null, even if they are empty.
     */
    fun createPaymentOrder(productId: String, assetId: String?, promotionId: String?, campaignId: String?): ObjectNode {
        val result = JsonNodeFactory.instance.objectNode()
        result.put(TOKEN_PRODUCT_ID, productId)
        if(!assetId.isNullOrEmpty()) result.put(TOKEN_ASSET_ID, assetId)
        promotionId?.let { result.put("promotionId", it) }
        campaignId?.let { result.put("campaignId", campaignId) }
        return result
    }

    /**
     * Nickname, picture URL and gender are written only when they are not blank. The birthday is
     * written whenever it is set.
     */
    fun createRegisterKids(user: RegistrationData.Kids): ObjectNode {
        val result = JsonNodeFactory.instance.objectNode()
        user.nickname?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_NICKNAME, it) }
        user.pictureUrl?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_PICTURE_URL, it) }

        // Birthday is formatted as yyyy-MM-dd with ASCII digits.
        user.birthday?.let { result.put(TOKEN_BIRTHDATE, birthdayTimeFormatter.format(it)) }
        user.pictureUrl?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_PICTURE_URL, it) }

        // Gender is sent as the name of its value, not as any ordinal.
        user.gender?.name?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_GENDER, it) }
        return result
    }

    fun createRegisterAdult(user: RegistrationData.Adult): ObjectNode {
        val result = JsonNodeFactory.instance.objectNode()
        // The first name is written under both the nickname key and the first-name key.
        user.firstName?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_NICKNAME, it).put(TOKEN_FIRSTNAME, it) }
        user.lastName?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_LASTNAME, it) }
        user.emailAddress?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_EMAIL, it) }
        // A date in May 1990, for example, is formatted as "1990-05-01".
        user.birthday?.let { result.put(TOKEN_BIRTHDATE, birthdayTimeFormatter.format(it)) }
        user.password?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_PASSWORD, it) }
        user.pictureUrl?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_PICTURE_URL, it) }
        user.gender?.name?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_GENDER, it) }
        return result
    }

    /**
     * This when has no else branch, so adding a RegistrationData subtype stops this from compiling
     * until a branch for it is added here.
     */
    fun createUpdateProfileNode(user: RegistrationData): ObjectNode = when (user) {
        is RegistrationData.Adult -> createRegisterAdult(user)
        is RegistrationData.Kids -> createRegisterKids(user)
    }

    /**
     * A blank password gives an empty JSON object.
     */
    fun createSwitchUser(password: String): ObjectNode {
        val result = JsonNodeFactory.instance.objectNode()
        if (password.isNotBlank()) result.put(TOKEN_PASSWORD, password)
        return result
    }

    /**
     * The email is written as given, even when it is blank.
     */
    fun createUpdateEmail(email: String): ObjectNode {
        return JsonNodeFactory.instance.objectNode().put(TOKEN_EMAIL, email)
    }

    /**
     * The pin is written as given, even when it is blank.
     */
    fun createUpdatePin(pin: String): ObjectNode {
        return JsonNodeFactory.instance.objectNode().put(TOKEN_PIN, pin)
    }

    /**
     * Unlike the registration builders, this one copies birthDate as a string without formatting
     * it, and sends avatar under the profilePicURL key.
     */
    fun createUpdateProfile(user: User): ObjectNode {
        val result = JsonNodeFactory.instance.objectNode()
        user.nickname?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_NICKNAME, it) }
        user.firstName?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_FIRSTNAME, it) }
        user.lastName?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_LASTNAME, it) }
        user.birthDate?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_BIRTHDATE, it) }
        user.avatar?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_PICTURE_URL, it) }
        user.gender?.name?.takeIf { it.isNotBlank() }?.let { result.put(TOKEN_GENDER, it) }
        return result
    }
}
