package com.ixdezo.android_avocado.widget;

import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder;

/**
 * Created by PlaceHolderEpoxyModel.createNewHolder and adds nothing to BaseEpoxyHolder.
 */
public final class PlaceHolderHolder extends BaseEpoxyHolder {

    public PlaceHolderHolder() {
        super();
    }

}
