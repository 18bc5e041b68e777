package profile2

/**
 * Where the profile chooser stands; StyleProfileController keeps one and counts only Adult and
 * Main as idle.
 */
sealed class ProfileVariant {
    object MainVariant : ProfileVariant()
    object DefaultVariant : ProfileVariant()
    object KidsVariant : ProfileVariant()
    object GuestVariant : ProfileVariant()
    object AdultVariant : ProfileVariant()
}
