/*
 * Builder contract with five chained setters for a selectable item: a selection flag, an id taken
 * from a title, a tracker reference, a uuid and a channel id.
 */
package com.ixdezo.android_avocado.feature.live.model;

import com.airbnb.epoxy.EpoxyBuildScope;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface SelectableItemModelBuilder {

    SelectableItemModelBuilder setSelected(boolean isSelected);

    SelectableItemModelBuilder id(CharSequence title);

    SelectableItemModelBuilder setTracker(WeakReference tracker);

    SelectableItemModelBuilder setUuid(String uuid);

    SelectableItemModelBuilder setChannelId(String channelId);
}
