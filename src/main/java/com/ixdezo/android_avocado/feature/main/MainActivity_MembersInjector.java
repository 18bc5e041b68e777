/*
 * Fills MainActivity's fields from eight providers: UpdateManager, OrientationProvider,
 * UpdateSnackBarManager, OrientationChangedDelegate, ScreenOrientationHelper,
 * VendorPromoCodeFirestoreManager, PipVideoManager and LanguageProvider. injectMembers asks each
 * provider once per call, in the order listed, and passes each value to a matching static setter.
 * The static setters write the activity's fields directly and can also be called alone with ready
 * instances.
 */
package com.ixdezo.android_avocado.feature.main;

import app.deeplink2.DeepLinkActivityObserver;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.base.orientation.OrientationChangedDelegate;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager;
import com.ixdezo.android_avocado.update.UpdateManager;
import com.ixdezo.android_avocado.update.banner.UpdateSnackBarManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UpdateManager> updateManagerProvider;

  /**
   * Holds a Provider even though, unlike most fields here, its name has no Provider suffix. The
   * same holds for languageProvider below.
   */
  private final Provider<OrientationProvider> orientationProvider;

  private final Provider<UpdateSnackBarManager> updateSnackBarManagerProvider;

  private final Provider<OrientationChangedDelegate> orientationChangedDelegateProvider;

  private final Provider<ScreenOrientationHelper> screenOrientationHelperProvider;

  private final Provider<VendorPromoCodeFirestoreManager> vendorPromoCodeFirestoreManagerProvider;

  private final Provider<PipVideoManager> pipVideoManagerProvider;

  private final Provider<LanguageProvider> languageProvider;

  /**
   * Only stores the providers. The order of the constructor arguments is the order in which
   * injectMembers asks them.
   */
  public MainActivity_MembersInjector(Provider<UpdateManager> updateManagerProvider,
      Provider<OrientationProvider> orientationProvider,
      Provider<UpdateSnackBarManager> updateSnackBarManagerProvider,
      Provider<OrientationChangedDelegate> orientationChangedDelegateProvider,
      Provider<ScreenOrientationHelper> screenOrientationHelperProvider,
      Provider<VendorPromoCodeFirestoreManager> vendorPromoCodeFirestoreManagerProvider,
      Provider<PipVideoManager> pipVideoManagerProvider,
      Provider<LanguageProvider> languageProvider) {
    this.updateManagerProvider = updateManagerProvider;
    this.orientationProvider = orientationProvider;
    this.updateSnackBarManagerProvider = updateSnackBarManagerProvider;
    this.orientationChangedDelegateProvider = orientationChangedDelegateProvider;
    this.screenOrientationHelperProvider = screenOrientationHelperProvider;
    this.vendorPromoCodeFirestoreManagerProvider = vendorPromoCodeFirestoreManagerProvider;
    this.pipVideoManagerProvider = pipVideoManagerProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs at injection time, so whether the activity shares an instance with other
    // objects depends on that provider's own binding.
    injectUpdateManager(instance, updateManagerProvider.get());
    injectOrientationProvider(instance, orientationProvider.get());
    injectUpdateSnackBarManager(instance, updateSnackBarManagerProvider.get());
    injectOrientationChangedDelegate(instance, orientationChangedDelegateProvider.get());
    injectScreenOrientationHelper(instance, screenOrientationHelperProvider.get());
    injectVendorPromoCodeFirestoreManager(instance, vendorPromoCodeFirestoreManagerProvider.get());
    injectPipVideoManager(instance, pipVideoManagerProvider.get());
    // If any earlier provider throws, this field stays unset, while the fields assigned before the
    // failure keep their values.
    injectLanguageProvider(instance, languageProvider.get());
  }

  public static void injectUpdateManager(MainActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  public static void injectOrientationProvider(MainActivity instance,
      OrientationProvider orientationProvider) {
    instance.orientationProvider = orientationProvider;
  }

  public static void injectUpdateSnackBarManager(MainActivity instance,
      UpdateSnackBarManager updateSnackBarManager) {
    instance.updateSnackBarManager = updateSnackBarManager;
  }

  public static void injectOrientationChangedDelegate(MainActivity instance,
      OrientationChangedDelegate orientationChangedDelegate) {
    instance.orientationChangedDelegate = orientationChangedDelegate;
  }

  public static void injectScreenOrientationHelper(MainActivity instance,
      ScreenOrientationHelper screenOrientationHelper) {
    instance.screenOrientationHelper = screenOrientationHelper;
  }

  public static void injectVendorPromoCodeFirestoreManager(MainActivity instance,
      VendorPromoCodeFirestoreManager vendorPromoCodeFirestoreManager) {
    instance.vendorPromoCodeFirestoreManager = vendorPromoCodeFirestoreManager;
  }

  public static void injectPipVideoManager(MainActivity instance, PipVideoManager pipVideoManager) {
    instance.pipVideoManager = pipVideoManager;
  }

  public static void injectLanguageProvider(MainActivity instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }

  public static void injectDeepLinkProviderManager(MainActivity instance,
      DeepLinkActivityObserver deepLinkProviderManager) {
    instance.deepLinkProviderManager = deepLinkProviderManager;
  }
}
