/*
 * Builds the ordered list of label and value rows shown for an event, adding a row only when the
 * event has text for it. The two event rows come first, then the audio-track and device rows from
 * the shared base builder.
 */
package app.recycler

import app.event2.EventModel

internal class AssetMetadataBuilder : BaseMetadataBuilder() {

    private fun MutableList<AssetMetadataInfoUI>.addCountryHost(event: EventModel) {

        if (event.countryHost.isNotEmpty()) {
            add(
                element = AssetMetadataInfoUI(
                    id = "country_host",
                    titleRes = R.string.country_host,
                    metadataInfo = event.countryHost,
                )
            )
        }
    }

    private fun MutableList<AssetMetadataInfoUI>.addLocationEvent(event: EventModel) {

        if (event.eventLocation.isNotEmpty()) {
            add(
                element = AssetMetadataInfoUI(
                    id = "location_event",
                    titleRes = R.string.country_address,
                    metadataInfo = event.eventLocation,
                )
            )
        }
    }

    /**
     * Rows appear in call order, so reordering these calls reorders the screen; an event with
     * every field empty yields an empty list.
     */
    fun buildMetadata(event: EventModel): List<AssetMetadataInfoUI> {
        return mutableListOf<AssetMetadataInfoUI>().apply {
            addCountryHost(event)
            addLocationEvent(event)
            addAudioTracks(event)
            addDeviceAvailability(event)
        }
    }
}
