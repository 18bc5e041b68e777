package app.injection

/**
 * Marks a fragment that the host activity injects by hand (FragmentInjectionDispatcher). Read by
 * reflection, so it is kept at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FragmentInjection
