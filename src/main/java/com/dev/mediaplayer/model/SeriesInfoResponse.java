/*
 * Carries episode lists keyed by string, each key mapping to a list of Episodes; the map stays
 * null until setEpisodes is called.
 */
package com.dev.mediaplayer.model;

import java.util.List;
import java.util.Map;

public class SeriesInfoResponse {
    public Map<String, List<Episodes>> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(Map<String, List< Episodes >> episodes) {
        this.episodes = episodes;
    }

    private Map<String, List<Episodes>> episodes;

}
