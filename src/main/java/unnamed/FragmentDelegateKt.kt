/*
 * Extension giving a fragment a ViewBindingProperty constructed with that fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

fun Fragment.lazyFragment(): ViewBindingProperty<Fragment> {
    return ViewBindingProperty(this)
}
