package unnamed

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * A fragment's view binding held for the life of its view: `var layout: XBinding by lazyFragment()`.
 * The value is kept by [FragmentPropertyDelegate], which drops it when the view is destroyed; the
 * property's own type is taken from the declaration.
 */
class ViewBindingProperty<F : Fragment>(fragment: F) {
    private val delegate = FragmentPropertyDelegate<Any?>(fragment)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: F, property: KProperty<*>): T = delegate.getValue(thisRef, property) as T

    operator fun <T> setValue(thisRef: F, property: KProperty<*>, value: T) = delegate.setValue(thisRef, property, value)
}
