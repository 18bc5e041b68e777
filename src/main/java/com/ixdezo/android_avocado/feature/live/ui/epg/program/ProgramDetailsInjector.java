package com.ixdezo.android_avocado.feature.live.ui.epg.program;

/**
 * ProgramDetailsFragmentBase casts the result of generatedComponent() to this interface, so that object must
 * implement it.
 */
public interface ProgramDetailsInjector {
    void injectFragment(ProgramDetailsFragment programDetailsFragment);
}
