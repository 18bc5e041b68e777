/*
 * Combines the subscriber and auth in-memory storage contracts into one login repository
 * interface.
 */
package com.brimetec.domain.auth

interface LoginRepository :
    SubscriberInMemoryStorage,
    AuthInMemoryStorage
