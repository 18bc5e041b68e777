/*
 * ServerConfig whose type defaults to the development payment URL; callers may override it.
 */
package com.ixdezo.android.payment

internal class KyivstarDev(override val type: String = "https://payment-dev.example/payment/"): ServerConfig
