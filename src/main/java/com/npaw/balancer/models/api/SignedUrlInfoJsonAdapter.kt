/*
 * Converts SignedUrlInfo to and from a JSON object. fromJson matches each key by its position in
 * options and reads the value through a shared nullable String or Long adapter. toJson writes all
 * four keys in a fixed order and passes each field, null or not, to its adapter. Both directions
 * use the JSON key signed_url for the signedUrl property.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignedUrlInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignedUrlInfo>() {
    /**
     * The order here fixes the indexes that selectName returns, so 0 to 3 in fromJson mean
     * resource, token, signed_url and expiration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resource", "token", "signed_url", "expiration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "resource")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "expiration")

    override fun fromJson(reader: JsonReader): SignedUrlInfo {
        var resource: String? = null
        var token: String? = null
        var signedUrl: String? = null
        // Keys missing from the input leave their fields null, so an empty object yields a
        // SignedUrlInfo with all fields null.
        var expiration: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value. A repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> resource = nullableStringAdapter.fromJson(reader)
                1 -> token = nullableStringAdapter.fromJson(reader)
                2 -> signedUrl = nullableStringAdapter.fromJson(reader)
                3 -> expiration = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SignedUrlInfo(
            resource = resource,
            token = token,
            signedUrl = signedUrl,
            expiration = expiration,
        )
    }

    /**
     * A null value throws here, so callers that may pass null must use a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: SignedUrlInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("resource")
        nullableStringAdapter.toJson(writer, value.resource)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)

        writer.name("signed_url")
        nullableStringAdapter.toJson(writer, value.signedUrl)

        writer.name("expiration")
        nullableLongAdapter.toJson(writer, value.expiration)

        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SignedUrlInfo").append(')')
    }
}
