/*
 * Sends the given JSON object through wildfireApi's sendOtp inside the session block.
 */
package com.brimetec.data.network.wildfire

import com.fasterxml.jackson.databind.node.ObjectNode
import retrofit2.Response

internal suspend fun WFSession.requestOtp( jsonNode: ObjectNode):Response<Unit> {
    return session {
        val api = wildfireApi
        api.sendOtp(jsonNode)
    }
}
