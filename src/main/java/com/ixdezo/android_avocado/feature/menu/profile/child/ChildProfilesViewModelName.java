/*
 * Holds the fully qualified ChildProfilesViewModel class name as a public, non-final static
 * string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class ChildProfilesViewModelName {
   public static String className = "com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesViewModel";
}
