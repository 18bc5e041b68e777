package com.ixdezo.android_avocado;

import com.lordeLio.dto.subcription.mapper.TariffMapper;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.di_new.AppLazyModule;
import com.ixdezo.android_avocado.di_new.AppModule;
import com.ixdezo.android_avocado.di_new.ChromeCastModule;
import com.ixdezo.android_avocado.di_new.DebugModule;
import com.ixdezo.android_avocado.di_new.DeepLinksModule;
import com.ixdezo.android_avocado.di_new.LoggingModule;
import com.ixdezo.android_avocado.di_new.MapperModule;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule;
import com.ixdezo.android_avocado.di_new.NetworkModule;
import com.ixdezo.android_avocado.di_new.PagingModule;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule;
import com.ixdezo.android_avocado.di_new.RepositoryModule;
import com.ixdezo.android_avocado.di_new.UiMapperModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesValidatePinCodeUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesValidateUkrPhoneUseCaseFactory;
import com.ixdezo.android_avocado.di_new.feature.CommonModule;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule;
import com.ixdezo.android_avocado.di_new.feature.NotificationModule;
import com.ixdezo.android_avocado.di_new.feature.StyleConfigurationModule;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule;
import com.ixdezo.android_avocado.feature.auth.usecase.ValidateUkrPhoneUseCase;
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastSessionManagerProvider;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPersonalInfoUseCase;
import com.ixdezo.android_avocado.feature.pinProtection.ValidatePinCodeUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import tv.oneplusone.player.core.helpers.TrackSelectorHelper;

