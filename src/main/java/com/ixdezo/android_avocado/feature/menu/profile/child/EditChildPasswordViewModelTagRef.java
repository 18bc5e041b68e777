/*
 * Stores the same class name as EditChildPasswordViewModelClassRef, statically.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class EditChildPasswordViewModelTagRef {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.child.EditChildPasswordViewModel";
}
