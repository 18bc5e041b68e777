/*
 * Supplies a GetAssetRelatedProductUseCase, the type in the Factory declaration, even though the
 * class name speaks of a live channel subscription use case. UseCaseModule builds it from an order
 * suggestion repository, a promo order id provider, a profile repository and a user preference.
 * The constructor stores the four providers and get() reads one value from each. The static helper
 * then calls the module and rejects null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.GetAssetRelatedProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesLiveChannelSubscriptionUseCaseFactory implements Factory<GetAssetRelatedProductUseCase> {
   private UseCaseModule module;
   private Provider<OrderSuggestionRepository> orderSuggestionRepositoryProvider;
   /**
    * A Provider of PromoOrderIdProvider; get() passes on the PromoOrderIdProvider it returns.
    */
   private Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;
   private Provider<ProfileRepository> profileRepositoryProvider;
   private Provider<UserPreference> userPreferenceProvider;

   public UseCaseModule_ProvidesLiveChannelSubscriptionUseCaseFactory(UseCaseModule module,
         Provider<OrderSuggestionRepository> orderSuggestionRepositoryProvider,
         Provider<PromoOrderIdProvider> promoOrderIdProviderProvider,
         Provider<ProfileRepository> profileRepositoryProvider,
         Provider<UserPreference> userPreferenceProvider) {
      this.module = module;
      this.orderSuggestionRepositoryProvider = orderSuggestionRepositoryProvider;
      this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
      this.profileRepositoryProvider = profileRepositoryProvider;
      this.userPreferenceProvider = userPreferenceProvider;
   }

   @Override
   public GetAssetRelatedProductUseCase get() {
      // Values are taken in constructor order. The last one, the user preference, is requested
      // only if the three before it were obtained without an exception.
      return this.provideGetAssetRelatedProductUseCase(this.module, this.orderSuggestionRepositoryProvider.get(), this.promoOrderIdProviderProvider.get(), this.profileRepositoryProvider.get(), this.userPreferenceProvider.get());
   }

   /**
    * The helper's name follows the provided type, GetAssetRelatedProductUseCase. It is the one to
    * call when the four objects are already at hand.
    */
   public static GetAssetRelatedProductUseCase provideGetAssetRelatedProductUseCase(UseCaseModule instance,
         OrderSuggestionRepository orderSuggestionRepository, PromoOrderIdProvider promoOrderIdProvider,
         ProfileRepository profileRepository, UserPreference userPreference) {
      return Preconditions.checkNotNullFromProvides(instance.provideGetAssetRelatedProductUseCase(orderSuggestionRepository, promoOrderIdProvider, profileRepository, userPreference));
   }
}
