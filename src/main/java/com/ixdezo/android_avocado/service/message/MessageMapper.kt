/*
 * Declares a class with no properties, methods or state of its own.
 */
package com.ixdezo.android_avocado.service.message

class MessageMapper
