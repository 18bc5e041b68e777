package tv.oneplusone.core.ui.components.poster

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import resources.R

/**
 * The badge of a sport poster: its colours and title, by the event's broadcast state.
 */
enum class BadgeType(val backgroundColor: Color, @StringRes val titleRes: Int, val textColor: Color) {
    ComingSoon(Color(0xFF424242), R.string.coming_soon, Color.White),
    Live(Color(0xFFE53935), R.string.event_poster_label_live, Color.White),
    Record(Color(0xFF1E88E5), R.string.event_poster_label_recorded, Color.White),
}
