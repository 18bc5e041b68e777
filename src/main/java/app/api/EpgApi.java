/*
 * Declares program-guide calls: current programs for a list of channels, and one channel's guide
 * between two date strings.
 */
package app.api;

import ej.t;

import java.util.List;

public interface EpgApi {
    t requestCurrentPrograms(List channelIds);

    t requestEpg(String channelId, String dateFrom, String dateTo);
}
