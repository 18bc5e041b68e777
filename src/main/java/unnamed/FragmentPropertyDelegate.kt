/*
 * Property delegate that holds a nullable value for a fragment and resets it to null whenever one
 * of that fragment's view lifecycles reaches onDestroy. On the fragment's onCreate it starts
 * observing viewLifecycleOwnerLiveData, and attaches a ViewLifecycleObserver to each non-null view
 * lifecycle owner that is emitted.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentPropertyDelegate<T>(val fragment: Fragment) : ReadWriteProperty<Fragment, T?> {

    private var value: T? = null

    init {
        val lifecycle = fragment.lifecycle
        val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val viewLifecycleOwnerLiveData = fragment.viewLifecycleOwnerLiveData
                val propertyDelegate = this@FragmentPropertyDelegate
                val onViewLifecycleOwner: (LifecycleOwner?) -> Unit = { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(ViewLifecycleObserver(propertyDelegate))
                }
                // Observed with the fragment as owner, so the subscription ends with the fragment;
                // null emissions are skipped.
                viewLifecycleOwnerLiveData.observe(fragment, onViewLifecycleOwner)
            }
        }
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        // Returns null before any set and after each view destruction.
        return value
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        this.value = value
    }

    // Clears the stored value once the fragment's view is destroyed.
    class ViewLifecycleObserver(private val delegate: FragmentPropertyDelegate<*>) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            delegate.value = null
        }
    }
}
