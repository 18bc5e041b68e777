/*
 * A second public non-final static, initialised to the same SearchViewModel class name.
 */
package com.ixdezo.android_avocado.feature.search;

public abstract class SearchViewModelClassNameCopy {
   public static String viewModelClassName = "com.ixdezo.android_avocado.feature.search.SearchViewModel";
}
