package navigation2

/**
 * The event type a screen hands to its view, under the name the event classes of this package and
 * the features import; it is the core navigation ActionEvent.
 */
typealias ActionEvent = com.ixdezo.android.core.navigation.ActionEvent
