/*
 * Groups VoteViewModel's Hilt modules: an empty binds module in the view model component and a key
 * module in the activity-retained component.
 */
package com.ixdezo.android_avocado.feature.voting.vote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = VoteViewModel.class
)
public final class VoteViewModel_HiltModules {
   @dagger.Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      public static String provide() {
         // Returns the view model's fully qualified class name as its key string.
         return "com.ixdezo.android_avocado.feature.voting.vote.VoteViewModel";
      }
   }
}
