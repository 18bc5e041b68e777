/*
 * Interface through which the Hilt component injects members into ProfileMenuComposeFragment; the
 * base class casts its component to it.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public interface ProfileMenuComposeInjector {
    void injectFragment(ProfileMenuComposeFragment fragment);
}
