package tv.oneplusone.player.keepalive.keeper

/**
 * Marker interface with no members; BaseStreamAliveKeeper implements it.
 */
interface AliveKeeperStopper
