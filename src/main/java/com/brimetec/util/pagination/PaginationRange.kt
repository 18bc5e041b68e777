package com.brimetec.util.pagination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A parcelable value that pairs an offset with a limit and is compared field by field.
 */
@Parcelize
data class PaginationRange(
    val offset: Int,
    val limit: Int,
) : Parcelable
