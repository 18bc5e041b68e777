package com.ixdezo.android_avocado;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsMetadataProviderImpl;
import com.ixdezo.android_avocado.analytics.player.SourceMetadataBuilder;
import com.ixdezo.android_avocado.base.BaseActivity_MembersInjector;
import com.ixdezo.android_avocado.base.orientation.OrientationChangedDelegate;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory;
import com.ixdezo.android_avocado.di_new.OrientationModule;
import com.ixdezo.android_avocado.di_new.manual.FragmentInjector;
import com.ixdezo.android_avocado.di_new.manual.ManualFragmentInjector;
import com.ixdezo.android_avocado.di_new.manual.ManualModule;
import com.ixdezo.android_avocado.di_new.screens.DayEpgPageFragmentModule;
import com.ixdezo.android_avocado.di_new.screens.LiveModule;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity;
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity_MembersInjector;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastManager;
import com.ixdezo.android_avocado.feature.live.extension.VolumeProvider;
import com.ixdezo.android_avocado.feature.main.MainActivity;
import com.ixdezo.android_avocado.feature.main.MainActivity_MembersInjector;
import com.ixdezo.android_avocado.feature.splash.SplashActivity;
import com.ixdezo.android_avocado.feature.splash.SplashActivity_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity_MembersInjector;
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.feature.voting.VotingActivity;
import com.ixdezo.android_avocado.feature.voting.VotingActivity_MembersInjector;
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager;
import com.ixdezo.android_avocado.update.UpdateManager;
import com.ixdezo.android_avocado.update.banner.UpdateSnackBarManager;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider;

