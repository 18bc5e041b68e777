/*
 * Reduces a PinCodeStatus response to its validated flag, which is returned unchanged as a Boolean
 * with no default applied.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.wildfire.network.model.play.PinCodeStatus;

import java.util.List;

import com.ixdezo.android.core.data.Mapper;

public final class PinCodeStatusMapper implements Mapper {
    @Override
    public Object mapSingle(Object o) {
        return mapSingle((PinCodeStatus) o);
    }

    public Boolean mapSingle(PinCodeStatus source) {
        return source.getValidated();
    }

    public List<Boolean> mapList(List<? extends PinCodeStatus> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }
}
