package com.ixdezo.android_avocado.feature.filter.usecase

/**
 * Has no members or constructor parameters.
 */
class GetSearchAreaFiltersUseCase
