/*
 * Holds two Hilt modules for DownloadViewModel: an empty one in the view-model component and a key
 * module in the activity-retained component.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DownloadViewModel.class
)
public final class DownloadViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Returns DownloadViewModel's fully qualified name as a literal, so it does not follow a
         * rename or move of that class.
         */
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.assetdetail.download.DownloadViewModel";
        }
    }
}
