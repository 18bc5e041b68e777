/*
 * Maps profile menu groups to menu section models, keeping the group order. Each section and every
 * item in it are styled from that group's theme.
 */
package profilemenu

import androidx.compose.runtime.Composable
import app.menu.compose.MenuGroupDefaults
import app.ui.menu.SectionModel
import com.ixdezo.android_avocado.feature.menu.compose.model.menu.ProfileMenuTheme

@Composable
fun List<ProfileMenuGroupUi>.toMenuSections(): List<SectionModel.SectionData> {
    return map { it.toMenuSection() }
}

@Composable
fun ProfileMenuGroupUi.toMenuSection(): SectionModel.SectionData {
    // Passing the group's theme to each item makes all rows in a section follow the section's
    // theme.
    val items = items.map { it.toMenuItem(theme) }
    // DARK and LIGHT become rounded bordered cards in matching shades, and PLAIN becomes an
    // undecorated section.
    val style =
        when (theme) {
            ProfileMenuTheme.DARK -> MenuGroupDefaults.roundedCardWithBorderDark()
            ProfileMenuTheme.LIGHT -> MenuGroupDefaults.roundedCardWithBorderLight()
            ProfileMenuTheme.PLAIN -> MenuGroupDefaults.plain()
        }
    // The group id is passed through unchanged as the section id.
    return SectionModel.SectionData(id, items, style)
}
