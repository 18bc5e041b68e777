/*
 * Declares the chained setters a download tile model must offer inside Epoxy's build scope. They
 * set the identity, the download item, the description, title and image, a WeakReference click
 * target, a selection tracker and an item count. Each setter returns the builder for chaining.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android_avocado.feature.myvideo.model.DownloadItemUiModel;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface DownloadModelBuilder {

  DownloadModelBuilder setUuid(String uuid);

  DownloadModelBuilder setDownloadItem(DownloadItemUiModel downloadItem);

  DownloadModelBuilder setDescription(CharSequence description);

  DownloadModelBuilder setImageUrl(String imageUrl);

  DownloadModelBuilder title(String title);

  DownloadModelBuilder setOnClickLiveData(WeakReference onClickLiveData);

  DownloadModelBuilder selectionTracker(SelectionTracker tracker);

  DownloadModelBuilder itemCount(int itemCount);
}
