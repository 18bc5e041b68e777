package com.ixdezo.android_avocado.feature.myvideo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment's component is cast to this type to inject MyVideoDownloadsContentFragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MyVideoDownloadsContentFragment_GeneratedInjector {
   void injectMyVideoDownloadsContentFragment(MyVideoDownloadsContentFragment fragment);
}
