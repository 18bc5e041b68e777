package io.pellavex;

import io.pellavex.model.exceptions.PellavexException;

import java.util.Map;

/**
 * A single callback carries both the details map and a possible PellavexException.
 */
public interface PellavexLinkDetailsListener {
    void onLinkDetails(Map<String, ? extends Object> linkDetails, PellavexException exception);
}
