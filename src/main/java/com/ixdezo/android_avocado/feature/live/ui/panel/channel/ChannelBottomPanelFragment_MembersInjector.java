package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChannelBottomPanelFragment_MembersInjector implements MembersInjector<ChannelBottomPanelFragment> {
    /**
     * Writes the field directly, so profileStyleProvider must stay visible within this package.
     */
    public static void injectProfileStyleProvider(ChannelBottomPanelFragment instance, ProfileStyleProvider profileStyleProvider) {
        instance.profileStyleProvider = profileStyleProvider;
    }
}
