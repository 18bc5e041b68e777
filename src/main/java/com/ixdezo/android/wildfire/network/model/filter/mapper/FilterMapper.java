/*
 * Converts filter entities from the network layer into domain Filter objects. Each variant entity
 * becomes a typed FilterVariant, and the variant type is chosen by its filter type. mapSingle
 * sends both the regular and the pinned element lists through mapFilterVariant. mapFilterVariant
 * checks the fields that each type needs, and a missing field fails the whole mapping with an
 * IllegalStateException. mapList hands the list work to the Mapper interface's default
 * implementation.
 */
package com.ixdezo.android.wildfire.network.model.filter.mapper;

import com.ixdezo.android.domain.model.filter.Filter;
import com.ixdezo.android.domain.model.filter.FilterVariant;
import com.ixdezo.android.wildfire.network.model.filter.FilterEntity;
import com.ixdezo.android.wildfire.network.model.filter.FilterType;
import com.ixdezo.android.wildfire.network.model.filter.FilterVariantEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

import com.ixdezo.android.core.data.Mapper;

public final class FilterMapper implements Mapper<FilterEntity, Filter> {

    /**
     * Picks the variant class from the entity's filter type. GENRE and TAGS put an empty list in
     * place of null tags. COUNTRY, SUBTITLE and AUDIO_TRACK need a non-empty list, and YEAR and
     * RATING need both from and to. CATEGORY needs contentAreaAssetId, and any type without its
     * own case becomes Undefined.
     */
    private final FilterVariant mapFilterVariant(FilterVariantEntity source) {
        switch (source.getFilterType()) {
            case GENRE:
                return new FilterVariant.Genre(source.getId(), source.getDisplayName(), source.getTags() == null ? new ArrayList<>() : source.getTags());
            case COUNTRY:
                List<String> countries = source.getCountries();
                if (countries == null || countries.isEmpty()) {
                    errorIncorrectResponse(source.getFilterType(), "countries");
                    // errorIncorrectResponse always throws, so this throw only tells the compiler
                    // that the branch cannot fall through into the next case.
                    throw new KotlinNothingValueException();
                }
                return new FilterVariant.Country(source.getId(), source.getDisplayName(), countries);
            case SUBTITLE:
                List<String> languages = source.getLanguages();
                if (languages == null || languages.isEmpty()) {
                    errorIncorrectResponse(source.getFilterType(), "languages");
                    throw new KotlinNothingValueException();
                }
                return new FilterVariant.Subtitle(source.getId(), source.getDisplayName(), languages);
            case AUDIO_TRACK:
                List<String> languages1 = source.getLanguages();
                if (languages1 == null || languages1.isEmpty()) {
                    errorIncorrectResponse(source.getFilterType(), "languages");
                    throw new KotlinNothingValueException();
                }
                return new FilterVariant.AudioTrack(source.getId(), source.getDisplayName(), languages1);
            case YEAR:
                Float from = source.getFrom();
                if (from == null) {
                    errorIncorrectResponse(source.getFilterType(), "from");
                    throw new KotlinNothingValueException();
                }
                // The cast to int cuts off the fraction, so a from value of 1999.7 becomes year
                // 1999; to is cut the same way below.
                int fromYear = (int) from.floatValue();
                Float to = source.getTo();
                if (to == null) {
                    errorIncorrectResponse(source.getFilterType(), "to");
                    throw new KotlinNothingValueException();
                }
                return new FilterVariant.ReleaseYear(source.getId(), source.getDisplayName(), fromYear, (int) to.floatValue());
            // Java matches enum cases by label, not by position, so RATING, CATEGORY and TAGS
            // below still reach their own branches even though default comes first.
            default:
                return new FilterVariant.Undefined(source.getId(), source.getDisplayName());
            case RATING:
                Float fromFloat = source.getFrom();
                if (fromFloat == null) {
                    errorIncorrectResponse(source.getFilterType(), "from");
                    throw new KotlinNothingValueException();
                }
                // Unlike YEAR, RATING keeps both bounds as floats, so a value such as 7.5 is not
                // truncated.
                float fromValue = fromFloat.floatValue();
                Float toFloat = source.getTo();
                if (toFloat == null) {
                    errorIncorrectResponse(source.getFilterType(), "to");
                    throw new KotlinNothingValueException();
                }
                return new FilterVariant.Rating(source.getId(), source.getDisplayName(), fromValue, toFloat.floatValue());
            case CATEGORY:
                String assetId = source.getContentAreaAssetId();
                if (assetId == null) {
                    errorIncorrectResponse(source.getFilterType(), "contentAreaAssetId");
                    throw new KotlinNothingValueException();
                }
                return new FilterVariant.Category(source.getId(), source.getDisplayName(), assetId);
            case TAGS:
                return new FilterVariant.Tags(source.getId(), source.getDisplayName(), source.getTags() == null ? new ArrayList<>() : source.getTags());
        }
    }

    /**
     * Declared to return Void so it can stand where a value is expected, but it always throws. The
     * message names the missing field and the filter type's toValue() form.
     */
    private Void errorIncorrectResponse(FilterType filterType, String field) {
        throw new IllegalStateException(("Incorrect Server Response: field **" + field + "** cannot be empty or null for filterType **" + filterType.toValue()).toString());
    }

    @Override
    public Filter mapSingle(FilterEntity source) {
        String id = source.getId();
        String displayName = source.getDisplayName();
        List<FilterVariantEntity> filterElements = source.getFilterElements();
        // collectionSizeOrDefault gives the collection's size when the argument is a Collection,
        // or 10 otherwise; it only sets the starting capacity of the ArrayList.
        List<FilterVariant> filterVariants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterElements, 10));
        // filterElements is used with no null check, unlike the pinned list below. An exception
        // from any single element stops the whole Filter.
        for (FilterVariantEntity entity : filterElements) {
            filterVariants.add(mapFilterVariant(entity));
        }
        List<FilterVariantEntity> pinnedFilterElements = source.getPinnedFilterElements();
        List<FilterVariant> pinnedVariants;
        // Pinned elements are optional, and a null list gives an empty pinned variant list instead
        // of null.
        if (pinnedFilterElements != null) {
            pinnedVariants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pinnedFilterElements, 10));
            for (FilterVariantEntity entity : pinnedFilterElements) {
                pinnedVariants.add(mapFilterVariant(entity));
            }
        } else {
            pinnedVariants = new ArrayList<>();
        }
        // The fifth constructor argument is always a new empty list; this mapper fills nothing
        // into it.
        return new Filter(
                id,
                displayName,
                filterVariants,
                pinnedVariants,
                new ArrayList<>(),
                source.getMultiSelectionEnabled());
    }

    @Override
    public List<Filter> mapList(List<? extends FilterEntity> sources) {
        // Passes this mapper to the interface's default list mapping instead of looping here.
        return Mapper.DefaultImpls.mapList(this, sources);
    }
}
