package com.brimetec.data.live

import com.ixdezo.android.domain.model.content.ContentGroup

import io.reactivex.Single
import io.reactivex.SingleSource

// Emits the uuid of the first group in the given area, or an empty string if there is none
private class AreaUuidSelector(private val areaId: String) :
    Function1<List<ContentGroup>, SingleSource<String>> {
    override operator fun invoke(list: List<ContentGroup>): SingleSource<String> {
        // If several groups share the area, only the first in list order is used.
        val requiredGroup = list.firstOrNull { it.contentAreaId == areaId }
        // A missing group gives an empty uuid rather than an error.
        return Single.just(requiredGroup?.uuid ?: "")
    }
}
