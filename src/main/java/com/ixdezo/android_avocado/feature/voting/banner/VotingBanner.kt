/*
 * A content area element that carries a voting and uses the voting's title as its own.
 */
package com.ixdezo.android_avocado.feature.voting.banner

import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaUiElement

class VotingBanner(val voting: CurrentVoting) : AreaUiElement {
  override val title: String = voting.title
}
