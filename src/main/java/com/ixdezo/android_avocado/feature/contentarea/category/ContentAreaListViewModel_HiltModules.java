/*
 * Hilt modules for ContentAreaListViewModel. The binds module, installed in the ViewModel
 * component, is empty. The key module, installed in the activity-retained component, provides the
 * view model's fully qualified class name as its key string.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ContentAreaListViewModel.class
)
public final class ContentAreaListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListViewModel";
    }
  }
}
