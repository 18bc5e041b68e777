/*
 * Action event posted when the banner's vote button is tapped, carrying that banner's voting.
 */
package com.ixdezo.android_avocado.feature.voting.banner

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.voting.model.CurrentVoting

class VotingBannerClickEvent(val voting: CurrentVoting) : ActionEvent
