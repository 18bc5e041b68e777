/*
 * Declares no methods; implementing it only tags a type, which instanceof can test.
 */
package app.contentarea;

public interface BannerModelMarker {
}
