/*
 * Exposes the fully qualified ContentAreaListViewModel class name through a public static String.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

public abstract class ContentAreaListViewModelRef {

   public static String viewModelClassName = "com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListViewModel";
}
