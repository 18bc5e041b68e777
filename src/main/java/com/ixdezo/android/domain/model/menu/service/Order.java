package com.ixdezo.android.domain.model.menu.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface Order {
    String getProductId();
    String getDisplayName();
    String getDesc();
    Price getOrderPrice();
    Status getStatus();
    boolean isPurchased();
    boolean isPromo();
    String getImage();
    String getSubline();
    String getFullDesc();
    SubscriptionStatus getSubscriptionStatus();
    String getDurationUnit();
    VodStatistics getStatistic();

    enum Status {
        PURCHASED,
        AVAILABLE,
        EXPIRED;
        /**
         * Each nested enum caches its own entries once; getEntries() returns that same list on
         * every call.
         */
        private static final EnumEntries<Order.Status> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Order.Status> getEntries() {
            return ENTRIES;
        }
    }

    enum SubscriptionStatus {
        ACTIVE,
        FREEZED,
        EXPIRED,
        TERMINATED,
        TEMPORARY_ACTIVE,
        NONE;
        /**
         * NONE is last, so statuses added before it shift its ordinal and list position.
         */
        private static final EnumEntries<Order.SubscriptionStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Order.SubscriptionStatus> getEntries() {
            return ENTRIES;
        }
    }
}
