/*
 * Public, non-final static string naming the support view model class.
 */
package com.ixdezo.android_avocado.feature.menu.support;

public abstract class SupportViewModelClassName {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.support.SupportViewModel";
}
