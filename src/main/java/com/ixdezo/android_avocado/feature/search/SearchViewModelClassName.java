/*
 * Holds the fully qualified SearchViewModel class name as a public, non-final static.
 */
package com.ixdezo.android_avocado.feature.search;

public abstract class SearchViewModelClassName {
   public static String viewModelClassName = "com.ixdezo.android_avocado.feature.search.SearchViewModel";
}
