/*
 * Three source choices, DEFAULT, SERVER and CACHE, with the Kotlin enum entries list cached.
 */
package tv.oneplusone.popcornsdk.firestore.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirestoreSource {
    DEFAULT,
    SERVER,
    CACHE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
