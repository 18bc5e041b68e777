/*
 * Creates a nullable-value FragmentPropertyDelegate bound to the receiving fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

fun <T> Fragment.fragmentProperty(): FragmentPropertyDelegate<T> {
    return FragmentPropertyDelegate(this)
}
