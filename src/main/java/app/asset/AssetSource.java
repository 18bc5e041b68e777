package app.asset;

import com.ixdezo.android.domain.model.asset.Asset;

/**
 * Supplies an asset together with its analytics component.
 */
public interface AssetSource {

    Asset getAsset();

    AnalyticsComponent getInfo();
}
