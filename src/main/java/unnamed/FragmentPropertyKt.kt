package unnamed

import androidx.fragment.app.Fragment

/**
 * Each call makes a new delegate that registers its own lifecycle observers.
 */
fun Fragment.fragmentProperty(): FragmentPropertyDelegate {
    return FragmentPropertyDelegate(this)
}
