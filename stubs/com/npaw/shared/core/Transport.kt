// Stands in for the NPAW plugin SDK's request transport (com.npaw, served only from its maker's
// repository; no file of the tree holds it): the event consumer and HTTP method the analytics
// Session hands its sessions; the collector they would reach can't be had, and NqsSession sends nothing.
package com.npaw.shared.core

interface EventConsumer

interface HttpMethod
