/*
 * Holds the profile view model's fully qualified class name as a non-final static.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

public abstract class ProfileViewModelNameConstants {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.ProfileViewModel";
}
