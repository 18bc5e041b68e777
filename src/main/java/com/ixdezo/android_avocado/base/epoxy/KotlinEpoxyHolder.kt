/*
 * Gives Epoxy holders view properties that resolve lazily. bindView stores the root view, and each
 * bind delegate searches it by ID on first read, then keeps the result for later reads.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
    /**
     * Must be set by bindView before itemView or any bound property is read, or the lateinit
     * access throws.
     */
    private lateinit var view: View

    /** The item's root view, as bindView received it. */
    val itemView: View get() = view

    override fun bindView(itemView: View) {
        this.view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> = Lazy { holder, prop ->
        holder.view.findViewById<V>(id)
            ?: throw IllegalStateException("View ID $id for '${prop.name}' not found.")
    }

    /**
     * Finds the parent first, then the child inside it. A missing parent or child both throw, and
     * the message names the child ID.
     */
    protected fun <V : View> bind(parentViewId: Int, childViewId: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
        Lazy { holder, prop ->
            holder.view.findViewById<View>(parentViewId)?.findViewById<V>(childViewId)
                ?: throw IllegalStateException("View ID $childViewId for '${prop.name}' not found.")
        }

    /**
     * Returns null instead of throwing. The null is cached too, so later reads do not search
     * again.
     */
    protected fun <V : View> bindNullable(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V?> = Lazy { holder, _ ->
        holder.view.findViewById<V>(id)
    }

    // Resolves the value on first access and caches it afterwards.
    private class Lazy<V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) :
        ReadOnlyProperty<KotlinEpoxyHolder, V> {

        /**
         * Sentinel that is distinct from null, so a cached null result still counts as resolved.
         */
        private object EMPTY

        private var value: Any? = EMPTY

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            return value as V
        }
    }
}
