/*
 * Chained setters for the media banner list model, taking a text id, a raw weak reference and a
 * banner manager; each returns the builder for the next call.
 */
package com.ixdezo.android_avocado.feature.subscription.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface MediaBannerUiModelBuilder {
    MediaBannerUiModelBuilder setModelId(CharSequence charSequence);

    MediaBannerUiModelBuilder setWeakReference(WeakReference weakReference);

    MediaBannerUiModelBuilder setMediaPlayerBannerManager(MediaPlayerBannerManager mediaPlayerBannerManager);
}
