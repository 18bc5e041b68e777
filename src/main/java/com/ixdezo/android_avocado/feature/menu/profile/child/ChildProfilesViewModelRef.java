/*
 * Holds the same ChildProfilesViewModel class name in a second, non-final static field.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class ChildProfilesViewModelRef {
   public static String className = "com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesViewModel";
}