/**
 * Holder for the singleton component implementation. It declares no state of its own and only
 * nests SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Singleton-scope component. Each binding wrapped with DoubleCheck here is created at most once
   * per SingletonCImpl instance, so one instance of this class yields one set of app-wide objects.
   * A second instance would build a second, separate set.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    // Each providerN field holds the cached SwitchingProvider with id N.
    private Provider provider4;

    private Provider provider56;

    private Provider provider3;

    private Provider provider57;

    private Provider sharedProvider1;

    private Provider provider9;

    private Provider provider59;

    private Provider provider12;

    private Provider provider58;

    private Provider provider11;

    private Provider provider60;

    private Provider provider10;

    private Provider provider61;

    private Provider sharedProvider7;

    private Provider sharedProvider4;

    private Provider provider8;

    private Provider provider1;

    private Provider provider7;

    private Provider provider62;

    private Provider sharedProvider6;

    private Provider provider16;

    private Provider provider64;

    private Provider provider15;

    private Provider provider67;

    private Provider provider14;

    private Provider provider66;

    private Provider provider17;

    private Provider provider65;

    private Provider sharedProvider8;

    private Provider provider21;

    private Provider provider63;

    private Provider provider20;

    private Provider provider0;

    private Provider provider22;

    private Provider provider71;

    private Provider profileRepositoryProvider;

    private Provider provider19;

    private Provider provider70;

    private Provider extraProvider1;

    private Provider extraProvider2;

    private Provider extraProvider3;

    private Provider extraProvider4;

    private Provider provider18;

    private Provider provider72;

    private Provider extraProvider5;

    private Provider sharedProvider3;

    private Provider extraProvider6;

    private Provider extraProvider7;

    private Provider provider13;

    private Provider provider73;

    private Provider provider23;

    private Provider provider69;

    private Provider provider2;

    private Provider provider68;

    private Provider provider26;

    private Provider provider75;

    private Provider provider25;

    private Provider provider76;

    private Provider provider27;

    private Provider provider74;

    private Provider provider28;

    private Provider provider77;

    private Provider provider29;

    private Provider provider78;

    private Provider provider30;

    private Provider provider80;

    private Provider provider31;

    private Provider provider79;

    private Provider provider32;

    private Provider provider83;

    private Provider provider33;

    private Provider provider82;

    private Provider provider34;

    private Provider provider81;

    private Provider sharedProvider2;

    private Provider provider35;

    private Provider provider87;

    private Provider provider24;

    private Provider provider89;

    private Provider provider36;

    private Provider provider88;

    private Provider provider37;

    private Provider provider90;

    private Provider provider38;

    private Provider provider86;

    private Provider provider39;

    private Provider provider85;

    private Provider provider40;

    private Provider provider92;

    private Provider provider41;

    private Provider provider94;

    private Provider provider42;

    private Provider provider93;

    private Provider provider43;

    private Provider provider95;

    private Provider provider44;

    private Provider provider96;

    private Provider provider45;

    private Provider provider98;

    private Provider sharedProvider5;

    private Provider provider46;

    private Provider provider97;

    private Provider provider47;

    private Provider provider91;

    private Provider provider48;

    private Provider provider103;

    private Provider provider50;

    private Provider provider105;

    private Provider provider49;

    private Provider provider51;

    private Provider provider52;

    private Provider provider53;

    private Provider resourcesProvider;

    private Provider provider54;

    private Provider provider5;

    private Provider provider55;

    /**
     * Self reference handed to every SwitchingProvider so the provider can reach back into this
     * component when its get() runs. As a final field initializer it is assigned before the
     * constructor body, so initialize sees it non-null if called from there.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final WildwireApiModule wildwireApiModule;

    private final UseCaseModule useCaseModule;

    /**
     * Builds a new use case on every call, and nothing here stores the result. Whether the
     * repository is shared depends on how profileRepositoryProvider was wrapped. The cast is
     * needed because the field is a raw Provider. A provider yielding another type fails with
     * ClassCastException at this call, not when the fields are wired.
     */
    private ValidatePinCodeUseCase validatePinCodeUseCase() {
      return UseCaseModule_ProvidesValidatePinCodeUseCaseFactory.providesValidatePinCodeUseCase(useCaseModule, (ProfileRepository) profileRepositoryProvider.get());
    }

    /**
     * Static accessors let code holding a SingletonCImpl read its private fields. They return the
     * field's current value with no wrapping, so a call made before the field is assigned returns
     * null.
     */
    static Provider getProvider78(SingletonCImpl impl) {
      return impl.provider78;
    }

    static Provider getSharedProvider1(SingletonCImpl impl) {
      return impl.sharedProvider1;
    }

    static Provider getSharedProvider2(SingletonCImpl impl) {
      return impl.sharedProvider2;
    }

    static Provider getSharedProvider3(SingletonCImpl impl) {
      return impl.sharedProvider3;
    }

    static Provider getSharedProvider4(SingletonCImpl impl) {
      return impl.sharedProvider4;
    }

    /**
     * Unlike the field accessors, this one and the ones below call through to an instance method
     * on each invocation. They return whatever that method produces rather than a stored Provider,
     * and any caching is up to that method.
     */
    static ChildProfileEditPersonalInfoUseCase getChildProfileEditPersonalInfoUseCase(SingletonCImpl impl) {
      return impl.childProfileEditPersonalInfoUseCase();
    }

    static TariffMapper getTariffMapper(SingletonCImpl impl) {
      return impl.tariffMapper();
    }

    /**
     * Only wires providers. No get() is called in this body, so no dependency is constructed here,
     * and the assignment order below does not decide creation order. Each object is built lazily
     * on the first get() of its wrapper, in whatever order callers ask.
     */
    private void initialize(final AppLazyModule appLazyModule, final AppModule appModule,
        final ApplicationContextModule applicationContextModule,
        final ChromeCastModule chromeCastModule, final CommonModule commonModule,
        final DebugModule debugModule, final DeepLinksModule deepLinksModule,
        final DownloadModule downloadModule, final LoggingModule loggingModule,
        final MapperModule mapperModule,
        final MobilePlayerConfiguratorModule mobilePlayerConfiguratorModule,
        final MobilePlayerModule mobilePlayerModule, final NetworkModule networkModule,
        final NotificationModule notificationModule, final PagingModule pagingModule,
        final RepositoryLazyModule repositoryLazyModule, final RepositoryModule repositoryModule,
        final StyleConfigurationModule styleConfigurationModule,
        final SubscriptionModule subscriptionModule, final UiMapperModule uiMapperModule,
        final UseCaseModule useCaseModuleParam, final WildfireMapperModule wildfireMapperModule,
        final WildwireApiModule wildwireApiModuleParam) {
      // DoubleCheck memoizes. The first get() runs the SwitchingProvider for the given id, and
      // later calls return that same instance. Concurrent first calls are serialized by
      // double-checked locking, so only one instance is ever kept. This field carries id 6
      // although its name has no number, and validateUkrPhoneUseCase reads it.
      this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provider9 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provider12 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provider11 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provider10 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provider8 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provider7 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provider16 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provider15 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provider14 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provider17 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provider21 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provider20 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provider22 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provider19 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.provider18 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provider13 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provider23 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provider26 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provider25 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provider27 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.provider28 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provider29 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provider30 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.provider31 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.provider32 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.provider33 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provider34 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.provider35 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.provider24 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provider36 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.provider37 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provider38 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.provider39 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.provider40 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.provider41 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.provider42 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.provider43 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.provider44 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provider45 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provider46 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.provider47 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.provider48 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.provider50 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.provider49 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.provider51 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.provider52 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.provider53 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provider54 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.provider55 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.provider56 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.provider57 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.provider59 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.provider58 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.provider60 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.provider61 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      // provider1 is assigned after many higher ids. That is harmless only because nothing is
      // fetched during initialize.
      this.provider1 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provider62 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.provider64 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      this.provider67 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      this.provider66 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.provider65 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      this.provider63 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      // A SwitchingProvider is given this whole component, so its get() may read sibling fields at
      // the time it runs. All fields it relies on must therefore be assigned before any wrapper is
      // first used. Calling get() on one of these before initialize returns could meet a field
      // that is still null.
      this.provider0 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provider71 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      this.provider70 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      this.provider72 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.provider73 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.provider69 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      this.provider68 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.provider75 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      this.provider76 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.provider74 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.provider77 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      this.provider78 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      this.provider80 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      this.provider79 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      this.provider83 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.provider82 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      this.provider81 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      this.provider87 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.provider89 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.provider88 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.provider90 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.provider86 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.provider85 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.provider92 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.provider94 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      this.provider93 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.provider95 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.provider96 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      this.provider98 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
      this.provider97 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      this.provider91 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.provider103 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.provider105 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
    }

    /**
     * Same per-call construction as validatePinCodeUseCase, but its ResourcesProvider comes from
     * the id-6 DoubleCheck wrapper. Every use case made here therefore shares one
     * ResourcesProvider instance. resourcesProvider must already be assigned, or the get() below
     * throws NullPointerException.
     */
    private ValidateUkrPhoneUseCase validateUkrPhoneUseCase() {
      // Cast needed because the field is a raw Provider. The use case itself is new on each call,
      // while its ResourcesProvider argument is the memoized one.
      return UseCaseModule_ProvidesValidateUkrPhoneUseCaseFactory.providesValidateUkrPhoneUseCase(useCaseModule, (ResourcesProvider) resourcesProvider.get());
    }

    static Provider getSharedProvider5(SingletonCImpl impl) {
      return impl.sharedProvider5;
    }

    static Provider getSharedProvider6(SingletonCImpl impl) {
      return impl.sharedProvider6;
    }

    static Provider getProvider17(SingletonCImpl impl) {
      return impl.provider17;
    }

    static Provider getSharedProvider7(SingletonCImpl impl) {
      return impl.sharedProvider7;
    }

    static Provider getSharedProvider8(SingletonCImpl impl) {
      return impl.sharedProvider8;
    }

    /**
     * Delegates to the instance method each time. The accessor holds no copy, so repeated calls
     * return the same object only if chromeCastSessionManagerProvider() does.
     */
    static ChromeCastSessionManagerProvider getChromeCastSessionManagerProvider(SingletonCImpl impl) {
      return impl.chromeCastSessionManagerProvider();
    }

    /**
     * Same delegation as above. Whether callers share one TrackSelectorHelper is decided by
     * trackSelectorHelper(), not by this accessor.
     */
    static TrackSelectorHelper getTrackSelectorHelper(SingletonCImpl impl) {
      return impl.trackSelectorHelper();
    }
  }
}
