package com.ixdezo.android_avocado.feature.live.ui.epg;

/**
 * The fragment component implements this. BaseLiveEpgFragment casts generatedComponent() to it to
 * inject fields.
 */
public interface LiveEpgFragmentInjector {
   void inject(LiveEpgFragment fragment);
}
