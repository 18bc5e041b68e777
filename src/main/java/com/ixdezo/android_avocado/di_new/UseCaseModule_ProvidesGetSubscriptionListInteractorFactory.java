/*
 * Supplies a GetSubscriptionListInteractor, which UseCaseModule builds from a subscription mapper,
 * a promo-banner sorting use case, a media player banner manager, a resources provider and a user
 * preference. The constructor keeps the module and five providers. get() draws one value from
 * each, in constructor order, and passes them to the static provideGetSubscriptionListInteractor,
 * which delegates to the module. No instance is held here, so repeated get() calls each go back to
 * the module.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager;
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper;
import com.ixdezo.android_avocado.feature.subscription.useCase.GetSubscriptionListInteractor;
import com.ixdezo.android_avocado.feature.subscription.useCase.SortPromoBannersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesGetSubscriptionListInteractorFactory implements Factory<GetSubscriptionListInteractor> {
   private UseCaseModule module;
   private Provider<SubscriptionMapper> subscriptionMapperProvider;
   private Provider<SortPromoBannersUseCase> sortPromoBannersUseCaseProvider;
   private Provider<MediaPlayerBannerManager> mediaPlayerBannerManagerProvider;
   /**
    * This is the Provider of a ResourcesProvider, not the ResourcesProvider itself, hence the
    * doubled word in the name.
    */
   private Provider<ResourcesProvider> resourcesProviderProvider;
   private Provider<UserPreference> userPreferenceProvider;

   /**
    * All six references are stored as given, with no null checks, so a missing dependency shows up
    * only on the first get().
    */
   public UseCaseModule_ProvidesGetSubscriptionListInteractorFactory(UseCaseModule module,
         Provider<SubscriptionMapper> subscriptionMapperProvider,
         Provider<SortPromoBannersUseCase> sortPromoBannersUseCaseProvider,
         Provider<MediaPlayerBannerManager> mediaPlayerBannerManagerProvider,
         Provider<ResourcesProvider> resourcesProviderProvider,
         Provider<UserPreference> userPreferenceProvider) {
      this.module = module;
      this.subscriptionMapperProvider = subscriptionMapperProvider;
      this.sortPromoBannersUseCaseProvider = sortPromoBannersUseCaseProvider;
      this.mediaPlayerBannerManagerProvider = mediaPlayerBannerManagerProvider;
      this.resourcesProviderProvider = resourcesProviderProvider;
      this.userPreferenceProvider = userPreferenceProvider;
   }

   @Override
   public GetSubscriptionListInteractor get() {
      // Arguments are evaluated left to right, so the mapper is obtained first and the user
      // preference last. An exception from any provider stops the chain before the module is
      // reached.
      return this.provideGetSubscriptionListInteractor(this.module, this.subscriptionMapperProvider.get(), this.sortPromoBannersUseCaseProvider.get(), this.mediaPlayerBannerManagerProvider.get(), this.resourcesProviderProvider.get(), this.userPreferenceProvider.get());
   }

   /**
    * Public and static so that code holding the five objects can build the interactor without
    * going through providers.
    */
   public static GetSubscriptionListInteractor provideGetSubscriptionListInteractor(UseCaseModule instance,
         SubscriptionMapper subscriptionMapper, SortPromoBannersUseCase sortPromoBannersUseCase,
         MediaPlayerBannerManager mediaPlayerBannerManager, ResourcesProvider resourcesProvider,
         UserPreference userPreference) {
      // The module's return value is passed through Preconditions.checkNotNullFromProvides before it reaches the caller.
      return Preconditions.checkNotNullFromProvides(instance.provideGetSubscriptionListInteractor(subscriptionMapper, sortPromoBannersUseCase, mediaPlayerBannerManager, resourcesProvider, userPreference));
   }
}
