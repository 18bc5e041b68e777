/*
 * Declares a class with no members, constructor arguments or behavior.
 */
package com.ixdezo.android_avocado.feature.pinProtection

class GetPinCodeStatusUseCase
