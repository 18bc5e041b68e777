/*
 * Sends the given JSON object through wildfireApi's sendCasCallback inside the session block and
 * returns the raw Retrofit response.
 */
package com.brimetec.data.network.wildfire

import com.fasterxml.jackson.databind.node.ObjectNode
import retrofit2.Response

/**
 * Sends the callback request
 */
internal suspend fun WFSession.requestCallback(jsonNode: ObjectNode): Response<Unit> {
    return session {
        val api = wildfireApi
        api.sendCasCallback(jsonNode)
    }
}
