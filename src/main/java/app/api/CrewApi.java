package app.api;

import ej.t;

/**
 * Both calls take only the crew id; neither has paging arguments.
 */
public interface CrewApi {
    t requestCrew(String crewId);

    t requestCrewRelatedAssets(String crewId);
}
