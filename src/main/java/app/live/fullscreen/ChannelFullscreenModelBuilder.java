/*
 * Chaining contract that ChannelFullscreenModel implements; each setter returns the builder, and
 * the model narrows every return to itself so chains stay on the concrete type.
 */
package app.live.fullscreen;

import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenPreviewController;

import java.lang.ref.WeakReference;

/**
 * Builder interface
 */
public interface ChannelFullscreenModelBuilder {
    ChannelFullscreenModelBuilder setCurrentChannelIndex(int currentChannelIndex);

    ChannelFullscreenModelBuilder id(CharSequence id);

    ChannelFullscreenModelBuilder setHasEmptyPlaceholder(boolean hasEmptyPlaceholder);

    ChannelFullscreenModelBuilder setController(ChannelFullscreenPreviewController controller);

    /**
     * Takes a raw WeakReference with no type argument.
     */
    ChannelFullscreenModelBuilder setOnClickLiveData(WeakReference onClickLiveData);

    ChannelFullscreenModelBuilder title(String title);
}
