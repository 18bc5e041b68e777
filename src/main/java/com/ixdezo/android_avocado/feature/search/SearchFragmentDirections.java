/*
 * Holds no navigation actions; nothing is declared.
 */
package com.ixdezo.android_avocado.feature.search;

@SuppressWarnings("ALL")
public class SearchFragmentDirections {
}
