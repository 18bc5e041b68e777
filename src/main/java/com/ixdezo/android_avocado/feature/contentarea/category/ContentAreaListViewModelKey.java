/*
 * Holds the fully qualified ContentAreaListViewModel class name as a public static String.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

public abstract class ContentAreaListViewModelKey {

   public static String viewModelClassName = "com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListViewModel";
}
