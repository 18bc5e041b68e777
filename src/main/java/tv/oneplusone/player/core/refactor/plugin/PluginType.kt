package tv.oneplusone.player.core.refactor.plugin

/**
 * What a plugin works on: the video itself, or a user setting applied to it.
 */
enum class PluginType {
    VIDEO,
    SETTING
}
