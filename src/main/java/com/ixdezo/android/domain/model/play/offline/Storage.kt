package com.ixdezo.android.domain.model.play.offline

/**
 * A place downloads are written to: the directory path, the kind of storage and, for removable
 * storage, its volume id.
 */
data class Storage(
    val path: String,
    val storageType: StorageType,
    val storageId: String? = null
)
