/*
 * Static setters, one per field, that write each supplied dependency directly into a
 * package-visible field of a VodPlayerFragment. No method checks for null or for an earlier value,
 * so each call simply replaces what the field held. The field each method writes is set by its
 * body, not by its name, so check the assignment before relying on the method name.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

import app.ui.action.ActionProcessor;

import com.ixdezo.android_avocado.feature.assetdetail.player.skipintro.SkipIntroControlsPlugin;
import com.ixdezo.android_avocado.feature.live.error.providers.VodStubProvider;

import anonymousaccess.FreeAccessFeatureProvider;

import com.ixdezo.android.domain.repository.auth.AuthRepository;

import app.resources2.ResourceProvider;

import player.settings2.PlayerSettingApplierFactory;

public abstract class VodPlayerFragmentFieldInjector {
  public static void injectPlaybackPresenter(VodPlayerFragment vodPlayerFragment,
      AuthRepository authRepository) {
    // Writes the AuthRepository into the authRepository field.
    vodPlayerFragment.authRepository = authRepository;
  }

  public static void injectPlaybackListener(VodPlayerFragment vodPlayerFragment,
      ActionProcessor actionProcessor) {
    // Stores the ActionProcessor as callbackResultNavigation.
    vodPlayerFragment.callbackResultNavigation = actionProcessor;
  }

  public static void injectPlayerConfig(VodPlayerFragment vodPlayerFragment,
      FreeAccessFeatureProvider freeAccessFeatureProvider) {
    vodPlayerFragment.freeAccessFeatureProvider = freeAccessFeatureProvider;
  }

  public static void injectNextEpisodePlugin(VodPlayerFragment vodPlayerFragment,
      NextEpisodeControlsPlugin nextEpisodeControlsPlugin) {
    vodPlayerFragment.nextEpisodeControlsPlugin = nextEpisodeControlsPlugin;
  }

  public static void injectControlsListener(VodPlayerFragment vodPlayerFragment,
      AssetSubtitleMapper assetSubtitleMapper) {
    // Assigns the AssetSubtitleMapper to playableItemsSubtitleMapper.
    vodPlayerFragment.playableItemsSubtitleMapper = assetSubtitleMapper;
  }

  public static void injectAnalyticsTracker(VodPlayerFragment vodPlayerFragment,
      ResourceProvider resourceProvider) {
    // The ResourceProvider lands in settingsFactory.
    vodPlayerFragment.settingsFactory = resourceProvider;
  }

  public static void injectSkipIntroPlugin(VodPlayerFragment vodPlayerFragment,
      SkipIntroControlsPlugin skipIntroControlsPlugin) {
    vodPlayerFragment.skipIntroControlsPlugin = skipIntroControlsPlugin;
  }

  public static void injectStubProvider(VodPlayerFragment vodPlayerFragment,
      VodStubProvider vodStubProvider) {
    vodPlayerFragment.stubProvider = vodStubProvider;
  }

  public static void injectDownloadController(VodPlayerFragment vodPlayerFragment,
      PlayerSettingApplierFactory playerSettingApplierFactory) {
    // Sets vodPlayerSettingApplierFactory from the PlayerSettingApplierFactory argument.
    vodPlayerFragment.vodPlayerSettingApplierFactory = playerSettingApplierFactory;
  }
}
