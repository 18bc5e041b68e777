package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a fragment's view binding while its view exists and drops it when the view is destroyed;
 * reading it with no view throws.
 */
class ViewBindingProperty<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private val holder = FragmentPropertyDelegate<T>(fragment)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        holder.getValue(thisRef, property)
            ?: throw IllegalStateException("${property.name} is read while the fragment has no view")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        holder.setValue(thisRef, property, value)
    }
}
