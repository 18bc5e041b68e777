/*
 * ApiOptions implementation with no fields or methods of its own.
 */
package app.auth;

import api.ApiOptions;

public final class NoOptions implements ApiOptions {
}
