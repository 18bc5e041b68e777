/*
 * Supplies an EventModelMapper to Dagger's object graph by asking UseCaseModule to build one from
 * three mappers. The constructor stores the module and three providers. Each get() pulls one value
 * from every provider and hands them to the static provideEventModelMapper, which calls the module
 * and rejects a null result. Nothing is cached here, so every get() call reaches the module again.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemsDictionaryMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper;
import com.ixdezo.android_avocado.feature.sport.event.EventModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesEventModelMapperFactory implements Factory<EventModelMapper> {
   private UseCaseModule module;
   private Provider<AssetAvailabilityMapper> assetAvailabilityMapperProvider;
   private Provider<AssetModelPlayableItemsDictionaryMapper> assetModelPlayableItemsDictionaryMapperProvider;
   private Provider<VodPreviewMapper> vodPreviewMapperProvider;

   /**
    * Parameters arrive in the order vod preview, availability, dictionary, which differs from the
    * field declaration order, so callers must follow this constructor order rather than the field
    * list.
    */
   public UseCaseModule_ProvidesEventModelMapperFactory(UseCaseModule module,
         Provider<VodPreviewMapper> vodPreviewMapperProvider,
         Provider<AssetAvailabilityMapper> assetAvailabilityMapperProvider,
         Provider<AssetModelPlayableItemsDictionaryMapper> assetModelPlayableItemsDictionaryMapperProvider) {
      this.module = module;
      this.vodPreviewMapperProvider = vodPreviewMapperProvider;
      this.assetAvailabilityMapperProvider = assetAvailabilityMapperProvider;
      this.assetModelPlayableItemsDictionaryMapperProvider = assetModelPlayableItemsDictionaryMapperProvider;
   }

   @Override
   public EventModelMapper get() {
      // Java evaluates the arguments left to right, so the providers are asked in this order. If
      // one throws, the later ones are not asked and the module is not called.
      return this.provideEventModelMapper(this.module, this.vodPreviewMapperProvider.get(),
            this.assetAvailabilityMapperProvider.get(), this.assetModelPlayableItemsDictionaryMapperProvider.get());
   }

   public static EventModelMapper provideEventModelMapper(UseCaseModule instance,
         VodPreviewMapper vodPreviewMapper, AssetAvailabilityMapper assetAvailabilityMapper,
         AssetModelPlayableItemsDictionaryMapper assetModelPlayableItemsDictionaryMapper) {
      // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
      // caller of this method never receives null.
      return Preconditions.checkNotNullFromProvides(instance.provideEventModelMapper(vodPreviewMapper, assetAvailabilityMapper,
            assetModelPlayableItemsDictionaryMapper));
   }
}
