package app.asset;

import com.ixdezo.android.domain.model.asset.Asset;

/**
 * Supplies an asset together with its download.
 */
public interface AssetSource {

    Asset getAsset();

    Download getInfo();
}
