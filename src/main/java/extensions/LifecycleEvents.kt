package extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView

/**
 * Hands every value the live data delivers to action while this owner is at least started.
 */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

/**
 * Hands every non-null value the live data delivers to action while this owner is at least started.
 */
fun <T : Any> LifecycleOwner.observe(liveData: LiveData<out T?>, action: (T) -> Unit) {
    liveData.observe(this, Observer<T?> { value -> value?.let(action) })
}

/**
 * Runs action once the animation has played to its end.
 */
fun LottieAnimationView.doOnAnimationEnd(action: () -> Unit) {
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            removeAnimatorListener(this)
            action()
        }
    })
}
