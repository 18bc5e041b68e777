package app.injection;

import android.app.Activity;

import Ti.c_2;
import Ti.d_2;

public abstract class FragmentBindingModule implements d_2 {

  public static FragmentHolder bindAlternateActivityInjector(InjectionModule di, Activity activity) {
    // The cast throws ClassCastException unless c_2.c returns a FragmentHolder.
    return (FragmentHolder) c_2.c(di.createAlternateActivityInjector(activity));
  }
}
