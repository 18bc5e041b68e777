/*
 * Converts payment package lists to and from JSON with a shared Gson instance.
 */
package com.ixdezo.android.domain.model.asset;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PaymentPackagesConverter {
    private final Gson gson = new Gson();

    public final String fromListToJson(List<PaymentPackagesDto> list) {
        return this.gson.toJson(list);
    }

    public final List<PaymentPackagesDto> fromJsonToList(String json) {
        // Null or blank text, such as "  ", yields an empty list without calling Gson.
        if (json == null || StringsKt.isBlank(json)) {
            return CollectionsKt.emptyList();
        }
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds
        // PaymentPackagesDto objects rather than maps.
        Type type = new TypeToken<List<? extends PaymentPackagesDto>>() {
        }.getType();
        Object objFromJson = this.gson.fromJson(json, type);
        return (List) objFromJson;
    }
}
