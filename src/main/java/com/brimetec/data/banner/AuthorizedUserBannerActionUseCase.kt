/*
 * Declares the AuthorizedUserBannerActionUseCase class, which has no body.
 */
package com.brimetec.data.banner

class AuthorizedUserBannerActionUseCase
