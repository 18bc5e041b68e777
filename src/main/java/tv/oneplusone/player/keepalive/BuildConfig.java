package tv.oneplusone.player.keepalive;

public final class BuildConfig {
}
