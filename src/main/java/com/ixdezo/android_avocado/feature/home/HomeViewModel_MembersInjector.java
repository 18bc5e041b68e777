package com.ixdezo.android_avocado.feature.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members of its own. The two inherited members are injected in HomeViewModel_Factory
 * through BaseContentViewModel_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
}
