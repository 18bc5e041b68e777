package com.ixdezo.android_avocado.feature.sport.center;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no inject methods. The view model's post-construction fields are set through
 * BaseContentViewModel_MembersInjector in the factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class PeltaVioViewModel_MembersInjector implements MembersInjector<PeltaVioViewModel> {
}
