package tv.oneplusone.player.core.refactor.event

import timber.log.Timber
import kotlin.reflect.KClass

class SimpleEventEmitter : EventEmitter<Event> {

    /**
     * Keyed by the exact event class; a set, so subscribing the same action twice keeps one entry.
     */
    private val subscriptions = mutableMapOf<KClass<*>, MutableSet<(Event) -> Unit>>()
    /**
     * Maps each original action to its once-wrapper, so removeSubscription can find the wrapper
     * from the action the caller holds.
     */
    private val onceWrappers = mutableMapOf<(Event) -> Unit, (Event) -> Unit>() // To keep track of wrappers

    // Log current subscriptions for debugging purposes
    private fun logSubscriptions(eventClass: KClass<*>) {
        val actions = subscriptions[eventClass]
        if (actions != null) {
            Timber.d("Subscriptions for event class ${eventClass.simpleName}:")
            actions.forEachIndexed { index, action ->
                Timber.d("[$index] ${action.javaClass.name}")
            }
        } else {
            Timber.d("No subscriptions found for event class ${eventClass.simpleName}")
        }
    }

    override fun subscribe(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        val eventActions = subscriptions.getOrPut(eventClass) { mutableSetOf() }
        eventActions.add(action)
    }

    override fun unsubscribe(action: (Event) -> Unit) {
        val wrapper = onceWrappers.remove(action)
        // Iterate through all event actions and remove the given action and its once-wrapper
        subscriptions.values.forEach { eventActions ->
            eventActions.remove(action)
            if (wrapper != null) eventActions.remove(wrapper)
        }
    }

    override fun subscribeOnce(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        // Create a wrapper to remove the action after it's executed once
        val onceWrapper = object : (Event) -> Unit {
            override fun invoke(event: Event) {
                action(event)
                subscriptions[eventClass]?.remove(this)  // Remove after execution
                if (onceWrappers[action] === this) onceWrappers.remove(action)
            }
        }

        onceWrappers[action] = onceWrapper // Track the wrapper
        subscribe(eventClass, onceWrapper) // Subscribe the wrapper, not the original action
    }

    fun emit(event: Event) {
        Timber.d("Emitting event: $event")
        logSubscriptions(event::class)
        // Only exact class matches are called; iterating a copy lets actions, such as
        // once-wrappers, remove themselves during emit.
        subscriptions[event::class]?.toList()?.forEach { action ->
            action.invoke(event)
        }
    }

    fun removeSubscription(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        // Remove the action from the set of subscriptions
        subscriptions[eventClass]?.remove(action)
        // Also drops a once-wrapper registered for this action, if there is one.
        val wrapper = onceWrappers[action]
        val removed = subscriptions[eventClass]?.remove(wrapper)
        onceWrappers.remove(action) // Clean up the wrapper
        Timber.d("Unsubscribed action for event class ${eventClass.simpleName}: $removed")
        logSubscriptions(eventClass)
    }
}
