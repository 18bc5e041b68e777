package tv.oneplusone.player.debug.toggle

// Для того, чтобы включить/выключить дебаг панель плеера
// способ: 2 раза нажать cursor left, 2 раза cursor right,
// 4 раза cursor left, 4 раза cursor right
class PlayerDebugPanelToggle : DevFeatureToggling()
