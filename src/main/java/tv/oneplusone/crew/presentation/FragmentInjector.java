/*
 * Component contract that injects dependencies into a ComposeCastAndCrewFragment.
 */
package tv.oneplusone.crew.presentation;

public interface FragmentInjector {
   void injectFragment(ComposeCastAndCrewFragment fragment);
}
