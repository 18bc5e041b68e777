package reaction

/**
 * The result of a reaction request (like, toggle, share); [Reaction] holds the kinds.
 */
interface ReactionBase
