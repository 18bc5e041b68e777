/*
 * A single-method callback that receives a spotlight action as a plain string.
 */
package tv.oneplusone.spotlight.presentation.integration;

public interface SpotlightIntegrationCallback {
    void onSpotlightAction(String action);
}
