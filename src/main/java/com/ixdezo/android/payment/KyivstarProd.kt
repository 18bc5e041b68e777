/*
 * ServerConfig whose type defaults to the production payment URL; callers may override it.
 */
package com.ixdezo.android.payment

internal class KyivstarProd(override val type: String = "https://payment-production.example/payment/"): ServerConfig
