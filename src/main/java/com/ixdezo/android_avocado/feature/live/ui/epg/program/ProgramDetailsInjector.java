/*
 * Declares one method that receives a ProgramDetailsFragment instance for injection.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

public interface ProgramDetailsInjector {
    void injectFragment(ProgramDetailsFragment programDetailsFragment);
}
