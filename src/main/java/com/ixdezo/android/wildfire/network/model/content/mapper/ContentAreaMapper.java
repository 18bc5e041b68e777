/*
 * Turns a content-area network response into a domain ContentArea, either one at a time or as a
 * list. mapSingle copies most response fields directly, derives the wide image with a fallback,
 * and converts the nullable landing-page flag through mapLanding. Every result is typed REAL.
 */
package com.ixdezo.android.wildfire.network.model.content.mapper;

import com.ixdezo.android.domain.model.content.ContentArea;
import com.ixdezo.android.domain.model.content.LandingPageStatus;
import com.ixdezo.android.wildfire.network.model.content.ContentAreaResponse;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.core.data.Mapper;

public final class ContentAreaMapper implements Mapper<ContentAreaResponse, ContentArea> {
    /**
     * Throws as soon as source is null, before any field is read.
     */
    public ContentArea mapSingle(ContentAreaResponse source) {
        Intrinsics.checkNotNullParameter(source, "source");

        String areaId = source.getMAreaId();
        String displayName = source.getMDisplayName();
        int order = source.getMOrder();
        String image = source.getImage();
        String image16x9 = source.getImage16x9();
        String wideImage;
        // An empty 16:9 image falls back to the plain image: a response with image "a.jpg" and
        // image16x9 "" yields wideImage "a.jpg".
        if (image16x9.length() == 0) {
            wideImage = source.getImage();
        } else {
            wideImage = image16x9;
        }
        return new ContentArea(
                areaId,
                source.getMUuid(),
                displayName,
                order,
                image,
                wideImage,
                source.getRalteNexId(),
                source.getTag(),
                ContentArea.Type.REAL,
                source.getPinProtected(),
                source.getPinValidated(),
                mapLanding(source.getMLandingPage()));
    }

    public List<ContentArea> mapList(List<? extends ContentAreaResponse> resourceModels) {
        // Delegates to the default list implementation shared through Mapper.
        return Mapper.DefaultImpls.mapList(this, resourceModels);
    }

    /**
     * Covers the three states of the nullable flag: TRUE maps to LANDING, FALSE to NON_LANDING and
     * null to UNKNOWN.
     */
    public final LandingPageStatus mapLanding(Boolean landingPage) {
        if (Intrinsics.areEqual(landingPage, Boolean.TRUE)) {
            return LandingPageStatus.LANDING;
        }
        if (Intrinsics.areEqual(landingPage, Boolean.FALSE)) {
            return LandingPageStatus.NON_LANDING;
        }
        if (landingPage == null) {
            return LandingPageStatus.UNKNOWN;
        }
        throw new NoWhenBranchMatchedException();
    }
}
