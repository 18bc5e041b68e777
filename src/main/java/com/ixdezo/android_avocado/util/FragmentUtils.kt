/*
 * Fragment helpers. runOnDestroy runs an action when the fragment is destroyed for good, skipping
 * destroys caused by a configuration change. getRegistrationCatfishVisibilityAuthState builds an
 * auth listener that refreshes a catfish banner: it transforms the banner for LoggedIn and reloads
 * it for every other state.
 */
package com.ixdezo.android_avocado.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.banner.handlers.CatfishBannerService
import android.view.ViewGroup
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android_avocado.base.content.ContentModelProvider
import kotlinx.coroutines.launch

fun Fragment.runOnDestroy(action: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            val currentActivity = activity
            // A destroy during a configuration change such as rotation does not run the action,
            // and neither does one with no attached activity. Removing the observer before
            // invoking the action means the action runs at most once.
            if (currentActivity != null && !currentActivity.isChangingConfigurations) {
                this@runOnDestroy.lifecycle.removeObserver(this)
                action.invoke()
            }
        }
    })
}

fun Fragment.getRegistrationCatfishVisibilityAuthState(
    catfishWrapper: ViewGroup?,
    sourceProvider: ContentModelProvider,
    catfishBannerApi: CatfishBannerService,
): AuthChangeListener {
    return object : AuthChangeListener {
        override fun onAuthStateChanged(state: AuthState) {
            // With a null wrapper, auth changes are ignored.
            catfishWrapper?.let {
                // The work runs in the view's lifecycle scope, so it is cancelled when the view is
                // destroyed. Reading viewLifecycleOwner requires the fragment's view to exist at
                // the moment the state changes.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Only LoggedIn transforms the banner with the current content model. Any
                    // other state reloads it.
                    if (state == AuthState.LoggedIn) {
                        catfishBannerApi.transform(
                            catfishLayout = catfishWrapper,
                            sourceModel = sourceProvider.contentModel,
                        )
                    } else {
                        catfishBannerApi.load(catfishWrapper)
                    }
                }
            }
        }
    }
}
