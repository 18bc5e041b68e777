/*
 * Supplies a FragmentHolder for an activity through InjectionModule.createActivityInjector;
 * Dagger's checkNotNullFromProvides throws if that returns null.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Activity;

public abstract class ActivityBindingModule implements d_2 {

  public static FragmentHolder bindActivityInjector(InjectionModule di, Activity activity) {
    return (FragmentHolder) Preconditions.checkNotNullFromProvides(di.createActivityInjector(activity));
  }
}
