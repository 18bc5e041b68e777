/*
 * Interface with no members, one of the two contracts LoginRepository extends.
 */
package com.brimetec.domain.auth

interface SubscriberInMemoryStorage
