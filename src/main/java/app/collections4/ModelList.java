/*
 * Combines the List contract with SizedMarker in one type and adds no members.
 */
package app.collections4;

import java.util.List;

import markers.SizedMarker;

public interface ModelList extends List, SizedMarker {

}
