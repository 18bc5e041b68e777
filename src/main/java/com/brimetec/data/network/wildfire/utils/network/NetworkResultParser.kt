/*
 * Parses an optional HTTP response body into a Jackson tree, returning NullNode instead of a null
 * or a thrown exception.
 */
package com.brimetec.data.network.wildfire.utils.network

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode
import com.brimetec.util.serialization.PackUtils
import okhttp3.ResponseBody

fun parseBody(body: ResponseBody?): JsonNode {
    if (body == null) return NullNode.instance
    return try {
        // Null read results and parse exceptions both become NullNode.
        PackUtils.MAPPER.readTree(body.byteStream()) ?: NullNode.instance
    } catch (e: Exception) {
        NullNode.instance
    }
}
