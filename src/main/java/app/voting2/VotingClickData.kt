/*
 * Action event carrying the voting whose vote button was clicked.
 */
package app.voting2

import com.ixdezo.android.voting.model.CurrentVoting
import navigation2.ActionEvent

class VotingClickData(
    val voting: CurrentVoting,
): ActionEvent
