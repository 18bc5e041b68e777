/*
 * Supplies rebuild operations for an event type and a session identifier.
 */
package app.rebuild;

import app.scripting.RebuildOperation;

import java.util.List;

public interface RebuildOperationsSource {
    List<RebuildOperation> getRebuildOperationsIfCurrentUser(String eventType, String sessionId);
}
