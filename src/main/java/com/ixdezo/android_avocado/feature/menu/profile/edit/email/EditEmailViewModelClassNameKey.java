/*
 * Holds the same EditEmailViewModel class name string as its counterpart, in a non-final static
 * field.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

public abstract class EditEmailViewModelClassNameKey {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailViewModel";
}
