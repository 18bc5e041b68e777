package ids

import com.ixdezo.android_avocado.R

/**
 * The destinations the giveaways list opens: itself (popped when a campaign opens from the main
 * page), a campaign's info and a terms page.
 */
object AppIds {
    val giveawaysDestination = R.id.myRewardsGiveawayPages
    val campaignDestination = R.id.giveawayCampaignInfoFragment
    val webDestination = R.id.giveawayTermsFragment
}
