/*
 * Holds the fully qualified EditProfileViewModel class name as a static string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class EditProfileViewModelName {
   public static String className = "com.ixdezo.android_avocado.feature.menu.profile.child.EditProfileViewModel";
}
