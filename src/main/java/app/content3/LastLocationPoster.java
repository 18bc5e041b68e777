/*
 * Single-method contract that posts a player status and a seconds count for an asset and returns
 * the outcome asynchronously.
 */
package app.content3;

import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus;

import reactive.Single;

public interface LastLocationPoster {
    Single postLastLocation(String assetId, LastLocationPlayerStatus status, int seconds);
}
