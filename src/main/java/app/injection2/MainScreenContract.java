/*
 * Gathers the injector interfaces of the app's fragments, dialogs and bottom sheets into one
 * abstract type with no members of its own, so one implementation can satisfy all of them. It
 * covers stream limits, asset detail and seasons, authentication, device connection, content areas
 * and groups, filters, home, live channels and EPG, profile menu and management, settings,
 * support, my video, payments, promo codes, rating, search, sport, subscriptions, vendors, voting,
 * shorts, feedback, engage and giveaways. It also includes Li.c_2, Pi.a_2.b_2, Qi.j_2.c_2 and
 * Si.a_2.
 */
package app.injection2;

import streamlimit.StreamLimitFragmentInjector;

import Pi.a_2;

import app.engage.EngageFragmentInjector;
import app.hilt.fragment.SettingsFragmentInjector;
import app.sport.SportFragmentInjector;

import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragmentInjector;
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.AssetContentGroupsInjector;
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar.RelatedContentListInjector;
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.trailers.TrailersListInjector;
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialogInjector;
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerInjector;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.SerialSeasonsComponent;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.SerialSeasonsFragmentInjector;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter.SeasonContentFragmentInjector;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonContentFragmentInjector;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonsFragmentInjector;
import com.ixdezo.android_avocado.feature.auth.AuthFragmentInjector;
import com.ixdezo.android_avocado.feature.auth.AuthLoginFormInjector;
import com.ixdezo.android_avocado.feature.auth.calback.CallbackFragmentInjector;
import com.ixdezo.android_avocado.feature.auth.calback.LoginCallbackInjector;
import com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginInjector;
import com.ixdezo.android_avocado.feature.auth.error.MultiAccountErrorInjector;
import com.ixdezo.android_avocado.feature.auth.restore.OtpProfilePasswordRestoreInjector;
import com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreInjector;
import com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceInjector;
import com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeFragmentInjector;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragmentInjector;
import com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListFragmentInjector;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragmentInjector;
import com.ixdezo.android_avocado.feature.contentgroup.compose.ContentGroupComposeInjector;
import com.ixdezo.android_avocado.feature.filter.FilterFragmentInjector;
import com.ixdezo.android_avocado.feature.filter.FilterListFragmentInjector;
import com.ixdezo.android_avocado.feature.filter.compose.FilterComposeInjector;
import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantFragmentInjector;
import com.ixdezo.android_avocado.feature.home.HomeFragmentInjector;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionsBottomSheetInjector;
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadBottomSheetInjector;
import com.ixdezo.android_avocado.feature.live.ui.channel.ChannelPageFragmentInjector;
import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenFragmentInjector;
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgFragmentInjector;
import com.ixdezo.android_avocado.feature.live.ui.epg.details.BottomEpgDetailsInjector;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenInjector;
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelBottomPanelInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgBottomPanelInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodesBottomPanelInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.related.RelatedContentFragmentInjector;
import com.ixdezo.android_avocado.feature.live.ui.tabs.channels.ChannelsFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuComposeInjector;
import com.ixdezo.android_avocado.feature.menu.dev.DevFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.page.PageFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileManagementInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileChooserFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateAdultProfileFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateKidsProfileFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateMainPasswordFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateNewPasswordFragmentEntryPoint;
import com.ixdezo.android_avocado.feature.menu.profile.child.DefaultProfileSettingFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditProfilePasswordFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ProfileChoiceFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ProfileOptionsFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ProfileSecurityFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ProfileSettingsFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailFragmentComponent;
import com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoFragmentComponent;
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditAdminProfilePasswordFragmentComponent;
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordFragmentComponent;
import com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.settings.language.dialog.ConfirmSelectLanguageDialogInjector;
import com.ixdezo.android_avocado.feature.menu.support.SupportFragmentInjector;
import com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackFragmentInjector;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoContentFragmentInjector;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsFragmentInjector;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoFragmentInjector;
import com.ixdezo.android_avocado.feature.payment.product.composedetails.ComposePaymentPackageDetailsFragmentInjector;
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragmentComponent;
import com.ixdezo.android_avocado.feature.promocode.PromoCodeFragmentComponent;
import com.ixdezo.android_avocado.feature.rate.ui.RateUsSheetInjector;
import com.ixdezo.android_avocado.feature.search.SearchFragmentInjector;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragmentInjector;
import com.ixdezo.android_avocado.feature.sport.center.mobile.type.EventsMobileFragmentInjector;
import com.ixdezo.android_avocado.feature.sport.center.mobile.type.SportTypeWithCategoriesInjector;
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsInjector;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionCallbackFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialogInjector;
import com.ixdezo.android_avocado.feature.subscription.detail.faq.UnsubscribeSuccessFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.ApplyPaymentFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PromoThankYouPageFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.SuccessfulPaymentFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.process.steps.ApplyPaymentStepFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.process.steps.SuccessfulPaymentStepFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.permissionView.PurchasePasswordFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoKidsFragmentInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerPromoInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BPromoFragmentInjector;
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialogInjector;
import com.ixdezo.android_avocado.feature.vendors.success.VendorPromoCodeSuccessInjector;
import com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentInjector;
import com.ixdezo.android_avocado.feature.voting.result.SuccessfulVotingInjector;
import com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsFragmentInjector;
import com.ixdezo.android_avocado.feature.voting.vote.VoteFragmentInjector;

