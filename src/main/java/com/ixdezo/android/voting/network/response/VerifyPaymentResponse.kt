/*
 * Answer to verifying a paid vote order; it adds nothing to BaseResponse.
 */
package com.ixdezo.android.voting.network.response

class VerifyPaymentResponse : BaseResponse()
