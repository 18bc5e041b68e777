/*
 * Fragment helpers that launch view or dial intents and configure the host activity's action bar
 * from a toolbar in the fragment's layout.
 */
package com.ixdezo.android.core.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Does nothing when the fragment has no activity. Only ActivityNotFoundException shows the long
 * toast with errorMessage, which happens when no app can handle the intent.
 */
private fun Fragment.startActivityOrToast(action: String, uri: String, errorMessage: String) {
    try {
        activity?.startActivity(Intent(action, Uri.parse(uri)))
    } catch (e: Throwable) {
        if (e is ActivityNotFoundException) {
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }
}

fun Fragment.openUrl(uri: String, errorMessage: String) {
    startActivityOrToast(Intent.ACTION_VIEW, uri, errorMessage)
}

fun Fragment.dialPhone(uri: String, errorMessage: String) {
    // The number is URI-encoded first, so "+34 600" becomes "tel:%2B34%20600".
    startActivityOrToast(Intent.ACTION_DIAL, "tel:" + Uri.encode(uri), errorMessage)
}

fun Fragment.setupToolbar(
    inflatedView: View?,
    toolbarId: Int,
    backButtonDrawableId: Int = -1,
    title: String? = null
) {
    (activity as? AppCompatActivity)?.apply {
        // A null inflatedView passes a null toolbar.
        setSupportActionBar(inflatedView?.findViewById(toolbarId))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(title)
            // -1 is the sentinel for keeping the default up indicator.
            if (backButtonDrawableId != -1) {
                setHomeAsUpIndicator(backButtonDrawableId)
            }
        }
    }
}
