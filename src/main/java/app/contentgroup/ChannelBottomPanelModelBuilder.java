/*
 * Contract of chained setters that ChannelBottomPanelModel implements; each setter returns the
 * builder so that calls can be strung together, and the model stores their values under different
 * inherited names.
 */
package app.contentgroup;

import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelPanelPreviewController;

import java.lang.ref.WeakReference;

/**
 * A builder interface to ease with constructing {@link ChannelBottomPanelModel}.
 */
public interface ChannelBottomPanelModelBuilder {
    ChannelBottomPanelModelBuilder setCurrentChannelIndex(int currentChannelIndex);

    ChannelBottomPanelModelBuilder setId(CharSequence id);

    ChannelBottomPanelModelBuilder setOnClickLiveData(WeakReference onClickLiveDataRef);

    ChannelBottomPanelModelBuilder setController(ChannelPanelPreviewController controller);

    ChannelBottomPanelModelBuilder setHasEmptyPlaceholder(boolean hasEmptyPlaceholder);
}
