/*
 * Exposes an observable DialogSpec state plus two continuation-passing operations, one fetching by
 * key and one updating an item.
 */
package app.content2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface ContentRepository {
    StateFlow<DialogSpec> observeState();

    public abstract Object fetchByKey(String key, Continuation<? super Unit> continuation);

    public abstract Object updateItem(DialogSpec item, Continuation<Object> continuation);
}
