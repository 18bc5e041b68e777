// Stands in for recyclerview-selection's ItemKeyProvider (see SelectionTracker): key <-> adapter
// position, given by the app.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** Keys of every item are known. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys of the items laid out are known. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
