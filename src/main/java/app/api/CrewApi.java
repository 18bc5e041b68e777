/*
 * Declares two RxJava calls for a crew id: its Crew details and its list of related Asset items.
 */
package app.api;

import app.crew.Crew;
import com.ixdezo.android.domain.model.asset.Asset;

import io.reactivex.Single;

import java.util.List;

public interface CrewApi {
    Single<Crew> requestCrew(String crewId);

    Single<List<Asset>> requestCrewRelatedAssets(String crewId);
}
