/*
 * Extends ContentAreaRepository as the live-area repository type and declares no methods of its
 * own.
 */
package app.livetv.channel;

import com.ixdezo.android.domain.repository.content.ContentAreaRepository;

public interface LiveContentAreaRepository extends ContentAreaRepository {
}
