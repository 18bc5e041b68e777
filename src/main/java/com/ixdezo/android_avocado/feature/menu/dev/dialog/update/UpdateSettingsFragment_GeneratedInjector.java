/*
 * Entry point installed in the fragment component. injectIfNeeded casts the component to this type
 * and calls its single method to fill the fragment's injected members.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateSettingsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UpdateSettingsFragment_GeneratedInjector {
    void injectUpdateSettingsFragment(UpdateSettingsFragment updateSettingsFragment);
}
