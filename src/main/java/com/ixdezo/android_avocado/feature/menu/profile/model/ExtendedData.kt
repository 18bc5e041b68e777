/*
 * Empty marker interface that HouseholdData implements alongside UserData.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

interface ExtendedData
