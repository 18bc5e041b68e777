/*
 * Parcelable sort option pairing an id with a display title.
 */
package com.ixdezo.android.domain.model.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sorting(val id: String, val title: String) : Parcelable
