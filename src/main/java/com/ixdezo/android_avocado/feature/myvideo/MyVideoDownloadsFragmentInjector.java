/*
 * Declares the hook that injects dependencies into a MyVideoDownloadsContentFragment instance.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public interface MyVideoDownloadsFragmentInjector {
    void inject(MyVideoDownloadsContentFragment fragment);
}
