/*
 * Base for slider-backed settings: subclasses read and apply the value, and notifyValueChanged
 * applies the value before telling the single optional listener.
 */
package com.ixdezo.android_avocado.feature.live.extension

abstract class ValueSliderProvider {
    private var listener: ValueSliderListener? = null

    abstract fun getValue(): Float

    protected abstract fun applyValue(value: Float)

    fun setListener(listener: ValueSliderListener?) {
        this.listener = listener
    }

    fun notifyValueChanged(value: Float, lastAction: Boolean) {
        applyValue(value)
        listener?.onValueChanged(value, lastAction)
    }
}
