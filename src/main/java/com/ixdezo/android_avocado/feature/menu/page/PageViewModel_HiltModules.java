package com.ixdezo.android_avocado.feature.menu.page;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PageViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        public static String provide() {
            // Must equal PageViewModel's fully qualified name; update it if the class moves or is
            // renamed.
            return "com.ixdezo.android_avocado.feature.menu.page.PageViewModel";
        }
    }
}
