package com.brimetec.update

/**
 * Declares an empty class with no fields or members.
 */
class FirmwareUpdateResponse
