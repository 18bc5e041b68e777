package app.content2;

import app.coroutines.Continuation;

import kotlinx.coroutines.flow.v_2;

public interface ContentRepository {
    v_2 observeState();

    /**
     * Continuation-passing call; the result may arrive through the continuation instead of the
     * return value.
     */
    public abstract Object fetchByKey(String key, Continuation continuation);

    public abstract Object updateItem(DataSource2 item, Continuation continuation);
}
