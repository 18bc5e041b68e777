/*
 * Casts a Retrofit response body to TVContentGroupResponse; a null body gives null, and any other
 * type throws ClassCastException.
 */
package com.brimetec.domain.repository.content_group.remote

import com.lordeLio.dto.content.TVContentGroupResponse
import retrofit2.Response

internal object ResponseToTvContentGroup : (Response<*>) -> TVContentGroupResponse? {
    override fun invoke(response: Response<*>): TVContentGroupResponse? {
        return response.body() as TVContentGroupResponse?
    }
}
