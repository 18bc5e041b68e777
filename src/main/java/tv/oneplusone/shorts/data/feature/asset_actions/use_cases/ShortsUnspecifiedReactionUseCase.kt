/*
 * Exposes execute, which takes a ShortsModel and is typed to return Reaction.Unspecified.
 */
package tv.oneplusone.shorts.data.feature.asset_actions.use_cases

import reaction.Reaction
import app.shorts.model.ShortsModel

class ShortsUnspecifiedReactionUseCase {
    fun execute(model: ShortsModel): Reaction.Unspecified {
        TODO("Not yet implemented")
    }
}
