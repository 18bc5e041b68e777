/*
 * Maps one FilterElement object of a GraphQL response to an immutable Java value and back again.
 * Mapper.map reads the three shared fields, then tries each of the eight type-conditioned
 * fragments in turn, and each nested As* class reads its own subtype fields through its own
 * Mapper. The reader yields null for any fragment whose type condition the object's __typename
 * does not meet, so an object naming one of these subtypes fills only that As* field, and one
 * naming none leaves all eight null. marshaller() writes the same shared fields and then every
 * non-null As* value through that class's own marshaller. Every class here reads its static
 * $responseFields array by position, so the array order, the read order and the write order must
 * stay in step.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment FilterElementsResponse on FilterElement that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class FilterElementsResponse implements GraphqlFragment {
  /**
   * Positional descriptors shared by marshal and map: 0 is __typename, 1 is uuid read as the
   * CustomType.ID scalar, 2 is displayName, and 3 to 10 are one inline fragment each. The
   * fragments share the name __typename and differ only by their type condition. The boolean
   * before the condition list is the optional flag, so of the first three only displayName is
   * marked nullable. Inserting or reordering an entry shifts every index used by marshal and map
   * below.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"AudioTrackFilterElement"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"CountriesFilterElement"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"GenresFilterElement"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"RatingFilterElement"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ReleaseYearFilterElement"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"SubTitleFilterElement"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"TagsFilterElement"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"CategoryFilterElement"})))
  };

  /**
   * Non-null once constructed, because the constructor rejects null. When reading, the reader
   * compares this value with each fragment's type condition to decide which As* field gets filled.
   */
  final String __typename;
  /**
   * Holds the String that the ID custom scalar is read into. The constructor stores it without a
   * null check, unlike __typename.
   */
  final String uuid;
  final String displayName;
  /**
   * Each of these eight fields is a subtype view of the same response object, and each is null
   * unless the object's __typename matched that fragment's type condition when it was read.
   */
  final AsAudioTrackFilterElement asAudioTrackFilterElement;
  final AsCountriesFilterElement asCountriesFilterElement;
  final AsGenresFilterElement asGenresFilterElement;
  final AsRatingFilterElement asRatingFilterElement;
  final AsReleaseYearFilterElement asReleaseYearFilterElement;
  final AsSubTitleFilterElement asSubTitleFilterElement;
  final AsTagsFilterElement asTagsFilterElement;
  final AsCategoryFilterElement asCategoryFilterElement;

  /**
   * Stores every argument by reference, without copying. Only __typename is checked:
   * Utils.checkNotNull throws a NullPointerException with the message "__typename == null" when it
   * is null.
   */
  public FilterElementsResponse(String __typename, String uuid, String displayName, AsAudioTrackFilterElement asAudioTrackFilterElement, AsCountriesFilterElement asCountriesFilterElement, AsGenresFilterElement asGenresFilterElement, AsRatingFilterElement asRatingFilterElement, AsReleaseYearFilterElement asReleaseYearFilterElement, AsSubTitleFilterElement asSubTitleFilterElement, AsTagsFilterElement asTagsFilterElement, AsCategoryFilterElement asCategoryFilterElement) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.uuid = uuid;
    this.displayName = displayName;
    this.asAudioTrackFilterElement = asAudioTrackFilterElement;
    this.asCountriesFilterElement = asCountriesFilterElement;
    this.asGenresFilterElement = asGenresFilterElement;
    this.asRatingFilterElement = asRatingFilterElement;
    this.asReleaseYearFilterElement = asReleaseYearFilterElement;
    this.asSubTitleFilterElement = asSubTitleFilterElement;
    this.asTagsFilterElement = asTagsFilterElement;
    this.asCategoryFilterElement = asCategoryFilterElement;
  }

  /**
   * Returns a new callback on each call. Nothing is written until a caller passes a ResponseWriter
   * to marshal, and the callback reads this object's final fields at that moment.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Shared fields are written first, at the same indices that map reads them from.
        writer.writeString($responseFields[0], __typename);
        // The cast holds because index 1 was built with forCustomType, and writeCustom needs the
        // CustomTypeField subtype to find the scalar type.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
        writer.writeString($responseFields[2], displayName);
        // A null fragment value is skipped, not written, which matches the null that readFragment
        // gives for a non-matching type. Example: an object read with __typename
        // RatingFilterElement has only asRatingFilterElement set, so marshal writes indices 0 to 2
        // and then that one fragment, whose own marshaller writes __typename, fromRating and
        // toRating.
        if (asAudioTrackFilterElement != null) {
          writer.writeFragment(asAudioTrackFilterElement.marshaller());
        }
        if (asCountriesFilterElement != null) {
          writer.writeFragment(asCountriesFilterElement.marshaller());
        }
        if (asGenresFilterElement != null) {
          writer.writeFragment(asGenresFilterElement.marshaller());
        }
        if (asRatingFilterElement != null) {
          writer.writeFragment(asRatingFilterElement.marshaller());
        }
        if (asReleaseYearFilterElement != null) {
          writer.writeFragment(asReleaseYearFilterElement.marshaller());
        }
        if (asSubTitleFilterElement != null) {
          writer.writeFragment(asSubTitleFilterElement.marshaller());
        }
        if (asTagsFilterElement != null) {
          writer.writeFragment(asTagsFilterElement.marshaller());
        }
        if (asCategoryFilterElement != null) {
          writer.writeFragment(asCategoryFilterElement.marshaller());
        }
      }
    };
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as "null", and each As* value prints through its own
    // toString, so the output nests one level deep.
    return "FilterElementsResponse{"
      + "__typename=" + __typename
      + ", uuid=" + uuid
      + ", displayName=" + displayName
      + ", asAudioTrackFilterElement=" + asAudioTrackFilterElement
      + ", asCountriesFilterElement=" + asCountriesFilterElement
      + ", asGenresFilterElement=" + asGenresFilterElement
      + ", asRatingFilterElement=" + asRatingFilterElement
      + ", asReleaseYearFilterElement=" + asReleaseYearFilterElement
      + ", asSubTitleFilterElement=" + asSubTitleFilterElement
      + ", asTagsFilterElement=" + asTagsFilterElement
      + ", asCategoryFilterElement=" + asCategoryFilterElement
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuit; the field comparisons below would give the same answer, only more
    // slowly.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (!(o instanceof FilterElementsResponse)) {
      return false;
    }
    FilterElementsResponse that = (FilterElementsResponse) o;
    // Objects.equals treats two nulls as equal. Two objects that matched no fragment therefore
    // compare only on __typename, uuid and displayName.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.uuid, that.uuid)
        && Objects.equals(this.displayName, that.displayName)
        && Objects.equals(this.asAudioTrackFilterElement, that.asAudioTrackFilterElement)
        && Objects.equals(this.asCountriesFilterElement, that.asCountriesFilterElement)
        && Objects.equals(this.asGenresFilterElement, that.asGenresFilterElement)
        && Objects.equals(this.asRatingFilterElement, that.asRatingFilterElement)
        && Objects.equals(this.asReleaseYearFilterElement, that.asReleaseYearFilterElement)
        && Objects.equals(this.asSubTitleFilterElement, that.asSubTitleFilterElement)
        && Objects.equals(this.asTagsFilterElement, that.asTagsFilterElement)
        && Objects.equals(this.asCategoryFilterElement, that.asCategoryFilterElement);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields in the same order that equals compares them, so equal objects
    // get equal hashes. Objects.hash starts at 1 and folds each field as 31 * running + hash, with
    // null adding 0. For a two-field hash of "x" and null the result is 31 * (31 + 120) + 0 =
    // 4681.
    return Objects.hash(__typename, uuid, displayName, asAudioTrackFilterElement, asCountriesFilterElement, asGenresFilterElement, asRatingFilterElement, asReleaseYearFilterElement, asSubTitleFilterElement, asTagsFilterElement, asCategoryFilterElement);
  }

  /**
   * Builds a FilterElementsResponse from a ResponseReader placed on one FilterElement object. The
   * eight sub-mappers are created once per Mapper and reused on every map call. Their classes
   * declare no fields, so reuse carries nothing from one read to the next.
   */
  public static final class Mapper implements ResponseFieldMapper<FilterElementsResponse> {
    final AsAudioTrackFilterElement.Mapper asAudioTrackFilterElementMapper = new AsAudioTrackFilterElement.Mapper();
    final AsCountriesFilterElement.Mapper asCountriesFilterElementMapper = new AsCountriesFilterElement.Mapper();
    final AsGenresFilterElement.Mapper asGenresFilterElementMapper = new AsGenresFilterElement.Mapper();
    final AsRatingFilterElement.Mapper asRatingFilterElementMapper = new AsRatingFilterElement.Mapper();
    final AsReleaseYearFilterElement.Mapper asReleaseYearFilterElementMapper = new AsReleaseYearFilterElement.Mapper();
    final AsSubTitleFilterElement.Mapper asSubTitleFilterElementMapper = new AsSubTitleFilterElement.Mapper();
    final AsTagsFilterElement.Mapper asTagsFilterElementMapper = new AsTagsFilterElement.Mapper();
    final AsCategoryFilterElement.Mapper asCategoryFilterElementMapper = new AsCategoryFilterElement.Mapper();

    @Override
    public FilterElementsResponse map(ResponseReader reader) {
      // Reads follow $responseFields indices 0 to 2, the same order marshal writes them in.
      final String __typename = reader.readString($responseFields[0]);
      // Read through the custom-scalar path for CustomType.ID; the value comes back typed as
      // String here.
      final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String displayName = reader.readString($responseFields[2]);
      // Each readFragment call checks the descriptor's type condition against the object's
      // __typename. On a match it hands a reader over the same object to the ObjectReader, which
      // delegates to the matching sub-mapper; otherwise the result is null. All eight calls run in
      // index order whatever earlier calls returned.
      final AsAudioTrackFilterElement asAudioTrackFilterElement = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsAudioTrackFilterElement>() {
        @Override
        public AsAudioTrackFilterElement read(ResponseReader reader) {
          // The sub-mapper reads its own $responseFields from the same object, so the subtype's
          // __typename and languages sit beside the shared fields.
          return asAudioTrackFilterElementMapper.map(reader);
        }
      });
      final AsCountriesFilterElement asCountriesFilterElement = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<AsCountriesFilterElement>() {
        @Override
        public AsCountriesFilterElement read(ResponseReader reader) {
          return asCountriesFilterElementMapper.map(reader);
        }
      });
      final AsGenresFilterElement asGenresFilterElement = reader.readFragment($responseFields[5], new ResponseReader.ObjectReader<AsGenresFilterElement>() {
        @Override
        public AsGenresFilterElement read(ResponseReader reader) {
          return asGenresFilterElementMapper.map(reader);
        }
      });
      final AsRatingFilterElement asRatingFilterElement = reader.readFragment($responseFields[6], new ResponseReader.ObjectReader<AsRatingFilterElement>() {
        @Override
        public AsRatingFilterElement read(ResponseReader reader) {
          return asRatingFilterElementMapper.map(reader);
        }
      });
      final AsReleaseYearFilterElement asReleaseYearFilterElement = reader.readFragment($responseFields[7], new ResponseReader.ObjectReader<AsReleaseYearFilterElement>() {
        @Override
        public AsReleaseYearFilterElement read(ResponseReader reader) {
          return asReleaseYearFilterElementMapper.map(reader);
        }
      });
      final AsSubTitleFilterElement asSubTitleFilterElement = reader.readFragment($responseFields[8], new ResponseReader.ObjectReader<AsSubTitleFilterElement>() {
        @Override
        public AsSubTitleFilterElement read(ResponseReader reader) {
          return asSubTitleFilterElementMapper.map(reader);
        }
      });
      final AsTagsFilterElement asTagsFilterElement = reader.readFragment($responseFields[9], new ResponseReader.ObjectReader<AsTagsFilterElement>() {
        @Override
        public AsTagsFilterElement read(ResponseReader reader) {
          return asTagsFilterElementMapper.map(reader);
        }
      });
      final AsCategoryFilterElement asCategoryFilterElement = reader.readFragment($responseFields[10], new ResponseReader.ObjectReader<AsCategoryFilterElement>() {
        @Override
        public AsCategoryFilterElement read(ResponseReader reader) {
          return asCategoryFilterElementMapper.map(reader);
        }
      });
      // Any As* value left null passes through as null. Constructing here is where a null
      // __typename from the reader would throw.
      return new FilterElementsResponse(__typename, uuid, displayName, asAudioTrackFilterElement, asCountriesFilterElement, asGenresFilterElement, asRatingFilterElement, asReleaseYearFilterElement, asSubTitleFilterElement, asTagsFilterElement, asCategoryFilterElement);
    }
  }

  /**
   * View used when the object is an AudioTrackFilterElement. It holds its own __typename and a
   * nullable list of language strings, and it writes and reads itself whenever the outer class
   * spreads it.
   */
  public static class AsAudioTrackFilterElement {
    /**
     * Index 0 is the non-optional __typename and index 1 the optional list. Both marshal and this
     * class's Mapper rely on these two positions.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("languages", "languages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<String> languages;

    public AsAudioTrackFilterElement(String __typename, List<String> languages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is kept by reference, exactly as the caller or the Mapper built it.
      this.languages = languages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter writes each element with writeString in iteration order, so the written
          // list keeps the order of languages.
          writer.writeList($responseFields[1], languages, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "AsAudioTrackFilterElement{"
        + "__typename=" + __typename
        + ", languages=" + languages
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsAudioTrackFilterElement)) {
        return false;
      }
      AsAudioTrackFilterElement that = (AsAudioTrackFilterElement) o;
      // List equality compares element by element in order, so the same languages in a different
      // order make two values unequal.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.languages, that.languages);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, languages);
    }

    /**
     * Declares no fields, so the outer Mapper keeps one instance and calls it for every matching
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAudioTrackFilterElement> {

      @Override
      public AsAudioTrackFilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader callback is invoked once per list element and reads each one as a string.
        // The reader assembles the results into the returned List in response order.
        final List<String> languages = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new AsAudioTrackFilterElement(__typename, languages);
      }
    }
  }

  /**
   * View used when the object is a CountriesFilterElement. It has the same shape as the
   * audio-track view, with the list held as countries, and the same positional use of indices 0
   * and 1.
   */
  public static class AsCountriesFilterElement {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("countries", "countries", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<String> countries;

    public AsCountriesFilterElement(String __typename, List<String> countries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.countries = countries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // One writeString call per element, in list order, so the written order matches the
          // order in which the Mapper read them.
          writer.writeList($responseFields[1], countries, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "AsCountriesFilterElement{"
        + "__typename=" + __typename
        + ", countries=" + countries
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsCountriesFilterElement)) {
        return false;
      }
      AsCountriesFilterElement that = (AsCountriesFilterElement) o;
      // Order-sensitive list comparison: two values holding the same countries in different orders
      // are not equal.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.countries, that.countries);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, countries);
    }

    public static final class Mapper implements ResponseFieldMapper<AsCountriesFilterElement> {

      @Override
      public AsCountriesFilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as a string and gathered in response order.
        final List<String> countries = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new AsCountriesFilterElement(__typename, countries);
      }
    }
  }

  /**
   * View used when the object is a GenresFilterElement: __typename plus an optional list of
   * strings at index 1, read and written by position like the other list views.
   */
  public static class AsGenresFilterElement {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<String> genres;

    public AsGenresFilterElement(String __typename, List<String> genres) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.genres = genres;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Elements are written one by one with writeString, keeping list order.
          writer.writeList($responseFields[1], genres, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "AsGenresFilterElement{"
        + "__typename=" + __typename
        + ", genres=" + genres
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsGenresFilterElement)) {
        return false;
      }
      AsGenresFilterElement that = (AsGenresFilterElement) o;
      // List.equals makes this comparison order-sensitive, and hashCode below hashes the same list
      // so equal values hash alike.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.genres, that.genres);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, genres);
    }

    public static final class Mapper implements ResponseFieldMapper<AsGenresFilterElement> {

      @Override
      public AsGenresFilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // One string per element, gathered in the order the response lists them.
        final List<String> genres = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new AsGenresFilterElement(__typename, genres);
      }
    }
  }

  /**
   * View used when the object is a RatingFilterElement. It carries two nullable doubles at indices
   * 1 and 2, and boxed Double keeps a null value distinct from 0.0.
   */
  public static class AsRatingFilterElement {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("fromRating", "fromRating", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("toRating", "toRating", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Double fromRating;
    final Double toRating;

    public AsRatingFilterElement(String __typename, Double fromRating, Double toRating) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fromRating = fromRating;
      this.toRating = toRating;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed values are passed to writeDouble as they are, without unboxing, so a null
          // here causes no NullPointerException in this code.
          writer.writeDouble($responseFields[1], fromRating);
          writer.writeDouble($responseFields[2], toRating);
        }
      };
    }

    @Override
    public String toString() {
      return "AsRatingFilterElement{"
        + "__typename=" + __typename
        + ", fromRating=" + fromRating
        + ", toRating=" + toRating
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsRatingFilterElement)) {
        return false;
      }
      AsRatingFilterElement that = (AsRatingFilterElement) o;
      // Objects.equals on Double uses Double.equals, so 0.0 and -0.0 compare unequal and NaN
      // compares equal to NaN, unlike the == operator.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.fromRating, that.fromRating)
          && Objects.equals(this.toRating, that.toRating);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, fromRating, toRating);
    }

    public static final class Mapper implements ResponseFieldMapper<AsRatingFilterElement> {

      @Override
      public AsRatingFilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read into boxed Double variables, so the constructor accepts null for either value.
        // Index 1 is read before index 2, and the two are never compared with each other.
        final Double fromRating = reader.readDouble($responseFields[1]);
        final Double toRating = reader.readDouble($responseFields[2]);
        return new AsRatingFilterElement(__typename, fromRating, toRating);
      }
    }
  }

  /**
   * View used when the object is a ReleaseYearFilterElement. It carries two nullable Integer
   * values at indices 1 and 2, read and written by position.
   */
  public static class AsReleaseYearFilterElement {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("fromYear", "fromYear", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("toYear", "toYear", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Integer fromYear;
    final Integer toYear;

    public AsReleaseYearFilterElement(String __typename, Integer fromYear, Integer toYear) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fromYear = fromYear;
      this.toYear = toYear;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passed as boxed Integers without unboxing, so null values reach writeInt unchanged.
          writer.writeInt($responseFields[1], fromYear);
          writer.writeInt($responseFields[2], toYear);
        }
      };
    }

    @Override
    public String toString() {
      return "AsReleaseYearFilterElement{"
        + "__typename=" + __typename
        + ", fromYear=" + fromYear
        + ", toYear=" + toYear
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsReleaseYearFilterElement)) {
        return false;
      }
      AsReleaseYearFilterElement that = (AsReleaseYearFilterElement) o;
      // Integer.equals compares the numeric values, so equal years held in separate boxes still
      // compare equal.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.fromYear, that.fromYear)
          && Objects.equals(this.toYear, that.toYear);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, fromYear, toYear);
    }

    public static final class Mapper implements ResponseFieldMapper<AsReleaseYearFilterElement> {

      @Override
      public AsReleaseYearFilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The two reads are independent, and no ordering between fromYear and toYear is checked.
        final Integer fromYear = reader.readInt($responseFields[1]);
        final Integer toYear = reader.readInt($responseFields[2]);
        return new AsReleaseYearFilterElement(__typename, fromYear, toYear);
      }
    }
  }

  /**
   * View used when the object is a SubTitleFilterElement. It has the same shape as the audio-track
   * view, including the field name languages, but it is a distinct class, so an audio value and a
   * subtitle value never compare equal.
   */
  public static class AsSubTitleFilterElement {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("languages", "languages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<String> languages;

    public AsSubTitleFilterElement(String __typename, List<String> languages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.languages = languages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the list one writeString call per element, in list order.
          writer.writeList($responseFields[1], languages, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "AsSubTitleFilterElement{"
        + "__typename=" + __typename
        + ", languages=" + languages
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsSubTitleFilterElement)) {
        return false;
      }
      AsSubTitleFilterElement that = (AsSubTitleFilterElement) o;
      // Order-sensitive list comparison, paired with the list hash below.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.languages, that.languages);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, languages);
    }

    public static final class Mapper implements ResponseFieldMapper<AsSubTitleFilterElement> {

      @Override
      public AsSubTitleFilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as a string and gathered in response order.
        final List<String> languages = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new AsSubTitleFilterElement(__typename, languages);
      }
    }
  }

  /**
   * View used when the object is a TagsFilterElement: __typename plus an optional list of tag
   * strings at index 1.
   */
  public static class AsTagsFilterElement {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<String> tags;

    public AsTagsFilterElement(String __typename, List<String> tags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tags = tags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each tag is written with writeString in iteration order.
          writer.writeList($responseFields[1], tags, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "AsTagsFilterElement{"
        + "__typename=" + __typename
        + ", tags=" + tags
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsTagsFilterElement)) {
        return false;
      }
      AsTagsFilterElement that = (AsTagsFilterElement) o;
      // Tags in a different order make two values unequal, because List.equals is order-sensitive.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.tags, that.tags);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, tags);
    }

    public static final class Mapper implements ResponseFieldMapper<AsTagsFilterElement> {

      @Override
      public AsTagsFilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // One string per list element, kept in response order.
        final List<String> tags = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new AsTagsFilterElement(__typename, tags);
      }
    }
  }

  /**
   * View used when the object is a CategoryFilterElement. Besides __typename it holds one nullable
   * string, contentAreaAssetId, at index 1.
   */
  public static class AsCategoryFilterElement {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contentAreaAssetId", "contentAreaAssetId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String contentAreaAssetId;

    public AsCategoryFilterElement(String __typename, String contentAreaAssetId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.contentAreaAssetId = contentAreaAssetId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A plain string field, so no list callback or custom-scalar cast is needed, unlike the
          // other views.
          writer.writeString($responseFields[1], contentAreaAssetId);
        }
      };
    }

    @Override
    public String toString() {
      return "AsCategoryFilterElement{"
        + "__typename=" + __typename
        + ", contentAreaAssetId=" + contentAreaAssetId
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsCategoryFilterElement)) {
        return false;
      }
      AsCategoryFilterElement that = (AsCategoryFilterElement) o;
      // Objects.equals lets two values that both hold a null contentAreaAssetId compare equal.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.contentAreaAssetId, that.contentAreaAssetId);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, contentAreaAssetId);
    }

    /**
     * Declares no fields, so the outer Mapper keeps one instance and uses it for every object with
     * this type.
     */
    public static final class Mapper implements ResponseFieldMapper<AsCategoryFilterElement> {

      @Override
      public AsCategoryFilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads index 1 after __typename, matching the order marshal writes them in.
        final String contentAreaAssetId = reader.readString($responseFields[1]);
        return new AsCategoryFilterElement(__typename, contentAreaAssetId);
      }
    }
  }
}
