/*
 * Keeps the last value passed to render and a view binding that is created once and then reused.
 * Both the container and the action target come from the shared params. A subclass's render calls
 * this render first, which stores the value, hides the provider's error and dismisses any player
 * info. It then calls attachBinding, which places the binding's root into the container. refresh
 * replays the stored value through render, and dispatchAction posts events to the LiveData held by
 * the params.
 */
package tv.oneplusone.player.ui.mobile.error.handler.stub

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.ixdezo.android.core.navigation.ActionEvent
import tv.oneplusone.player.ui.mobile.error.ErrorViewProvider
import tv.oneplusone.player.ui.mobile.error.PlayerInfoViewControl
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams

abstract class BaseStubLayoutInfoViewRenderer<T : ViewBinding>(
    private val params: StubPlayerInfoViewRendererParams
) : StubLayoutInfoViewRenderer<T> {

    private var currentValue: Any? = null
    private var viewBinding: T? = null

    open fun setValue(value: Any?) {
        currentValue = value
    }

    open fun getValue(): Any? {
        return currentValue
    }

    open fun getContainer(): ViewGroup {
        // The `!!` throws if the provider returns null, so every container lookup assumes a
        // provider exists.
        return params.errorViewProvider()!!.container
    }

    /**
     * Creates the binding on first use and moves its root view into the container.
     */
    open fun attachBinding(): T {
        if (getBinding() == null) {
            setBinding(createBinding())
        }
        val binding = getBinding()!!
        val view = getRoot(binding)
        (view.parent as? ViewGroup)?.removeView(view)
        // Clearing the container leaves this root as its only child.
        getContainer().removeAllViews()
        getContainer().addView(view)
        return getBinding()!!
    }

    @Suppress("UNCHECKED_CAST")
    open fun dispatchAction(actionEvent: ActionEvent) {
        // If the reference yields nothing, the event is silently dropped; setting value must
        // happen on the main thread.
        val liveDataRef = params.actionLiveDataRef.get() as MutableLiveData<ActionEvent>?
        liveDataRef?.value = actionEvent
    }

    open fun getContext(): Context {
        return params.context
    }

    abstract fun getRoot(layout: T): View

    abstract fun createBinding(): T

    open fun getBinding(): T? {
        return viewBinding
    }

    open fun setBinding(binding: T?) {
        viewBinding = binding
    }

    open fun isEnabled(): Boolean {
        return params.isBackEnable()
    }

    fun refresh() {
        // Does nothing until render has stored a value at least once.
        getValue()?.let { render(it) }
    }

    override fun render(value: Any) {
        setValue(value)
        params.errorViewProvider()?.hideError()
        params.playerInfoViewControl()?.dismissInfo()
    }
}
