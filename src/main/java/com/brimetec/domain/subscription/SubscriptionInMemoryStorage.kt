/*
 * Declares an interface with no members; ProductRepository extends it.
 */
package com.brimetec.domain.subscription

interface SubscriptionInMemoryStorage
