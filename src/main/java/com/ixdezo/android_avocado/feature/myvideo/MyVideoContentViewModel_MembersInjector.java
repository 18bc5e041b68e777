package com.ixdezo.android_avocado.feature.myvideo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyVideoContentViewModel_MembersInjector implements MembersInjector<MyVideoContentViewModel> {
}
