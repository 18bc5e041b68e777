package com.ixdezo.android_avocado.base.epoxy

import android.view.View
import kotlin.properties.ReadOnlyProperty

/**
 * Holder whose views are looked up by id on first read, after bindView has given it the item view.
 * The delegate names are the ones the holders of the app use; bindOptional and bindOptionalView give
 * null where the layout has no such view.
 */
abstract class BaseEpoxyHolder : KotlinEpoxyHolder() {

    protected fun <V : View> bindView(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> = bind(id)

    protected fun <V : View> retainView(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> = bind(id)

    protected fun <V : View> bindChild(parentViewId: Int, childViewId: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
        bind(parentViewId, childViewId)

    protected fun <V : View> bindChildView(parentViewId: Int, childViewId: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
        bind(parentViewId, childViewId)

    protected fun <V : View> bindOptional(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V?> = bindNullable(id)

    protected fun <V : View> bindOptionalView(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V?> = bindNullable(id)
}
