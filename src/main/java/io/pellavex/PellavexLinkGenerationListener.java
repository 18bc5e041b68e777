package io.pellavex;

import io.pellavex.model.exceptions.PellavexException;

/**
 * A single callback carries both the generated link and a possible PellavexException.
 */
public interface PellavexLinkGenerationListener {
    void onLinkGenerated(String link, PellavexException exception);
}
