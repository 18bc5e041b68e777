package event

/**
 * An event a screen's views send to its view model: the asset events and the IVI banner's click.
 */
interface UiEvent {
    object IviBannerClick : UiEvent
}
