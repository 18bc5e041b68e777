package profile2

import menu.MenuThemeFactory

/** Sets the style for the context's source and returns the context for chaining. */
fun ProfileContext.applyStyleConfig(menuThemeFactory: MenuThemeFactory): ProfileContext {
    setStyleConfig(menuThemeFactory.createTheme(source))
    return this
}
