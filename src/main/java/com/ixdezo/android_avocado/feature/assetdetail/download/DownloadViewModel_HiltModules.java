package com.ixdezo.android_avocado.feature.assetdetail.download;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class DownloadViewModel_HiltModules {

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
        /**
         * The key is DownloadViewModel's fully qualified class name. Renaming or moving the class
         * requires changing this string.
         */
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.assetdetail.download.DownloadViewModel";
        }
    }
}
