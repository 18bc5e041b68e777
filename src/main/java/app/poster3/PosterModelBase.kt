package app.poster3

import app.eventpreview.EventCardHolder
import com.airbnb.epoxy.EpoxyHolder
import holder.PosterHolder

abstract class PosterModelBase : BaseEpoxyModel() {

    // Every bind entry point is routed to bindPoster with the poster holder
    override fun bind(holder: EpoxyHolder) {
        bindPoster(holder as PosterHolder)
    }

    override fun bindEventCard(holder: EventCardHolder) {
        bindPoster(holder as PosterHolder)
    }

    /**
     * The casts throw if the holder is not a PosterHolder.
     */
    open fun bindPoster(holder: PosterHolder) {
        bindCommon(holder)
        // Calling super here avoids re-entering bindPoster through the override above.
        super.bindEventCard(holder)
    }
}
