/*
 * Fills the dependency fields of an AssetDetailFragment for Dagger. The constructor stores twelve
 * providers, one per dependency, without asking any of them for a value. injectMembers then calls
 * get on each provider in turn and passes the result to the matching static inject method, which
 * assigns it directly to the fragment's field. The static methods also work alone, so one field
 * can be set without the others. Because the fields are written directly, the fragment must keep
 * them non-private and visible to this package.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.helpers.ActionButtonAnimator;
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.ExoPlayerController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssetDetailFragment_MembersInjector implements MembersInjector<AssetDetailFragment> {
  // Each field holds a provider, not a dependency, so nothing is resolved until injectMembers
  // runs.
  private final Provider<CatfishBannerApi> catfishBannerApiProvider;

  private final Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider;

  private final Provider<MuteStateController> muteStateControllerProvider;

  private final Provider<ScreenOrientationHelper> screenOrientationHelperProvider;

  private final Provider<PipVideoManager> pipVideoManagerProvider;

  private final Provider<PlayButtonStateUiMapper> playButtonStateUiMapperProvider;

  private final Provider<ExoPlayerController> exoPlayerControllerProvider;

  private final Provider<ExoInfoMapper> exoInfoMapperProvider;

  // Supplies ResourcesProvider values. Unlike its neighbours, this name has no extra Provider
  // suffix, the same as freeAccessFeatureProvider above.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<VendorPromoCodeFirestoreManager> vendorPromoCodeFirestoreManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ActionButtonAnimator> actionButtonAnimatorProvider;

  // Takes the twelve providers in the same order as the fields, and injectMembers reads them in
  // that order too.
  public AssetDetailFragment_MembersInjector(
      Provider<CatfishBannerApi> catfishBannerApiProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider,
      Provider<MuteStateController> muteStateControllerProvider,
      Provider<ScreenOrientationHelper> screenOrientationHelperProvider,
      Provider<PipVideoManager> pipVideoManagerProvider,
      Provider<PlayButtonStateUiMapper> playButtonStateUiMapperProvider,
      Provider<ExoPlayerController> exoPlayerControllerProvider,
      Provider<ExoInfoMapper> exoInfoMapperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<VendorPromoCodeFirestoreManager> vendorPromoCodeFirestoreManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ActionButtonAnimator> actionButtonAnimatorProvider) {
    // Only references are stored here, so building the injector creates no dependency objects and
    // no work runs until injection.
    this.catfishBannerApiProvider = catfishBannerApiProvider;
    this.freeAccessFeatureProvider = freeAccessFeatureProvider;
    this.muteStateControllerProvider = muteStateControllerProvider;
    this.screenOrientationHelperProvider = screenOrientationHelperProvider;
    this.pipVideoManagerProvider = pipVideoManagerProvider;
    this.playButtonStateUiMapperProvider = playButtonStateUiMapperProvider;
    this.exoPlayerControllerProvider = exoPlayerControllerProvider;
    this.exoInfoMapperProvider = exoInfoMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.vendorPromoCodeFirestoreManagerProvider = vendorPromoCodeFirestoreManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.actionButtonAnimatorProvider = actionButtonAnimatorProvider;
  }

  // Each call asks every provider once. Whether that gives a new object or a shared one depends on
  // the bindings behind the provider, not on this class.
  @Override
  public void injectMembers(AssetDetailFragment instance) {
    // Assignments run one after another with no rollback. If a get call throws, for example at the
    // fourth provider, the first three fields stay set and the remaining nine are left untouched.
    injectCatfishBannerApi(instance, catfishBannerApiProvider.get());
    injectFreeAccessFeatureProvider(instance, freeAccessFeatureProvider.get());
    injectMuteStateController(instance, muteStateControllerProvider.get());
    injectScreenOrientationHelper(instance, screenOrientationHelperProvider.get());
    injectPipVideoManager(instance, pipVideoManagerProvider.get());
    injectPlayButtonStateUiMapper(instance, playButtonStateUiMapperProvider.get());
    injectExoPlayerController(instance, exoPlayerControllerProvider.get());
    injectExoInfoMapper(instance, exoInfoMapperProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectVendorPromoCodeFirestoreManager(instance, vendorPromoCodeFirestoreManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    // The action button animator is assigned last, so any dependency the fragment reads during
    // injection can't count on this field yet.
    injectActionButtonAnimator(instance, actionButtonAnimatorProvider.get());
  }

  // Each static injector writes its argument to the field with no null check, so a null argument
  // leaves the field null. Calling it again replaces the earlier value.
  public static void injectActionButtonAnimator(AssetDetailFragment instance,
      ActionButtonAnimator actionButtonAnimator) {
    instance.actionButtonAnimator = actionButtonAnimator;
  }

  // Sets the auth repository field alone, independent of the other eleven.
  public static void injectAuthRepository(AssetDetailFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  // Sets the field that injectMembers fills first.
  public static void injectCatfishBannerApi(AssetDetailFragment instance,
      CatfishBannerApi catfishBannerApi) {
    instance.catfishBannerApi = catfishBannerApi;
  }

  // Sets the free access feature field from the value given, without reading any provider.
  public static void injectFreeAccessFeatureProvider(AssetDetailFragment instance,
      FreeAccessFeatureProvider freeAccessFeatureProvider) {
    instance.freeAccessFeatureProvider = freeAccessFeatureProvider;
  }

  // Sets the mute state controller field, overwriting any earlier value.
  public static void injectMuteStateController(AssetDetailFragment instance,
      MuteStateController muteStateController) {
    instance.muteStateController = muteStateController;
  }

  // Sets the screen orientation helper field.
  public static void injectScreenOrientationHelper(AssetDetailFragment instance,
      ScreenOrientationHelper screenOrientationHelper) {
    instance.screenOrientationHelper = screenOrientationHelper;
  }

  // Sets the PiP video manager field.
  public static void injectPipVideoManager(AssetDetailFragment instance,
      PipVideoManager pipVideoManager) {
    instance.pipVideoManager = pipVideoManager;
  }

  // Sets the play button state mapper field.
  public static void injectPlayButtonStateUiMapper(AssetDetailFragment instance,
      PlayButtonStateUiMapper playButtonStateUiMapper) {
    instance.playButtonStateUiMapper = playButtonStateUiMapper;
  }

  // Sets the ExoPlayer controller field. The fragment receives the object the provider returned,
  // not a copy made here.
  public static void injectExoPlayerController(AssetDetailFragment instance,
      ExoPlayerController exoPlayerController) {
    instance.exoPlayerController = exoPlayerController;
  }

  // Sets the ExoInfoMapper field.
  public static void injectExoInfoMapper(AssetDetailFragment instance, ExoInfoMapper exoInfoMapper) {
    instance.exoInfoMapper = exoInfoMapper;
  }

  // Sets the resources field. injectMembers fills it ninth, after the player-related fields.
  public static void injectResourcesProvider(AssetDetailFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  // Sets the vendor promo code manager field. The order of these static methods in the file
  // doesn't affect injection, which follows injectMembers.
  public static void injectVendorPromoCodeFirestoreManager(AssetDetailFragment instance,
      VendorPromoCodeFirestoreManager vendorPromoCodeFirestoreManager) {
    instance.vendorPromoCodeFirestoreManager = vendorPromoCodeFirestoreManager;
  }
}
