/*
 * Picks the drawable shown for a content area by matching its uuid against a fixed set of ids. Any
 * uuid not listed, such as a new area, falls back to the default icon.
 */
package app.content.mapping

import app.mapping2.Mapper2
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData

class ContentAreaIconMapper : Mapper2<ContentAreaData, Int> {
    /**
     * Matching is exact string equality. Two listed ids map explicitly to the default icon, which
     * gives the same result as leaving them out of the table.
     */
    override fun mapSingle(source: ContentAreaData): Int {
        // Values are icon resource ids.
        return when (source.uuid) {
            "5f98335c3a140269d799d5d5" -> R.drawable.ic_content_area_default
            "5e8c7d728e146b494bb951b1" -> R.drawable.ic_content_area_3
            "641335813f5444fb5b246729" -> R.drawable.ic_content_area_1
            "67aa5a862234534eb7366882" -> R.drawable.ic_content_area_9
            "626816feb474c412cdefd6d4" -> R.drawable.ic_content_area_4
            "594a981c5f34ba4a90745505" -> R.drawable.ic_content_area_default
            "5e5d2942b874c71b03b28ba7" -> R.drawable.ic_content_area_7
            "5e5d296db874c71b03b28bb6" -> R.drawable.ic_content_area_2
            "557455cfe4b04ad886a6ae56" -> R.drawable.ic_content_area_5
            "557455cfe4b04ad886a6ae87" -> R.drawable.ic_content_area_8
            "557455cfe4b04ad886a6ae99" -> R.drawable.ic_content_area_6
            else -> R.drawable.ic_content_area_default
        }
    }
}
