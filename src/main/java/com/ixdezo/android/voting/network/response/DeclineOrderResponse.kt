/*
 * Answer to declining a vote order; it adds nothing to BaseResponse.
 */
package com.ixdezo.android.voting.network.response

class DeclineOrderResponse : BaseResponse()
