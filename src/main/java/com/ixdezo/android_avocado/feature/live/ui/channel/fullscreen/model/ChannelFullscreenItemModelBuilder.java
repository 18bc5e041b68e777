package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to generate {@link com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model.ChannelFullscreenItemModel_} instances.
 */
@EpoxyBuildScope
public interface ChannelFullscreenItemModelBuilder {
}
