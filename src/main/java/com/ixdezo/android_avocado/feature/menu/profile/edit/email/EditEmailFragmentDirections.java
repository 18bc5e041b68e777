/*
 * Holds no members and exposes only the implicit default constructor.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

public class EditEmailFragmentDirections {
}
