package com.ixdezo.android.wildfire.network.model.content

/**
 * The "api/v1/content-groups/{id}" call returns a content group in the same shape as the gallery
 * call; T names the kind of its assets.
 */
@Suppress("unused")
typealias ContentGroupV1Response<T> = ContentGroupResponse
