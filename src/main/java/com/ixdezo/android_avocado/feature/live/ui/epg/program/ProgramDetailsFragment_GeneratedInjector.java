package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment's component implements this. Hilt_ProgramDetailsFragment casts l0() to it.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface ProgramDetailsFragment_GeneratedInjector {
    void injectProgramDetailsFragment(ProgramDetailsFragment fragment);
}
