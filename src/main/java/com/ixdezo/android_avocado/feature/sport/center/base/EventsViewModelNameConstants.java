/*
 * Holds the fully qualified name of EventsViewModel in one public static String field.
 */
package com.ixdezo.android_avocado.feature.sport.center.base;

public abstract class EventsViewModelNameConstants {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.sport.center.base.EventsViewModel";
}
