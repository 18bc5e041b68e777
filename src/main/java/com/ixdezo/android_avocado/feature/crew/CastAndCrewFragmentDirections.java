/*
 * An empty directions holder for the cast-and-crew fragment that declares no routes.
 */
package com.ixdezo.android_avocado.feature.crew;

public class CastAndCrewFragmentDirections {
}
