package app.group

/**
 * The configuration a content-group screen carries; the screens read none of its members.
 */
class GroupConfig
