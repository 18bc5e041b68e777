package app.calnoto;

public interface FragmentInjector {

  /**
   * Called from InjectablePeltaVioEventsFragment.injectIfNeeded, at most once per fragment
   * instance.
   */
  void inject(SportEventsFragment fragment);
}
