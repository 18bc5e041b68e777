package app.asset.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixdezo.android.domain.model.asset.vod.Vod;

/**
 * Stores and looks up Vod models by their string id. Saving replaces a conflicting row; looking up
 * an absent id yields null.
 */
@Dao
public interface VodDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveVod(Vod vodModel);

    @Query("SELECT * FROM vod WHERE uuid = :vodId")
    Vod findVodById(String vodId);
}
