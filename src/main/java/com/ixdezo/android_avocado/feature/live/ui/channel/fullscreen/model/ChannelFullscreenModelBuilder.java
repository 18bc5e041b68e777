/*
 * A fluent builder contract for ChannelFullscreenModel_, marked for Epoxy's build scope. Each
 * setter returns the builder, so calls chain while the model is configured.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenPreviewController;

import java.lang.ref.WeakReference;

/**
 * A builder interface to generate {@link com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model.ChannelFullscreenModel_} instances.
 */
@EpoxyBuildScope
public interface ChannelFullscreenModelBuilder {

    ChannelFullscreenModelBuilder setKey(CharSequence key);

    ChannelFullscreenModelBuilder setTitle(String title);

    ChannelFullscreenModelBuilder setHasEmptyPlaceholder(boolean hasEmptyPlaceholder);

    /**
     * Takes a raw WeakReference, and the model compares it only by whether it is null.
     */
    ChannelFullscreenModelBuilder setOnClickLiveData(WeakReference onClickLiveData);

  ChannelFullscreenModelBuilder setController(ChannelFullscreenPreviewController controller);

  ChannelFullscreenModelBuilder setCurrentChannelIndex(int currentChannelIndex);
}
