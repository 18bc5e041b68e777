/*
 * Static setters that each write one dependency into one field of a BaseContentAreaFragment, so a
 * caller can fill the fragment after it is constructed. Each method only assigns, with no checks
 * and no return value. The fields are written directly, so they must stay visible to this package.
 * The target field of each method is given by its assignment, not by its name: for example,
 * injectResourceProvider fills catfishBannerApi, injectPlaybackDelegate fills dialogQueue and
 * injectScrollHelper fills shareConfigurator.
 */
package com.ixdezo.android_avocado.base.content;

import android.os.Vibrator;

import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import app.config.remote.AppRemoteConfig;
import app.content2.ContentRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import giveaway4.ProgressTracker;
import share.ShareIntentFactory;

import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadViewModelFactory;

import tv.oneplusone.spotlight.presentation.integration.SpotlightInteractionDelegate;

public abstract class BaseContentAreaFragmentInjector {
   public static void injectVibrator(BaseContentAreaFragment target, Vibrator item) {
      target.vibrator = item;
   }

   /**
    * No order among these calls is required, because each one writes a separate field; calling the
    * same method twice keeps only the last value.
    */
   public static void injectResourceProvider(BaseContentAreaFragment target, CatfishBannerApi item) {
      target.catfishBannerApi = item;
   }

   public static void injectPagedController(BaseContentAreaFragment target, ContentAreaPagedController item) {
      target.contentAreaController = item;
   }

   public static void injectPlaybackDelegate(BaseContentAreaFragment target, ContentRepository item) {
      target.dialogQueue = item;
   }

   /**
    * The ProgressTracker lands in giveawayDialogSpecFactory and the
    * MotivateDownloadViewModelFactory below lands in motivateDownloadDialogSpecFactory, so code
    * reading those fields gets these types.
    */
   public static void injectProgressTracker(BaseContentAreaFragment target, ProgressTracker item) {
      target.giveawayDialogSpecFactory = item;
   }

   public static void injectHomeDialog(BaseContentAreaFragment target, MotivateDownloadViewModelFactory item) {
      target.motivateDownloadDialogSpecFactory = item;
   }

   public static void injectStateHolder(BaseContentAreaFragment target, UserProfileTypeConfigurationManager item) {
      target.profileManager = item;
   }

   public static void injectAssetActionsDialog(BaseContentAreaFragment target, ToggleCallbackRegistry item) {
      target.recommendationsStateTracker = item;
   }

   public static void injectContentTracker(BaseContentAreaFragment target, AppRemoteConfig item) {
      target.remoteConfig = item;
   }

   public static void injectScrollHelper(BaseContentAreaFragment target, ShareIntentFactory item) {
      target.shareConfigurator = item;
   }

   /**
    * As in every method here, a null argument is stored as is, because nothing checks it.
    */
   public static void injectSpotlightDelegate(BaseContentAreaFragment target,
      SpotlightInteractionDelegate item) {
      target.spotlightInteractionDelegate = item;
   }
}
