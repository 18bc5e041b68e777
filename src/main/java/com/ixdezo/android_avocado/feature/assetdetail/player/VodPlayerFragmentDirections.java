/*
 * Declares a public class with no fields or methods.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

public class VodPlayerFragmentDirections {
}
