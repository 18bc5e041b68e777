/*
 * Fragment helpers that launch view and dial intents, wrap them in confirmation dialogs, and
 * install a toolbar as the action bar. Each dialog shows the link or number as its message, and OK
 * routes through launchIntent. launchIntent shows the given message as a toast only when no
 * activity can handle the intent, and it swallows every other failure.
 */
package app.ui.ext

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.R

private fun Fragment.launchIntent(action: String, uri: String, errorMessage: String) {
    runCatching {
        // A detached fragment has no activity, so nothing starts and no toast appears.
        activity?.startActivity(Intent(action, Uri.parse(uri)))
    }.onFailure {
        if (it is ActivityNotFoundException) {
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }
}

fun Fragment.openUri(uri: String, errorMessage: String) {
    launchIntent(Intent.ACTION_VIEW, uri, errorMessage)
}

fun Fragment.dialNumber(uri: String, errorMessage: String) {
    // Encoding keeps characters such as '#' intact inside the tel URI.
    launchIntent(Intent.ACTION_DIAL, "tel:" + Uri.encode(uri), errorMessage)
}


/**
 * Shows the link under the title; the positive button opens it in the browser.
 */
fun Fragment.showLinkDialog(url: String, title: String) {
    // Cancel has no listener, so it only dismisses the dialog.
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(url)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            openUri(url, getString(R.string.user_site_is_not_detected_exception))
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/**
 * Shows the phone number under the title; the positive button dials it.
 */
fun Fragment.showPhoneDialog(phone: String, title: String) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(phone)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            dialNumber(phone, getString(R.string.user_not_phone_number_exception))
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/**
 * When neither titleRes nor title is given, the action bar's title is set to null.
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
