/*
 * Converts Retrofit's HttpException into the domain Failure through the generic Mapper contract.
 */
package com.ixdezo.android.wildfire.network.errors

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.exception.Failure
import retrofit2.HttpException

interface FailureMapper : Mapper<HttpException, Failure>
