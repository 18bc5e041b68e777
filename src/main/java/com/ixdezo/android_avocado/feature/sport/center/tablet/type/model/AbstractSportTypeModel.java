/*
 * Parcelable marker type for the items that SportTypeTabletController turns into rows.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.type.model;

import android.os.Parcelable;

public interface AbstractSportTypeModel extends Parcelable {
}
