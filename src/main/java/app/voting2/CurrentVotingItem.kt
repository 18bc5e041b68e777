/*
 * Wraps a voting as a content area list item, taking its title from that voting.
 */
package app.voting2

import app.home.contentarea.ContentAreaItem
import com.ixdezo.android.voting.model.CurrentVoting

class CurrentVotingItem(val currentVoting: CurrentVoting) : ContentAreaItem {
    override val title: String = currentVoting.title
}
