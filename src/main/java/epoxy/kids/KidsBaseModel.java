package epoxy.kids;

import zenvivia.CrewCardModel;

/**
 * Abstract CrewCardModel subtype with no members; KidsCastAndCrewPosterModel builds on it.
 */
public abstract class KidsBaseModel extends CrewCardModel {}
