package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a value for the fragment's current view only: it is cleared when that view is destroyed.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private val holder = UnsafeAutoClearedValue<T>(fragment)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        holder.getValue(thisRef, property)
            ?: throw IllegalStateException("${property.name} is read outside the fragment's view lifecycle")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        holder.setValue(thisRef, property, value)
    }
}

fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
