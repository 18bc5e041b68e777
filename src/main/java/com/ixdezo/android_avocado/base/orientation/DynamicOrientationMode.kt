/*
 * Marker type with no members; OrientationMode.Helper implements it.
 */
package com.ixdezo.android_avocado.base.orientation

sealed interface DynamicOrientationMode
