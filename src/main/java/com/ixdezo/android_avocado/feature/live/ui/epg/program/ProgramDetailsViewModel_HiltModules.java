package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ProgramDetailsViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {

        /**
         * The key is ProgramDetailsViewModel's fully qualified name as a literal. A rename or move
         * does not change it, so it must be edited by hand.
         */
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel";
        }
    }
}
