/*
 * Carries an event's source, catfish type and button name, which defaults to empty.
 */
package analytics

import com.ixdezo.android_avocado.analytics.model.CatfishTypeEventData

data class CatfishEventData(
    val source: Source,
    val catfishType: CatfishTypeEventData,
    val buttonName: String = "",
)
