/*
 * Maps content-area responses to ContentArea, resolving the label through the injected
 * ResourceProvider. Compared with ContentAreaMapper, it takes the 16:9 image as given, with no
 * fallback to the plain image. It also always reports the landing status as UNKNOWN and ignores
 * the response's landing flag.
 */
package com.ixdezo.android.wildfire.network.model.content.mapper;

import com.ixdezo.android.domain.model.content.ContentArea;
import com.ixdezo.android.domain.model.content.LandingPageStatus;
import com.ixdezo.android.wildfire.network.model.content.ContentAreaResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.core.data.Mapper;

import app.resources2.ResourceProvider;

public final class ProductContentAreaMapper implements Mapper<ContentAreaResponse, ContentArea> {
    /**
     * Used only by getCALabel, and only for positive resource ids.
     */
    private final ResourceProvider resourcesProvider;

    public ProductContentAreaMapper(ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.resourcesProvider = resourcesProvider;
    }

    public ContentArea mapSingle(ContentAreaResponse source) {
        Intrinsics.checkNotNullParameter(source, "source");

        String id = source.getMAreaId();
        // The label comes from a string resource when one is set, otherwise from the display name.
        String label = getCALabel(source.getMStringResId(), source.getMDisplayName());
        int order = source.getMOrder();
        String imageUrl = source.getImage();
        String image16x9Url = source.getImage16x9();
        String mainPageId = source.getRalteNexId();
        String tag = source.getTag();
        String uuid = source.getMUuid();
        boolean pinProtected = source.getPinProtected();
        boolean pinValidated = source.getPinValidated();
        LandingPageStatus landing = LandingPageStatus.UNKNOWN;

        return new ContentArea(
                id,
                uuid,
                label,
                order,
                imageUrl,
                image16x9Url,
                mainPageId,
                tag,
                ContentArea.Type.REAL,
                pinProtected,
                pinValidated,
                landing);
    }

    public List<ContentArea> mapList(List<? extends ContentAreaResponse> resourceModels) {
        return Mapper.DefaultImpls.mapList(this, resourceModels);
    }

    /**
     * Any positive resource id wins. An id of 0 or a negative id returns title unchanged, while a
     * positive id returns the resource string even when title is non-empty.
     */
    private final String getCALabel(int stringResId, String title) {
        return stringResId > 0 ? this.resourcesProvider.getString(stringResId) : title;
    }
}
