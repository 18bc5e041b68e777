/*
 * Holds one in-memory flag that shows whether markClicked has been called since creation or the
 * last clear. The spotlight id it receives is not stored.
 */
package tv.oneplusone.spotlight.data.datastore

import spotlightdata.SpotlightUserClickActionStore

internal class SpotlightUserClickActionStoreImpl : SpotlightUserClickActionStore {

    private var clicked = false

    override fun getClicked(): Boolean =
        clicked

    override fun markClicked(spotlightId: String) {
        clicked = true
    }

    override fun clear() {
        clicked = false
    }
}
