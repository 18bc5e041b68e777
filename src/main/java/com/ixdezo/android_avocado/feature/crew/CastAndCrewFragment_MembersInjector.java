package com.ixdezo.android_avocado.feature.crew;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentGroupPosterMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each static method assigns one dependency directly to a fragment field. Those fields therefore
 * need at least package access. Values are stored as passed, with no null check.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CastAndCrewFragment_MembersInjector implements MembersInjector<CastAndCrewFragment> {
  // Assigning again replaces the earlier value; the last call wins.
  public static void injectAuthProvider(CastAndCrewFragment instance, AuthProvider authProvider) {
    instance.authProvider = authProvider;
  }

  public static void injectIxveTixTypeMapper(CastAndCrewFragment instance,
      IxveTixTypeMapper ixveTixTypeMapper) {
    instance.ixveTixTypeMapper = ixveTixTypeMapper;
  }

  public static void injectFreeAccessFeatureProvider(CastAndCrewFragment instance,
      FreeAccessFeatureProvider freeAccessFeatureProvider) {
    instance.freeAccessFeatureProvider = freeAccessFeatureProvider;
  }

  public static void injectContentGroupPosterMapper(CastAndCrewFragment instance,
      ContentGroupPosterMapper contentGroupPosterMapper) {
    instance.contentGroupPosterMapper = contentGroupPosterMapper;
  }

  public static void injectResourcesProvider(CastAndCrewFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  public static void injectVodPreviewMapper(CastAndCrewFragment instance,
      VodPreviewMapper vodPreviewMapper) {
    instance.vodPreviewMapper = vodPreviewMapper;
  }
}
