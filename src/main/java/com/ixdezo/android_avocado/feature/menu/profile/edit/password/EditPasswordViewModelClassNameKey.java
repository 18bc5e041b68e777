/*
 * Holds the same EditPasswordViewModel class name string as its counterpart, in a non-final static
 * field.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

public abstract class EditPasswordViewModelClassNameKey {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordViewModel";
}
