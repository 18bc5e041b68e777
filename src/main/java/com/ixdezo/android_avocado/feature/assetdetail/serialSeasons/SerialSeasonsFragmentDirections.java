/*
 * Holds no navigation actions; the class body is empty.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

public class SerialSeasonsFragmentDirections {

}
