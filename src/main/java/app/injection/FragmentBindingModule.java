/*
 * Supplies a FragmentHolder for an activity through
 * InjectionModule.createAlternateActivityInjector; Dagger's checkNotNullFromProvides throws on a
 * null result before the cast.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Activity;

public abstract class FragmentBindingModule implements d_2 {

  public static FragmentHolder bindAlternateActivityInjector(InjectionModule di, Activity activity) {
    return (FragmentHolder) Preconditions.checkNotNullFromProvides(di.createAlternateActivityInjector(activity));
  }
}
