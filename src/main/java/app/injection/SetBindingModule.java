package app.injection;

import java.util.Set;

import Ti.c_2;
import Ti.d_2;

public abstract class SetBindingModule implements d_2 {

  public static FragmentInjectionDispatcher bindFragmentInjectors(
      InjectionModule di, Set fragmentInjectors) {
    // The cast throws ClassCastException unless c_2.c returns a FragmentHolder.
    return (FragmentInjectionDispatcher) c_2.c(di.createFragmentInjectors(fragmentInjectors));
  }
}