/**
 * Root of the object graph; the nested component classes reach each other's bindings through
 * static accessors rather than direct field access.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Activity-level component: bindings held here live as long as one activity component, while
   * singleton-level ones come from SingletonCImpl.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private Provider switchingProvider0;

    private Provider volumeProviderProvider;

    private Provider switchingProvider3;

    private Provider switchingProvider4;

    private Provider screenOrientationHelperProvider;

    private Provider firstFragmentInjectorProvider;

    private Provider secondFragmentInjectorProvider;

    private Provider manualFragmentInjectorProvider;

    /**
     * Handed to SwitchingProvider and FragmentCBuilder so that child objects resolve
     * activity-scoped bindings against this exact instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final DayEpgPageFragmentModule dayEpgPageFragmentModule;

    private final LiveModule liveModule;

    private final Activity activity;

    private final OrientationModule orientationModule;

    private final ManualModule manualModule;

    // Static accessors used by the other components of the graph.
    static Activity getActivity(ActivityCImpl impl) {
      return impl.activity;
    }

    static LiveModule getLiveModule(ActivityCImpl impl) {
      return impl.liveModule;
    }

    static ManualModule getManualModule(ActivityCImpl impl) {
      return impl.manualModule;
    }

    static OrientationModule getOrientationModule(ActivityCImpl impl) {
      return impl.orientationModule;
    }

    static Provider getSwitchingProvider0(ActivityCImpl impl) {
      return impl.switchingProvider0;
    }

    static Provider getSwitchingProvider4(ActivityCImpl impl) {
      return impl.switchingProvider4;
    }

    static Provider getVolumeProviderProvider(ActivityCImpl impl) {
      return impl.volumeProviderProvider;
    }

    static Provider getScreenOrientationHelperProvider(ActivityCImpl impl) {
      return impl.screenOrientationHelperProvider;
    }

    static Provider getSwitchingProvider3(ActivityCImpl impl) {
      return impl.switchingProvider3;
    }

    /**
     * Builds the set on each call, but its elements come from memoizing providers, so repeated
     * calls hold the same two instances.
     */
    static Set<FragmentInjector> getFragmentInjectorSet(ActivityCImpl impl) {
      return impl.setOfFragmentInjector();
    }

    private void initialize(final DayEpgPageFragmentModule dayEpgPageFragmentModuleParam,
        final LiveModule liveModuleParam, final ManualModule manualModuleParam,
        final OrientationModule orientationModuleParam, final Activity activityParam) {
      // DoubleCheck wraps each SwitchingProvider so its binding is created at most once per
      // activity component, even under concurrent get calls.
      this.switchingProvider0 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 0));
      this.volumeProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 1));
      this.switchingProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 3));
      this.switchingProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 4));
      // The integer passed to SwitchingProvider selects the binding, not the field name or the
      // line order, so keep each id paired with its field. Creation is lazy, so the assignment
      // order here does not decide construction order.
      this.screenOrientationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 2));
      this.firstFragmentInjectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 6));
      this.secondFragmentInjectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 7));
      this.manualFragmentInjectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 5));
    }

    /**
     * The BaseActivity member is injected before the MainActivity members, keeping superclass
     * fields set before subclass ones.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // The providers are raw, so every get result needs a cast to the member's type.
      BaseActivity_MembersInjector.injectManualFragmentInjector(instance, (ManualFragmentInjector) manualFragmentInjectorProvider.get());
      MainActivity_MembersInjector.injectUpdateManager(instance, (UpdateManager) SingletonCImpl.getUpdateManagerProvider(singletonC).get());
      MainActivity_MembersInjector.injectUpdateSnackBarManager(instance, (UpdateSnackBarManager) SingletonCImpl.getUpdateSnackBarManagerProvider(singletonC).get());
      MainActivity_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.getLanguageProviderProvider(singletonC).get());
      MainActivity_MembersInjector.injectVendorPromoCofeFirestoreManager(instance, (VendorPromoCodeFirestoreManager) SingletonCImpl.getVendorPromoCodeFirestoreManagerProvider(singletonC).get());
      MainActivity_MembersInjector.injectPipVideoManager(instance, (PipVideoManager) SingletonCImpl.getPipVideoManagerProvider(singletonC).get());
      MainActivity_MembersInjector.injectOrientationProvider(instance, (OrientationProvider) SingletonCImpl.getOrientationProviderProvider(singletonC).get());
      MainActivity_MembersInjector.injectScreenOrientationHelper(instance, (ScreenOrientationHelper) screenOrientationHelperProvider.get());
      MainActivity_MembersInjector.injectOrientationChangedDelegate(instance, (OrientationChangedDelegate) SingletonCImpl.getOrientationChangedDelegateProvider(singletonC).get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectOrientationProvider(instance, (OrientationProvider) SingletonCImpl.getOrientationProviderProvider(singletonC).get());
      SplashActivity_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.getLanguageProviderProvider(singletonC).get());
      SplashActivity_MembersInjector.injectUpu(instance, (UserProfileTypeConfigurationManager) SingletonCImpl.getUserProfileTypeConfigurationManagerProvider(singletonC).get());
      return instance;
    }

    private SubscriptionActivity injectSubscriptionActivity2(SubscriptionActivity instance) {
      SubscriptionActivity_MembersInjector.injectOrientationChangedDelegate(instance, (OrientationChangedDelegate) SingletonCImpl.getOrientationChangedDelegateProvider(singletonC).get());
      SubscriptionActivity_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.getLanguageProviderProvider(singletonC).get());
      // The order id comes straight from the module method, not a memoizing provider, so that
      // method runs again on every SubscriptionActivity injection.
      SubscriptionActivity_MembersInjector.injectOrderId(instance, AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(SingletonCImpl.getAppLazyModule(singletonC)));
      return instance;
    }

    private VodPlayerActivity injectVodPlayerActivity2(VodPlayerActivity instance) {
      BaseActivity_MembersInjector.injectManualFragmentInjector(instance, (ManualFragmentInjector) manualFragmentInjectorProvider.get());
      VodPlayerActivity_MembersInjector.injectPipVideoManager(instance, (PipVideoManager) SingletonCImpl.getPipVideoManagerProvider(singletonC).get());
      VodPlayerActivity_MembersInjector.injectUpu(instance, (UserProfileTypeConfigurationManager) SingletonCImpl.getUserProfileTypeConfigurationManagerProvider(singletonC).get());
      return instance;
    }

    private VotingActivity injectVotingActivity2(VotingActivity instance) {
      VotingActivity_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.getLanguageProviderProvider(singletonC).get());
      return instance;
    }

    /**
     * ImmutableSet keeps insertion order and collapses equal elements, so if both injectors
     * compared equal the set would hold one. A null from either provider would make
     * ImmutableSet.of throw.
     */
    private Set<FragmentInjector> setOfFragmentInjector() {
      return ImmutableSet.of((FragmentInjector) firstFragmentInjectorProvider.get(), (FragmentInjector) secondFragmentInjectorProvider.get());
    }

    @Override
    public ChromeCastManager getChromeCastManager() {
      return (ChromeCastManager) SingletonCImpl.getChromeCastManagerProvider(singletonC).get();
    }

    @Override
    public CatfishBannerApi getCatfishBannerApi() {
      // Goes through a SingletonCImpl method instead of a provider field, so whether callers share
      // one instance depends on that method.
      return SingletonCImpl.getDefaultCatfishBannerApi(singletonC);
    }

    @Override
    public VendorPromoCodeFirestoreManager getVendorPromoCodeFirestoreManager() {
      return (VendorPromoCodeFirestoreManager) SingletonCImpl.getVendorPromoCodeFirestoreManagerProvider(singletonC).get();
    }

    @Override
    public StyleConfigProvider getStyleConfigProvider() {
      // The same provider serves both UserProfileTypeConfigurationManager and StyleConfigProvider.
      // The cast fails with ClassCastException if the manager stops implementing
      // StyleConfigProvider.
      return (StyleConfigProvider) SingletonCImpl.getUserProfileTypeConfigurationManagerProvider(singletonC).get();
    }

    @Override
    public VolumeProvider getVolumeProvider() {
      // The volume provider is scoped to this activity component, unlike the singleton-backed
      // getters around it, so each activity component gets its own.
      return (VolumeProvider) volumeProviderProvider.get();
    }

    @Override
    public ProfileStyleProvider getProfileStyleProvider() {
      return (ProfileStyleProvider) SingletonCImpl.getProfileStyleProviderProvider(singletonC).get();
    }

    @Override
    public ExoInfoMapper getExoInfoMapper() {
      return (ExoInfoMapper) SingletonCImpl.getExoInfoMapperProvider(singletonC).get();
    }

    @Override
    public IUserSessionState getUserSessionState() {
      return (IUserSessionState) SingletonCImpl.getUserSessionStateProvider(singletonC).get();
    }

    @Override
    public PlayerAnalyticsMetadataProviderImpl getPlayerAnalyticsMetadataProvider() {
      return (PlayerAnalyticsMetadataProviderImpl) SingletonCImpl.getPlayerAnalyticsMetadataProviderImplProvider(singletonC).get();
    }

    @Override
    public SourceMetadataBuilder getSourceMetadataBuilder() {
      return (SourceMetadataBuilder) SingletonCImpl.getSourceMetadataBuilderProvider(singletonC).get();
    }

    @Override
    public OrientationResolver getOrientationResolver() {
      return (OrientationResolver) SingletonCImpl.getOrientationResolverProvider(singletonC).get();
    }

    @Override
    public SettingLabelProvider getSettingLabelProvider() {
      return (SettingLabelProvider) SingletonCImpl.getSettingLabelProviderProvider(singletonC).get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }
}
