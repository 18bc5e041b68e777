/*
 * Holds the fully qualified EditPasswordViewModel class name in a mutable public static field.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

public abstract class EditPasswordViewModelClassName {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordViewModel";
}
