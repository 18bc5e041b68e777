/*
 * Declares the single injection method that the fragment component must offer for
 * ProgramDetailsFragment. InstallIn places this entry point in FragmentComponent, and
 * OriginatingElement ties it to ProgramDetailsFragment.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment's component implements this. Hilt_ProgramDetailsFragment casts generatedComponent() to it.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ProgramDetailsFragment.class
)
public interface ProgramDetailsFragment_GeneratedInjector {
    void injectProgramDetailsFragment(ProgramDetailsFragment fragment);
}
