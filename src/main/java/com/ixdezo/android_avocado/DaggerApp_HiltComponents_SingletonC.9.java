package com.ixdezo.android_avocado;

import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Singleton-level component. ViewModelCImpl below is its view-model-scoped descendant and reaches
 * singleton bindings through the singletonCImpl reference it is given.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Child component for view model scope. Hilt creates one of these for each ViewModel, and it
   * lives as long as that view model. It keeps references up to the activity-retained and
   * singleton components so bindings from wider scopes stay reachable.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The handle belongs to the single view model this component serves. It is kept so bindings
     * that ask for a SavedStateHandle receive that one.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Lets a SwitchingProvider be handed this component through a field, in the same way as the
     * singleton and activity-retained components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each field below holds the provider for one view model and starts as null. initialize fills
     * them, and getHiltViewModelMap reads them.
     */
    private Provider aboutSubscriptionViewModelProvider;

    private Provider askPinCodeViewModelProvider;

    private Provider assetDetailViewModelProvider;

    private Provider authViewModelProvider;

    private Provider callbackViewModelProvider;

    private Provider castAndCrewViewModelProvider;

    private Provider childProfileLoginViewModelProvider;

    private Provider childProfileViewModelProvider;

    private Provider childProfilesViewModelProvider;

    private Provider connectNewDeviceViewModelProvider;

    private Provider contentAreaListViewModelProvider;

    // Not part of the view model map; assigned and read elsewhere.
    private Provider assetPagingFactoryProvider;

    private Provider contentAreaViewModelProvider;

    private Provider contentGroupViewModelProvider;

    private Provider createPasswordViewModelProvider;

    private Provider createProfileViewModelProvider;

    private Provider devViewModelProvider;

    private Provider downloadSettingViewModelProvider;

    private Provider downloadViewModelProvider;

    private Provider editChildPasswordViewModelProvider;

    private Provider editEmailViewModelProvider;

    private Provider editPasswordViewModelProvider;

    private Provider editPersonalInfoViewModelProvider;

    private Provider editPinCodeViewModelProvider;

    private Provider editProfileViewModelProvider;

    private Provider epgDetailsViewModelProvider;

    private Provider epgFullscreenViewModelProvider;

    private Provider eventDetailsViewModelProvider;

    private Provider feedbackViewModelProvider;

    private Provider filterResultViewModelProvider;

    private Provider filterVariantViewModelProvider;

    private Provider filterViewModelProvider;

    private Provider homeViewModelProvider;

    private Provider lightStartPromoViewModelProvider;

    private Provider liveEpgViewModelProvider;

    private Provider liveViewModelProvider;

    private Provider mainViewModelProvider;

    private Provider peltaVioViewModelProvider;

    private Provider menuAreaViewModelProvider;

    private Provider motivateToDownloadViewModelProvider;

    private Provider myVideoContentViewModelProvider;

    private Provider myVideoDownloadsViewModelProvider;

    private Provider myVideoViewModelProvider;

    private Provider otpProfilePasswordRestoreViewModelProvider;

    private Provider pageViewModelProvider;

    private Provider passwordRestoreViewModelProvider;

    private Provider paymentListViewModelProvider;

    private Provider paymentPackageDetailsViewModelProvider;

    private Provider paymentProcessViewModelProvider;

    /**
     * The suffix 2 exists because two classes share the simple name PaymentProcessViewModel, one
     * in a promo package and one in a steps package. Their map keys differ only by package.
     */
    private Provider paymentProcessViewModelProvider2;

    private Provider profileSettingsViewModelProvider;

    private Provider profileViewModelProvider;

    private Provider programDetailsViewModelProvider;

    private Provider promoEnterViewModelProvider;

    private Provider promotionListViewModelProvider;

    private Provider qrCodeViewModelProvider;

    private Provider rateUsSettingsViewModelProvider;

    private Provider searchViewModelProvider;

    private Provider seasonContentViewModelProvider;

    private Provider seasonViewModelProvider;

    private Provider selectLanguageViewModelProvider;

    private Provider splashViewModelProvider;

    private Provider sportTypeEventsViewModelProvider;

    private Provider sportTypeWithCategoriesViewModelProvider;

    private Provider subscriptionErrorViewModelProvider;

    private Provider subscriptionFaqViewModelProvider;

    private Provider subscriptionListViewModelProvider;

    private Provider subscriptionOrderResultViewModelProvider;

    private Provider subscriptionPromoViewModelProvider;

    private Provider subscriptionViewModelProvider;

    private Provider superPowerB2BViewModelProvider;

    private Provider superPowerPlusViewModelProvider;

    private Provider superPowerViewModelProvider;

    private Provider supportViewModelProvider;

    private Provider updateSettingsViewModelProvider;

    private Provider vendorBannerViewModelProvider;

    private Provider vodPlayerViewModelProvider;

    private Provider voteViewModelProvider;

    private Provider votingPaymentViewModelProvider;

    private Provider votingVariantsViewModelProvider;

    /**
     * Callers pass the parent components and the view model's own SavedStateHandle and
     * ViewModelLifecycle. The latter two go straight to initialize, and only the handle is also
     * kept as a field.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The component references are stored before initialize runs, so anything initialize builds
      // from them sees them set and not null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * ImmutableMap rejects null values and duplicate keys at build time. Every provider field used
     * here must therefore already be assigned by initialize, and no two entries may use the same
     * class name.
     */
    @Override
    public Map getHiltViewModelMap() {
      // Keys are fully qualified class names, looked up as strings, so each must match its view
      // model's package and class name exactly, odd spellings such as "calback", "sesons" and
      // "super_powe_plus" included. Moving or renaming a class without updating its key leaves
      // that view model unfound. The expected size of 79 equals the number of entries; adding or
      // removing one without changing it only affects presizing, not correctness.
      return ImmutableMap.builderWithExpectedSize(79)
          .put("com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionViewModel", aboutSubscriptionViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeViewModel", askPinCodeViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel", assetDetailViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.auth.AuthViewModel", authViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.auth.calback.CallbackViewModel", callbackViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.crew.CastAndCrewViewModel", castAndCrewViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginViewModel", childProfileLoginViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileViewModel", childProfileViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesViewModel", childProfilesViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceViewModel", connectNewDeviceViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListViewModel", contentAreaListViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.contentarea.ContentAreaViewModel", contentAreaViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel", contentGroupViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.child.CreatePasswordViewModel", createPasswordViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileViewModel", createProfileViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.dev.DevViewModel", devViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingViewModel", downloadSettingViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.assetdetail.download.DownloadViewModel", downloadViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.child.EditChildPasswordViewModel", editChildPasswordViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailViewModel", editEmailViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordViewModel", editPasswordViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoViewModel", editPersonalInfoViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeViewModel", editPinCodeViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.child.EditProfileViewModel", editProfileViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.live.ui.epg.details.EpgDetailsViewModel", epgDetailsViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel", epgFullscreenViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.sport.event.EventDetailsViewModel", eventDetailsViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackViewModel", feedbackViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.filter.FilterResultViewModel", filterResultViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.filter.variant.FilterVariantViewModel", filterVariantViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel", filterViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.home.HomeViewModel", homeViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoViewModel", lightStartPromoViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgViewModel", liveEpgViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.live.ui.LiveViewModel", liveViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.main.MainViewModel", mainViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.sport.center.PeltaVioViewModel", peltaVioViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.MenuAreaViewModel", menuAreaViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.home.dialog.MotivateToDownloadViewModel", motivateToDownloadViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.myvideo.MyVideoContentViewModel", myVideoContentViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsViewModel", myVideoDownloadsViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.myvideo.MyVideoViewModel", myVideoViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.auth.restore.OTPProfilePasswordRestoreViewModel", otpProfilePasswordRestoreViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.page.PageViewModel", pageViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreViewModel", passwordRestoreViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListViewModel", paymentListViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsViewModel", paymentPackageDetailsViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PaymentProcessViewModel", paymentProcessViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.payments.process.steps.PaymentProcessViewModel", paymentProcessViewModelProvider2)
          .put("com.ixdezo.android_avocado.feature.menu.profile.child.ProfileSettingsViewModel", profileSettingsViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.profile.ProfileViewModel", profileViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel", programDetailsViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.promocode.PromoEnterViewModel", promoEnterViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListViewModel", promotionListViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeViewModel", qrCodeViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsViewModel", rateUsSettingsViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.search.SearchViewModel", searchViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.assetdetail.SeasonContentViewModel", seasonContentViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonViewModel", seasonViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel", selectLanguageViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.splash.SplashViewModel", splashViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeEventsViewModel", sportTypeEventsViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesViewModel", sportTypeWithCategoriesViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorViewModel", subscriptionErrorViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqViewModel", subscriptionFaqViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListViewModel", subscriptionListViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultViewModel", subscriptionOrderResultViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.SubscriptionPromoViewModel", subscriptionPromoViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.SubscriptionViewModel", subscriptionViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BViewModel", superPowerB2BViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.SuperPowerPlusViewModel", superPowerPlusViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerViewModel", superPowerViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.support.SupportViewModel", supportViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsViewModel", updateSettingsViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel", vendorBannerViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel", vodPlayerViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.voting.vote.VoteViewModel", voteViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentViewModel", votingPaymentViewModelProvider)
          .put("com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsViewModel", votingVariantsViewModelProvider)
          .build();
    }

    /**
     * No view model here is created through an assisted factory, so this map is always empty. A
     * lookup in it for any class finds nothing.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * One provider class serves many bindings, and id selects which one an instance stands for. It
     * holds all three component levels because a binding may depend on objects from any of them.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the binding this provider supplies. Each id must map to exactly one binding, and
       * an id with no binding behind it supplies nothing usable.
       */
      private final int id;

      /**
       * Stores the given references unchanged, so a provider built with a null component carries
       * that null.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Static accessor that reads the singleton component from a provider instance, given as a
       * raw SwitchingProvider.
       */
      static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }
    }
  }
}
