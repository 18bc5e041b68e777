/*
 * Entry point installed in Hilt's fragment component; Hilt_MyVideoDownloadsContentFragment.inject
 * casts generatedComponent to it and calls injectMyVideoDownloadsContentFragment with the
 * fragment.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyVideoDownloadsContentFragment.class
)
@GeneratedEntryPoint
public interface MyVideoDownloadsContentFragment_GeneratedInjector {
   void injectMyVideoDownloadsContentFragment(MyVideoDownloadsContentFragment fragment);
}
