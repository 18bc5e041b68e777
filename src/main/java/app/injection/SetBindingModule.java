/*
 * Turns the given set of fragment injectors into a FragmentInjectionDispatcher through
 * InjectionModule.createFragmentInjectors, rejecting a null result via Dagger's
 * checkNotNullFromProvides.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

public abstract class SetBindingModule implements d_2 {

  public static FragmentInjectionDispatcher bindFragmentInjectors(
      InjectionModule di, Set fragmentInjectors) {
    return (FragmentInjectionDispatcher) Preconditions.checkNotNullFromProvides(di.createFragmentInjectors(fragmentInjectors));
  }
}
