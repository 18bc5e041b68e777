/*
 * Declares no members, so it offers no navigation actions to build.
 */
package com.ixdezo.android_avocado;

public class PeltaVioGraphDirections {
}
