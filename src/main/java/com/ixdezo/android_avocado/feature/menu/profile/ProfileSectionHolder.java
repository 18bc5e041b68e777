/*
 * Empty abstract class; it declares no fields or methods.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

public abstract class ProfileSectionHolder {
}
