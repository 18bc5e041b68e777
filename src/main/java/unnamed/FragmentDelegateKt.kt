package unnamed

import androidx.fragment.app.Fragment

/**
 * Each call creates a new ViewBindingProperty bound to this fragment.
 */
fun <T : Any> Fragment.lazyFragment(): ViewBindingProperty<T> {
    return ViewBindingProperty(this)
}
