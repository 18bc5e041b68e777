/*
 * Fetches content areas through apiService and turns each response into domain ContentArea objects
 * with contentAreaMapper, so callers get domain models rather than network types.
 */
package com.brimetec.data.content.remote

import com.lordeLio.dto.area.mapper.ContentAreaMapper
import com.ixdezo.android.domain.model.content.ContentArea
import com.brimetec.domain.contentarea.ContentAreaRemoteDataSource
import io.reactivex.Observable
import io.reactivex.Single

class ContentAreaRemoteStorage : ContentAreaRemoteDataSource {

    private lateinit var contentAreaMapper: ContentAreaMapper

    override fun getContentAreas(): Single<List<ContentArea>> {
        return apiService.getContentAreaList()
            .map(contentAreaMapper::mapList)
    }

    /**
     * The mapper first builds the request from the filter, and then mapSingle converts each
     * emitted response on its own, so the stream may yield several areas.
     */
    override fun getNewContentArea(filter: ContentArea.Filter): Observable<ContentArea> {
        return apiService
            .getNewContentAreaList(contentAreaMapper.mapContentAreaListRequest(filter))
            .map(contentAreaMapper::mapSingle)
    }

}
