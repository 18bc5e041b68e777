/*
 * Dagger members injector for ContentAreaViewModel whose injectMembers body is empty, so calling
 * it leaves the given instance unchanged.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ContentAreaViewModel_MembersInjector implements MembersInjector<ContentAreaViewModel> {
  @Override
  public void injectMembers(ContentAreaViewModel instance) {
  }
}
