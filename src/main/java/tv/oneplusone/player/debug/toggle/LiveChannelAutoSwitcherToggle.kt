package tv.oneplusone.player.debug.toggle

// Для того, чтобы включить/выключить автоматическое переключение
// между каналами
// способ: 2 раза нажать cursor right, 2 раза cursor down
class LiveChannelAutoSwitcherToggle : DevFeatureToggling()
