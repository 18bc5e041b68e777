/*
 * Entry point in the fragment component whose single method fills PageFragment's injected members.
 * injectPageFragmentIfNeeded reaches it by casting the component.
 */
package com.ixdezo.android_avocado.feature.menu.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PageFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PageFragment_GeneratedInjector {
    void injectPageFragment(PageFragment pageFragment);
}
