/*
 * ShortsFragmentBase casts the generated component to this interface to inject a ShortsFragment.
 */
package tv.oneplusone.shorts.ui.screen;

public interface ShortsFragmentInjector {
  void injectFragment(ShortsFragment fragment);
}
