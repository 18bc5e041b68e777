/*
 * Entry point on FragmentComponent; Hilt_MenuAreaFragment casts its component to this interface
 * and calls injectMenuAreaFragment once per fragment instance.
 */
package com.ixdezo.android_avocado.feature.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MenuAreaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MenuAreaFragment_GeneratedInjector {
    void injectMenuAreaFragment(MenuAreaFragment menuAreaFragment);
}
