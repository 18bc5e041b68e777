/*
 * Implementers receive their SelectionTracker from outside through this single setter.
 */
package app.epoxy.selection;

import androidx.recyclerview.selection.SelectionTracker;

public interface TrackerAware {
    void setTracker(SelectionTracker tracker);
}
