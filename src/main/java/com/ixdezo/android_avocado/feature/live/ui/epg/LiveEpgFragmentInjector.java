/*
 * Declares one method that injects dependencies into a LiveEpgFragment.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

public interface LiveEpgFragmentInjector {
   void inject(LiveEpgFragment fragment);
}
