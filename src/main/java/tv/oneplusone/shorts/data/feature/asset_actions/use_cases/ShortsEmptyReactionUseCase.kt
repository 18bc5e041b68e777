/*
 * Exposes execute, which takes a ShortsModel and is typed to return Reaction.Empty.
 */
package tv.oneplusone.shorts.data.feature.asset_actions.use_cases

import reaction.Reaction
import app.shorts.model.ShortsModel

class ShortsEmptyReactionUseCase {
    fun execute(model: ShortsModel): Reaction.Empty {
        TODO("Not yet implemented")
    }
}
