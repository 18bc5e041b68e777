/*
 * Fills the profileStyleProvider field of a ChannelBottomPanelFragment. injectMembers fetches a
 * value from the stored provider on every call and passes it to the static setter, which other
 * code can also call with a value it already holds.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChannelBottomPanelFragment_MembersInjector implements MembersInjector<ChannelBottomPanelFragment> {
    private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

    public ChannelBottomPanelFragment_MembersInjector(Provider<ProfileStyleProvider> profileStyleProviderProvider) {
        this.profileStyleProviderProvider = profileStyleProviderProvider;
    }

    @Override
    public void injectMembers(ChannelBottomPanelFragment instance) {
        injectProfileStyleProvider(instance, profileStyleProviderProvider.get());
    }

    public static void injectProfileStyleProvider(ChannelBottomPanelFragment instance, ProfileStyleProvider profileStyleProvider) {
        // This is a direct assignment with no null check, so a null value is stored as is.
        instance.profileStyleProvider = profileStyleProvider;
    }
}
