/*
 * Builds a new EpgDetailsViewModel on each get() from three providers: a SavedStateHandle, a
 * DetailsUiModelMapper and the analytics manager.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class EpgDetailsViewModel_Factory implements Factory<EpgDetailsViewModel> {
   /**
    * Kept without type arguments, so a provider yielding the wrong type fails in get() with
    * ClassCastException.
    */
   private Provider handleProvider;
   private Provider mapperProvider;
   private Provider analyticsManagerProvider;

   public EpgDetailsViewModel_Factory(Provider<SavedStateHandle> handleProvider, Provider<DetailsUiModelMapper> mapperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
      this.handleProvider = handleProvider;
      this.mapperProvider = mapperProvider;
      this.analyticsManagerProvider = analyticsManagerProvider;
   }

   public static EpgDetailsViewModel newInstance(SavedStateHandle handle, DetailsUiModelMapper mapper, AnalyticsManager analyticsManager) {
      return new EpgDetailsViewModel(handle, mapper, analyticsManager);
   }

   @Override
   public EpgDetailsViewModel get() {
      // Each call queries all three providers in argument order and passes the results to
      // newInstance.
      return newInstance((SavedStateHandle)this.handleProvider.get(), (DetailsUiModelMapper)this.mapperProvider.get(), (AnalyticsManager)this.analyticsManagerProvider.get());
   }
}
