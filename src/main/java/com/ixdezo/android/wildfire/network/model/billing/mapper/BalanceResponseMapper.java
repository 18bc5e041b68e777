/*
 * Turns a BalanceEntity into the domain Balance, always as the Available case carrying the same
 * balance string. mapList hands the list to the default implementation in Mapper.
 */
package com.ixdezo.android.wildfire.network.model.billing.mapper;

import com.ixdezo.android.wildfire.network.model.billing.BalanceEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.domain.model.billing.Balance;

import com.ixdezo.android.core.data.Mapper;

public final class BalanceResponseMapper implements Mapper<BalanceEntity, Balance> {
    @Override // mapper.Mapper
    public List<Balance> mapList(List<? extends BalanceEntity> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    @Override // mapper.Mapper
    public Balance mapSingle(BalanceEntity source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // The string passes through unchanged; no other Balance case is produced here.
        return new Balance.Available(source.getBalance());
    }
}