import tv.oneplusone.crew.presentation.FragmentInjector;
import tv.oneplusone.feedback.engage.ui.presentation.general.GeneralFeedbackInjector;
import tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingInjector;
import tv.oneplusone.giveaways.presentation.giveaways.GiveawaysEntryPoint;
import tv.oneplusone.giveaways.presentation.info.GiveawayInfoEntryPoint;
import tv.oneplusone.giveaways.presentation.terms.GiveawayTermsEntryPoint;
import tv.oneplusone.shorts.ui.screen.ShortsFragmentInjector;

/**
 * All listed interfaces must fit together in one class. If two of them declare methods with the
 * same signature but incompatible return types, this class won't compile, and listing the same
 * interface twice is also a compile error.
 */
public abstract class MainScreenContract implements StreamLimitFragmentInjector, AssetDetailFragmentInjector, AssetContentGroupsInjector,
        RelatedContentListInjector, TrailersListInjector, DownloadSettingDialogInjector,
        VodPlayerInjector, SerialSeasonsComponent, SerialSeasonsFragmentInjector,
        SeasonContentFragmentInjector, AllSeasonContentFragmentInjector,
        AllSeasonsFragmentInjector, AuthFragmentInjector, AuthLoginFormInjector,
        CallbackFragmentInjector, LoginCallbackInjector, ChildProfileLoginInjector,
        MultiAccountErrorInjector, PasswordRestoreInjector, OtpProfilePasswordRestoreInjector,
        ConnectNewDeviceInjector, QrCodeFragmentInjector, ContentAreaFragmentInjector,
        ContentAreaListFragmentInjector, ContentGroupFragmentInjector, ContentGroupComposeInjector,
        FilterFragmentInjector, FilterListFragmentInjector, FilterComposeInjector,
        FilterVariantFragmentInjector, HomeFragmentInjector, AssetActionsBottomSheetInjector,
        MotivateDownloadBottomSheetInjector, ChannelPageFragmentInjector,
        ChannelFullscreenFragmentInjector, LiveEpgFragmentInjector, BottomEpgDetailsInjector,
        EpgFullscreenInjector, ProgramDetailsInjector, ChannelBottomPanelInjector,
        EpgBottomPanelInjector, EpisodesBottomPanelInjector, RelatedContentFragmentInjector,
        ChannelsFragmentInjector, ProfileMenuComposeInjector, DevFragmentInjector,
        RateUsSettingsFragmentInjector, UpdateSettingsFragmentInjector, PageFragmentInjector,
        ProfileFragmentInjector, ProfileManagementInjector, ChildProfileChooserFragmentInjector,
        ChildProfileFragmentInjector, CreateAdultProfileFragmentInjector,
        CreateKidsProfileFragmentInjector, CreateMainPasswordFragmentInjector,
        CreateNewPasswordFragmentEntryPoint, ProfileChoiceFragmentInjector, DefaultProfileSettingFragmentInjector,
        ProfileSettingsFragmentInjector, ProfileOptionsFragmentInjector, EditProfilePasswordFragmentInjector,
        ProfileSecurityFragmentInjector, EditEmailFragmentComponent, EditPersonalInfoFragmentComponent,
        EditAdminProfilePasswordFragmentComponent, EditPasswordFragmentComponent,
        EditPinCodeFragmentInjector, SettingsFragmentInjector, DownloadSettingFragmentInjector,
        SelectLanguageFragmentInjector, ConfirmSelectLanguageDialogInjector,
        SupportFragmentInjector, FeedbackFragmentInjector, MyVideoContentFragmentInjector,
        MyVideoDownloadsFragmentInjector, MyVideoFragmentInjector,
        ComposePaymentPackageDetailsFragmentInjector, AskPinCodeFragmentComponent,
        PromoCodeFragmentComponent, RateUsSheetInjector, SearchFragmentInjector,
        PeltaVioFragmentInjector, EventsMobileFragmentInjector, SportTypeWithCategoriesInjector,
        SportFragmentInjector, EventDetailsInjector, SubscriptionCallbackFragmentInjector,
        ContentUnavailableErrorFragmentInjector, AboutSubscriptionFragmentInjector,
        SubscriptionFaqBottomSheetDialogInjector, UnsubscribeSuccessFragmentInjector,
        SubscriptionErrorFragmentInjector, SubscriptionListFragmentInjector,
        PaymentListFragmentInjector, PromotionListFragmentInjector,
        ApplyPaymentFragmentInjector, PromoThankYouPageFragmentInjector,
        SuccessfulPaymentFragmentInjector, ApplyPaymentStepFragmentInjector, SuccessfulPaymentStepFragmentInjector,
        PurchasePasswordFragmentInjector, SubscriptionOrderResultInjector,
        LightStartPromoFragmentInjector, LightStartPromoKidsFragmentInjector,
        PromoDetailsInjector, SuperPowerPromoInjector, SuperPowerB2BPromoFragmentInjector,
        VendorPromoCodeBannerDialogInjector, VendorPromoCodeSuccessInjector,
        VotingPaymentInjector, SuccessfulVotingInjector, VotingVariantsFragmentInjector,
        VoteFragmentInjector, Li.c_2, a_2.b_2, Qi.j_2.c_2, Si.a_2,
        FragmentInjector, EngageFragmentInjector, GeneralFeedbackInjector,
        ShortsOnboardingInjector, GiveawaysEntryPoint, GiveawayInfoEntryPoint,
        GiveawayTermsEntryPoint, ShortsFragmentInjector {
}
