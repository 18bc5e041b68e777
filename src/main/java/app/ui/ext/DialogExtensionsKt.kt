package app.ui.ext

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * A detached fragment with no activity starts nothing and shows nothing.
 */
private fun Fragment.launchIntent(action: String, uri: String, errorMessage: String) {
    runCatching {
        activity?.startActivity(Intent(action, Uri.parse(uri)))
    }.onFailure {
        // Only a missing handler shows the toast; other failures are swallowed.
        if (it is ActivityNotFoundException) {
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }
}

fun Fragment.openUri(uri: String, errorMessage: String) {
    launchIntent(Intent.ACTION_VIEW, uri, errorMessage)
}

/**
 * The argument is the raw number; it is encoded and then prefixed with tel:.
 */
fun Fragment.dialNumber(uri: String, errorMessage: String) {
    launchIntent(Intent.ACTION_DIAL, "tel:" + Uri.encode(uri), errorMessage)
}


/**
 * -1 marks no title resource; a null view passes a null toolbar.
 */
fun Fragment.setupToolbar(view: View?, @IdRes toolbarId: Int, @StringRes titleRes: Int = -1, title: String? = null) {
    (activity as? AppCompatActivity)?.apply {
        setSupportActionBar(view?.findViewById<Toolbar>(toolbarId))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(title)
            // The resource title runs only for a real resource id, after the text title.
            if (titleRes != -1)
                setTitle(titleRes)
        }
    }
}
