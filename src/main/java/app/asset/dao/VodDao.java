package app.asset.dao;

import com.ixdezo.android.domain.model.asset.vod.Vod;

/**
 * Stores and looks up Vod models by their string id.
 */
public interface VodDao {
    void saveVod(Vod vodModel);

    Vod findVodById(String vodId);
}
