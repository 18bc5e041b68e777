/*
 * Holds HTTP cookies in an in-memory CookieManager that accepts every cookie. Jackson saves and
 * restores them as a JSON array of objects with name, value, domain, path, secure, version and an
 * optional long field for max age. Serializer writes every field of each current cookie as a
 * string. Deserializer reads each array element back into an HttpCookie and adds it to the store,
 * relying on Jackson's as* coercions to turn the strings back into booleans and numbers.
 */
package com.brimetec.data.network.wildfire

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie

@JsonDeserialize(using = Cookies.Deserializer::class)
@JsonSerialize(using = Cookies.Serializer::class)
class Cookies(
) {
    val cookieManager = CookieManager()
    init {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
    }
    /**
     * The CookieStore returns only unexpired cookies, so expired ones are dropped from what gets
     * serialized.
     */
    val cookies: List<HttpCookie>
        get() = cookieManager.cookieStore.cookies

    class Deserializer : JsonDeserializer<Cookies>() {
        /**
         * Delegates to the three-argument overload with a fresh Cookies instance to fill.
         */
        override fun deserialize(p: JsonParser, context: DeserializationContext): Cookies = deserialize(p, context, Cookies())

        override fun deserialize(
            p: JsonParser, context: DeserializationContext, cookies: Cookies
        ): Cookies = cookies.also {
            // Each element of the array becomes one cookie. A missing name yields an empty string,
            // which HttpCookie rejects with IllegalArgumentException.
            p.readValueAsTree<JsonNode>()?.forEach { jsonNode ->
                HttpCookie(
                    jsonNode.path("name").asText(), jsonNode.path("value").asText()
                ).apply {
                    domain = jsonNode.path("domain").asText()
                    path = jsonNode.path("path").asText()
                    // The serializer wrote "true" and "false" as text; asBoolean and asInt parse
                    // such text back into values.
                    secure = jsonNode.path("secure").asBoolean()
                    version = jsonNode.path("version").asInt()
                    // Zero, negative or missing values leave HttpCookie's default of -1. The age
                    // counts from construction, so a saved 3600 gives another 3600 seconds after
                    // loading.
                    jsonNode.path("long").asLong(0).let {
                        if (it > 0) {
                            maxAge = it
                        }
                    }
                }.also {
                    // The null URI stores the cookie without a URI association, leaving only its
                    // domain for lookups.
                    cookies.cookieManager.cookieStore.add(null, it)
                }
            }
        }
    }

    class Serializer : JsonSerializer<Cookies>() {
        override fun serialize(value: Cookies, gen: JsonGenerator, serializers: SerializerProvider) {
            gen.writeStartArray()
            value.cookies.forEach {
                gen.writeStartObject()
                gen.writeStringField("name", it.name)
                gen.writeStringField("value", it.value)
                gen.writeStringField("domain", it.domain)
                gen.writeStringField("path", it.path)
                gen.writeStringField("secure", it.secure.toString())
                gen.writeStringField("version", it.version.toString())
                // The default -1 is also written out as "-1". On reading, it is ignored because it
                // is not positive, so the cookie keeps -1.
                if (it.maxAge != 0L) {
                    gen.writeStringField("long", it.maxAge.toString())
                }
                gen.writeEndObject()
            }

            gen.writeEndArray()
        }
    }
}
