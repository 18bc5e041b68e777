/*
 * Holds no navigation actions or helpers; the class body is empty.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

public class AllSeasonsFragmentDirections {

}
