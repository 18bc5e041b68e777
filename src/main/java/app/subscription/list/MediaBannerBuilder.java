/*
 * Chaining contract implemented by MediaBannerUiModel: banner manager, weak click reference and
 * text id setters each return the builder.
 */
package app.subscription.list;

import java.lang.ref.WeakReference;

import app.banner.mobile.PromoBannerController;

/**
 * Builder for {@link MediaBannerUiModel}
 */
public interface MediaBannerBuilder {
    MediaBannerBuilder setMediaPlayerBannerManager(PromoBannerController mediaPlayerBannerManager);

    MediaBannerBuilder onClickLiveData(WeakReference onClickLiveData);

    MediaBannerBuilder id(CharSequence id);
}
