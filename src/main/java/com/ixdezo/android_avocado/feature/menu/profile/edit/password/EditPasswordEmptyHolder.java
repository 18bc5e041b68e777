/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

public abstract class EditPasswordEmptyHolder {
}
