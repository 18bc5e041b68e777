package com.ixdezo.android.domain.model.play

/**
 * DRM data of a stream: the content provider the licence is asked for.
 */
data class DrmInfo(val contentProvider: String?)
