// Stands in for recyclerview-selection's Selection (see SelectionTracker): the selected keys.
package androidx.recyclerview.selection;

import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> {
    final Set<K> keys = new LinkedHashSet<>();

    public boolean contains(K key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }
}
