/*
 * Holds the page view model's fully qualified class name as a non-final static.
 */
package com.ixdezo.android_avocado.feature.menu.page;

public abstract class PageViewModelNameConstants {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.page.PageViewModel";
}
