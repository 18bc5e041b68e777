/*
 * Declares an empty public class with no fields, methods or actions.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin;

public class EditPinCodeFragmentDirections {
}
