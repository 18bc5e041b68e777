package app.injection

import androidx.fragment.app.Fragment

class FragmentInjectionDispatcher(
    private val fragmentInjectors: List<FragmentHolder>
) {

    // Hands the fragment to the first injector registered for its class, if any.
    fun inject(any: Fragment) {
        // Compared by equality with the fragment's runtime class; with duplicates, list order
        // decides.
        fragmentInjectors.firstOrNull { it.presenter == any::class }
            ?.attachFragment(any)
    }
}
