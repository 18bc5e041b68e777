/*
 * Declares an empty public class; it has no members to call.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

public class EditPersonalInfoFragmentDirections {
}
