/*
 * Maps an int supplied by the caller to an UpdatePriority.
 */
package com.ixdezo.android_avocado.update;

import com.ixdezo.config.firebase.model.update.UpdatePriority;

public interface UpdatePriorityResolver {
    UpdatePriority resolvePriority(int i);
}
