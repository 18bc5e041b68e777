package com.ixdezo.android.domain.model.content.preview;

import com.ixdezo.android.domain.model.content.ContentGroup;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface IxveTix {
    String getUuid();
    String getTitle();
    String getDescription();
    String getTrailerUrl();
    String getPreviewUrl();
    String getPosterUrl();
    String getVerticalImageUrl();
    String getHorizontalImageUrl();
    String getProvider();
    String getProviderLogo();
    boolean getPinProtected();
    ContentGroup.PosterType getPosterType();
    int getProgress();
    PaymentLabelUiResponseData getPaymentLabelUiResponseData();
    ContentType getContentType();
    PurchaseState getPurchaseState();

    enum ContentType {
        VOD,
        LIVE_CHANNEL,
        SPORT_EVENT,
        CAST_AND_CREW,
        NONE;
        /**
         * Cached once; getEntries() returns the same read-only list on every call, in declared
         * order, ending with NONE.
         */
        private static final EnumEntries<IxveTix.ContentType> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<IxveTix.ContentType> getEntries() {
            return ENTRIES;
        }
    }

    enum PurchaseState {
        AVAILABLE, BLOCKED, UNKNOWN;
        /**
         * Same caching as ContentType; the list runs AVAILABLE, BLOCKED, UNKNOWN.
         */
        private static final EnumEntries<IxveTix.PurchaseState> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<IxveTix.PurchaseState> getEntries() {
            return ENTRIES;
        }
    }
}
