package core.resource;

import events.EventStream2;

/**
 * Holds resources that have to be released explicitly through {@link #clear()}.
 */
public interface Clearable {

    EventStream2 getHolder();

    /**
     * Nothing here releases resources on its own; the holder must call this explicitly.
     */
    void clear();
}
