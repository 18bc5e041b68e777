/*
 * Builds the PlayerSettingApplierFactory in PlayerModule2 from track selection, settings storage,
 * setting labels, the playback session store and subtitle control.
 */
package app.di2;

import playbacksession.PlaybackSessionStore;
import app.player2.TrackSelectorHelper;
import player.settings2.PlayerSettingApplierFactory;
import settinglabel.SettingLabelProvider;
import settingsstorage.SettingsStorage;
import subtitles.SubtitleController;

public abstract class PlayerSettingApplierFactoryProvider implements dagger.internal.Factory {
    public static PlayerSettingApplierFactory provide(PlayerModule2 playerModule2, TrackSelectorHelper trackSelectorHelper, SettingsStorage settingsStorage, SettingLabelProvider settingLabelProvider, PlaybackSessionStore playbackSessionStore, SubtitleController subtitleController) {
        // Dependencies are forwarded in declaration order; TrackSelectorHelper and
        // PlaybackSessionStore come from TrackSelectorHelperProvider and
        // PlaybackSessionStoreProvider, and a null factory throws NullPointerException.
        return (PlayerSettingApplierFactory) dagger.internal.Preconditions.checkNotNullFromProvides(playerModule2.providePlayerSettingApplierFactory(trackSelectorHelper, settingsStorage, settingLabelProvider, playbackSessionStore, subtitleController));
    }
}
