/*
 * Holds the fully qualified CreateProfileViewModel class name as a public, non-final static
 * string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class CreateProfileViewModelName {
   public static String className = "com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileViewModel";
}
