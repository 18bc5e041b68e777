package link

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens [url] outside the app, through a chooser titled [title]. */
fun Fragment.openLink(url: String, title: String) {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), title))
}
