/*
 * Joins the device types of a DevicePool into one label separated by ", ", for example the
 * localized mobile and TV names for a pool of MOBILE and TV. Unknown entries are filtered out
 * before joining, so a pool containing only Unknown yields an empty string. Order follows the
 * pool's own order.
 */
package asset.mapping

import app.mapping2.Mapper2
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.types.DevicePool
import com.ixdezo.android.domain.model.types.DeviceType
import com.ixdezo.android_avocado.R

class DevicePoolLabelMapper(
    private val resourcesProvider: ResourceProvider
) : Mapper2<DevicePool, String> {

    override fun mapSingle(source: DevicePool): String {
        return source.devicePool.filter { it != DeviceType.Unknown }.joinToString(", ") { it.getLabel() }
    }

    private fun DeviceType.getLabel(): String = when (this) {
        // STB shows the enum constant's own name rather than a string resource.
        DeviceType.STB -> name
        DeviceType.MOBILE -> resourcesProvider.getStringOrEmpty(R.string.device_type_mobile)
        DeviceType.TABLET -> resourcesProvider.getStringOrEmpty(R.string.device_type_tablet)
        DeviceType.TV -> resourcesProvider.getStringOrEmpty(R.string.device_type_tv)
        DeviceType.ANDROID_TV -> resourcesProvider.getStringOrEmpty(R.string.device_type_atv)
        DeviceType.WEB -> resourcesProvider.getStringOrEmpty(R.string.device_type_web)
        // Unreachable from mapSingle because of the filter, but needed to keep the when
        // exhaustive.
        DeviceType.Unknown -> ""
    }
}
