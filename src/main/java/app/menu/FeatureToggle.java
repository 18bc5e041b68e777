/*
 * Offers one static flag that is hard-coded to return true.
 */
package app.menu;

public abstract class FeatureToggle {
    public static boolean isEnabled$android_avocado_buildNumFull() {
        return true;
    }
}
