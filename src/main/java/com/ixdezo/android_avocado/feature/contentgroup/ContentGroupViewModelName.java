/*
 * Holds the same view-model class name string as ContentGroupViewModelClass.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

public abstract class ContentGroupViewModelName {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel";
}
