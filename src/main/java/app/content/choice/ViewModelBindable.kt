package app.content.choice

/**
 * A view model that is told of every change of the sign-in state, delivered by
 * LifecycleSubscriptionObserver while its owner lives.
 */
interface ViewModelBindable {
    fun onStateUpdated(state: Choice)
}
