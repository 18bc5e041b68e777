/*
 * BreadcrumbsHandler whose registerHandler only logs that registration could not be done.
 */
package crash.breadcrumbs;

import logging.Logger;

public class BreadcrumbsRegistrar implements BreadcrumbsHandler {
    @Override
    public void registerHandler(Breadcrumb breadcrumbHandler) {
        Logger.getLogger().log("Could not register handler for breadcrumbs events.");
    }
}
