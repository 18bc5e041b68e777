/*
 * Declares no navigation actions; the class body has no members at all.
 */
package com.ixdezo.android_avocado;

public class WatchListGraphDirections {
}
