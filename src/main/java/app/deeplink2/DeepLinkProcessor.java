package app.deeplink2;

import deeplink2.DeepLinkSource;

import tv.oneplusone.deeplink.api.models.DeepLinkTarget;

import yj.c_2;

public interface DeepLinkProcessor {

    Class getTargetClass();

    /**
     * The result comes back as Object; this interface does not fix its type.
     */
    Object process(DeepLinkTarget target, DeepLinkSource source, c_2 continuation);
}
