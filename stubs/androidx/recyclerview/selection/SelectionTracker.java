// Stands in for androidx.recyclerview:recyclerview-selection (not served): a selection tracker over
// the real RecyclerView. A long press on an item selects it; while anything is selected a tap on an
// item toggles it (and the item's own click doesn't run). Changed items are rebound with
// SELECTION_CHANGED_MARKER, observers are told, and keys whose items left the adapter are dropped.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView.Adapter<?> adapter;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;
    /** Registered on the adapter by the builder; callers may unregister it by this name. */
    private final RecyclerView.AdapterDataObserver mAdapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            List<K> gone = new ArrayList<>();
            for (K key : selection.keys) {
                if (keyProvider.getPosition(key) == RecyclerView.NO_POSITION) gone.add(key);
            }
            setItemsSelected(gone, false);
        }
    };

    private SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                             ItemDetailsLookup<K> detailsLookup, SelectionPredicate<K> predicate) {
        this.adapter = recyclerView.getAdapter();
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        if (adapter == null) throw new IllegalArgumentException("The RecyclerView has no adapter");
        adapter.registerAdapterDataObserver(mAdapterObserver);
        recyclerView.addOnItemTouchListener(new TouchHandler(recyclerView, detailsLookup));
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public void removeObserver(SelectionObserver<K> observer) {
        observers.remove(observer);
    }

    public boolean hasSelection() {
        return !selection.keys.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean clearSelection() {
        return setItemsSelected(new ArrayList<>(selection.keys), false);
    }

    /** Sets each key's state as the predicate allows; true when any changed. */
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            if (key == null || selection.contains(key) == selected || !predicate.canSetStateForKey(key, selected)) continue;
            if (selected && !predicate.canSelectMultiple()) clearSelection();
            if (selected) selection.keys.add(key); else selection.keys.remove(key);
            changed = true;
            int position = keyProvider.getPosition(key);
            if (position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
            for (SelectionObserver<K> observer : new ArrayList<>(observers)) observer.onItemStateChanged(key, selected);
        }
        if (changed) {
            for (SelectionObserver<K> observer : new ArrayList<>(observers)) observer.onSelectionChanged();
        }
        return changed;
    }

    private void toggle(MotionEvent e, ItemDetailsLookup<K> detailsLookup) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        if (details == null || details.getSelectionKey() == null) return;
        K key = details.getSelectionKey();
        if (predicate.canSetStateAtPosition(details.getPosition(), !isSelected(key))) {
            setItemsSelected(java.util.Collections.singletonList(key), !isSelected(key));
        }
    }

    /** Long press selects; with a selection, taps toggle and are kept from the items. */
    private final class TouchHandler extends RecyclerView.SimpleOnItemTouchListener {
        private final ItemDetailsLookup<K> detailsLookup;
        private final GestureDetector detector;
        private boolean swallow;

        TouchHandler(RecyclerView recyclerView, ItemDetailsLookup<K> detailsLookup) {
            this.detailsLookup = detailsLookup;
            detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (!hasSelection()) {
                        toggle(e, TouchHandler.this.detailsLookup);
                        swallow = hasSelection();
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (!hasSelection()) return false;
                    toggle(e, TouchHandler.this.detailsLookup);
                    return true;
                }
            });
            // quick taps on items are taps each, not double taps
            detector.setOnDoubleTapListener(null);
        }

        /**
         * Touch only: unlike the library, a drag after the long press does not extend the
         * selection over the items it crosses, and a mouse gets no band selection.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            detector.onTouchEvent(e);
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                swallow = hasSelection() && detailsLookup.getItemDetails(e) != null;
            }
            return swallow;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            detector.onTouchEvent(e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) swallow = false;
        }
    }

    /**
     * Has only these two callbacks; the library's SelectionObserver also offers onSelectionRefresh
     * and onSelectionRestored, so overrides of those don't compile against this stub.
     */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /** selectionId and storage name and type the saved state; this tracker keeps none. */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(recyclerView, keyProvider, detailsLookup, predicate);
        }
    }
}
