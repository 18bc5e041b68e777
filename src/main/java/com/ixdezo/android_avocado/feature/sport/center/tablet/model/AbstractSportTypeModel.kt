/*
 * Common parcelable type for sport list rows, each with a string id.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.model

import android.os.Parcelable

sealed interface AbstractSportTypeModel : Parcelable {
    val id: String
}
