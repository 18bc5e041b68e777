package com.ixdezo.android_avocado.feature.myvideo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * No members are set on MyVideoViewModel here. Its base-class members are set from
 * MyVideoViewModel_Factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyVideoViewModel_MembersInjector implements MembersInjector<MyVideoViewModel> {
}
