/*
 * Turns a numeric duration and a unit name into a domain Duration, resolving the name with the
 * enum's exact, case-sensitive valueOf lookup.
 */
package com.ixdezo.android.wildfire.network.model.subcription.mapper;

import com.ixdezo.android.domain.model.menu.service.Duration;
import com.ixdezo.android.domain.model.menu.service.DurationUnit;

import kotlin.Result;
import kotlin.ResultKt;

import util.Checks;

public final class DurationMapper {

    public final Duration map(int durationValue, String durationUnit) {
        Checks.checkNotNullParameter(durationUnit, "durationUnit");
        // Unknown unit names fall back to UNDEFINE
        Object result;
        try {
            result = Result.b(DurationUnit.valueOf(durationUnit));
        } catch (Throwable e) {
            // valueOf throws for any name that is not an exact constant name, and catching it here
            // means an unrecognised unit never makes map fail.
            result = Result.b(ResultKt.createFailure(e));
        }
        DurationUnit unit = (DurationUnit) (Result.d(result) != null ? DurationUnit.UNDEFINE : result);
        return new Duration(durationValue, unit);
    }
}
