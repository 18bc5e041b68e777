package giveaway3

/**
 * What the campaign info screen asks for. Not sealed: the view model acts on the join, the
 * already-joined tap, the dismiss, the closing of its dialog and the retry of the load, and lets
 * the share pass.
 */
interface GiveawayIntent {
    data object JoinClick : GiveawayIntent
    data object AlreadyJoinedClick : GiveawayIntent
    data object Dismiss : GiveawayIntent
    data object Close : GiveawayIntent
    data object Share : GiveawayIntent
    data object Retry : GiveawayIntent
}
