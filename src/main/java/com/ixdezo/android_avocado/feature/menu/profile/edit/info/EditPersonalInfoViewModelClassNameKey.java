/*
 * Holds the same EditPersonalInfoViewModel class name string as its counterpart, in a non-final
 * static field.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

public abstract class EditPersonalInfoViewModelClassNameKey {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoViewModel";
}
