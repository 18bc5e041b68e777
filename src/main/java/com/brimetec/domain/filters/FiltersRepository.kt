/*
 * Interface for a filters repository that declares no operations.
 */
package com.brimetec.domain.filters

interface FiltersRepository
