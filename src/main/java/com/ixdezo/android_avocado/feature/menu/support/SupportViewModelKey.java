/*
 * Same class name as SupportViewModelClassName, kept in a separately named holder.
 */
package com.ixdezo.android_avocado.feature.menu.support;

public abstract class SupportViewModelKey {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.support.SupportViewModel";
}
