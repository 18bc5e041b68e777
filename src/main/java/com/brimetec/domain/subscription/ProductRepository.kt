/*
 * Declares an interface with no members of its own that extends SubscriptionInMemoryStorage.
 */
package com.brimetec.domain.subscription

interface ProductRepository : SubscriptionInMemoryStorage
