/*
 * Empty abstract holder with no members or bindings of its own.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public abstract class ProfileMenuComposeModule {
}
