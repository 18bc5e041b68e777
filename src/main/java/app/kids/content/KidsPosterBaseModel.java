/*
 * Shared base for the kids poster models: it crops only the horizontal shapes and always hides
 * purchase info.
 */
package app.kids.content;

import app.content.epoxy.PosterShapeModel;

import com.ixdezo.android.domain.model.content.ContentGroup;

public abstract class KidsPosterBaseModel extends PosterShapeModel {

    @Override
    public boolean usesCenterCrop() {
        ContentGroup.PosterType posterType = getPosterType();
        // No type yet, SQUARE, or any other type leaves the image uncropped.
        if (posterType == null) {
            return false;
        }
        switch (posterType) {
            case SQUARE -> {
                return false;
            }
            case HORIZONTAL, HORIZONTAL_SMALL -> {
                return true;
            }
            default -> { return false; }
        }
    }

    @Override
    public boolean shouldShowPurchaseInfo() {
        return false;
    }
}
