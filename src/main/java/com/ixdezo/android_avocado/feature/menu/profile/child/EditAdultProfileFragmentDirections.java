/*
 * Declares no members, so it offers no navigation actions from this screen.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public class EditAdultProfileFragmentDirections {
}
