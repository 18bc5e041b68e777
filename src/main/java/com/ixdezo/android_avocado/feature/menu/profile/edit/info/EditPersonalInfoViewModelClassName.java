/*
 * Holds the fully qualified EditPersonalInfoViewModel class name in a mutable public static field.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

public abstract class EditPersonalInfoViewModelClassName {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoViewModel";
}
