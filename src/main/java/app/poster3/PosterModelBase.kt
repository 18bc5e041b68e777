package app.poster3

import holders.PosterHolder

abstract class PosterModelBase : BaseEpoxyModel<PosterHolder>() {

    // Every bind entry point is routed to bindPoster with the poster holder
    override fun bind(holder: PosterHolder) {
        bindPoster(holder)
    }

    override fun bindEventCard(holder: PosterHolder) {
        bindPoster(holder)
    }

    open fun bindPoster(holder: PosterHolder) {
        bindCommon(holder)
        // Calling super here avoids re-entering bindPoster through the override above.
        super.bindEventCard(holder)
    }
}
