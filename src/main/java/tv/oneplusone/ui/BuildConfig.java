package tv.oneplusone.ui;

public final class BuildConfig {
}
