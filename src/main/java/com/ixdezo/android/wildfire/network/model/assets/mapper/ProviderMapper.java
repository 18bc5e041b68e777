/*
 * Picks the provider text and logo for an asset. Only a TRUE isPopular selects "epg" and the logo
 * URL; FALSE or null falls back to the provider name or an empty string.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

public final class ProviderMapper {
    public final String mapToProvider(Boolean isPopular, String providerName) {
        return Boolean.TRUE.equals(isPopular) ? "epg" : providerName == null ? "" : providerName;
    }

    public final String mapToLogo(Boolean isPopular, String logoUrl) {
        return (Boolean.TRUE.equals(isPopular) && logoUrl != null) ? logoUrl : "";
    }
}
