/*
 * Interface with no declared endpoints or members.
 */
package com.brimetec.domain.network.api

interface ContentGroupApi
