/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a SelectLanguageFragment.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SelectLanguageFragment.class
)
public interface SelectLanguageFragment_GeneratedInjector {
    void injectSelectLanguageFragment(SelectLanguageFragment fragment);
}
