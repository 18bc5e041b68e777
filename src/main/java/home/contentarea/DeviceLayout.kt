/*
 * Pairs an orientation code with a column count for three device layouts.
 */
package home.contentarea

sealed class DeviceLayout(
    val orientation: Int,
    val columns: Int
) {
    data object Phone : DeviceLayout(0, 3)
    data object TabletPortrait : DeviceLayout(1, 3)
    data object TabletLandscape : DeviceLayout(1, 6)
}
