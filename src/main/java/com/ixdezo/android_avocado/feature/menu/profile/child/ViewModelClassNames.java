/*
 * Holds the fully qualified class name of ChildProfileViewModel as a public static, non-final
 * string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class ViewModelClassNames {
    public static String childProfileViewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileViewModel";
}
