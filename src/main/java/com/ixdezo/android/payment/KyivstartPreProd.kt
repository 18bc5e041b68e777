/*
 * ServerConfig whose type defaults to the preproduction payment URL; callers may override it.
 */
package com.ixdezo.android.payment

internal class KyivstartPreProd(override val type: String = "https://payment-preproduction.example/payment/"): ServerConfig
