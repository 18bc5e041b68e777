/*
 * Holds the fully qualified EditEmailViewModel class name in a mutable public static field.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

public abstract class EditEmailViewModelClassName {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailViewModel";
}
