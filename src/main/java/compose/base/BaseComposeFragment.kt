/*
 * A base Fragment whose view is a ComposeView that wraps the subclass's render content in
 * AppTheme, switching dark mode from the themeVariantProvider flow. It also logs each lifecycle
 * callback before calling super. Subclasses implement render and must assign themeVariantProvider
 * before the view is composed. Because onCreateView is final, every screen gets the same theme and
 * navigation wiring.
 */
package compose.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.theme.AppTheme
import choice.Choice
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tv.oneplusone.core.ui.provider.ThemeVariantProvider

abstract class BaseComposeFragment : Fragment() {

    /**
     * Writes the same line to logcat and to the Crashlytics log, tagged with the runtime subclass
     * name, e.g. "**LIFECYCLE** : ProfileFragment : onStart".
     */
    private fun logLifecycle(message: String) {
        val logMessage = "**LIFECYCLE** : ${javaClass.simpleName} : $message"
        Log.d("**LIFECYCLE**", logMessage)
        FirebaseCrashlytics.getInstance().log(logMessage)
    }

    @Composable
    abstract fun render(navController: NavController)

    /**
     * The property is first read when the view is composed, so an unassigned value throws
     * UninitializedPropertyAccessException then, not in onCreateView.
     */
    lateinit var themeVariantProvider: ThemeVariantProvider

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ComposeView = content {
        // This line sits inside the composable lambda and runs on each recomposition, such as
        // after a theme change, so onCreateView may appear in the log more than once per view.
        logLifecycle("onCreateView")
        val themeChoice by themeVariantProvider.variantFlow
            .collectAsStateWithLifecycle()
        // Only Choice.Second selects the dark theme; any other value gives light.
        val darkTheme = themeChoice is Choice.Second

        AppTheme(darkTheme = darkTheme) {
            // findNavController throws IllegalStateException if no NavController hosts this
            // fragment.
            render(navController = findNavController())
        }
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        logLifecycle("onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        logLifecycle("onStart")
        super.onStart()
    }


    override fun onStop() {
        logLifecycle("onStop")
        super.onStop()
    }

    override fun onPause() {
        logLifecycle("onPause")
        super.onPause()
    }


    override fun onDestroyView() {
        logLifecycle("onDestroyView")
        super.onDestroyView()
    }


    override fun onDetach() {
        logLifecycle("onDetach")
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logLifecycle("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onResume() {
        logLifecycle("onResume")
        super.onResume()
    }
}
