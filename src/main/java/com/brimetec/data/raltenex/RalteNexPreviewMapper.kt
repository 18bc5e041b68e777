/*
 * Declares the RalteNexPreviewMapper class, which has no members or constructor parameters.
 */
package com.brimetec.data.raltenex

class RalteNexPreviewMapper
