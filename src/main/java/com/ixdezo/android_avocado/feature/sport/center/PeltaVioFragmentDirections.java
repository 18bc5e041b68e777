/*
 * Holds no navigation actions from PeltaVioFragment.
 */
package com.ixdezo.android_avocado.feature.sport.center;

public class PeltaVioFragmentDirections {
}
