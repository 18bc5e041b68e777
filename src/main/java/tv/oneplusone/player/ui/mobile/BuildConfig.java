package tv.oneplusone.player.ui.mobile;

public final class BuildConfig {
}
