/*
 * One class implementing both ProductRepository and SubscriptionInMemoryStorage, so a single
 * instance can serve both roles.
 */
package com.brimetec.data.subscription

import com.brimetec.domain.subscription.ProductRepository
import com.brimetec.domain.subscription.SubscriptionInMemoryStorage

class SubscriptionRepositoryImpl :
    ProductRepository,
    SubscriptionInMemoryStorage
