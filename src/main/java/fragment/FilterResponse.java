/*
 * Converts one FilterResponse selection between an Apollo response reader or writer and a value
 * object holding a type name, an ID, a display name, a multi-selection flag and two lists of
 * elements. Mapper.map reads the six fields in the order of $responseFields and passes each list
 * item to the FilterElement or PinnedFilterElement mapper. Those mappers in turn hand their
 * fragment to a FilterElementsResponse mapper. marshaller() walks the same fields in the same
 * order to write them back. The shared $responseFields array ties reading and writing together, so
 * an index used in map must name the same field in marshal.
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
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment FilterResponse on FilterGroup that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class FilterResponse implements GraphqlFragment {
  /**
   * Field descriptors addressed by position: 0 __typename, 1 uuid as the ID custom type, 2
   * displayName, 3 multiSelectionEnabled, 4 filterElements, 5 pinnedFilterElements. Only entries 0
   * and 1 pass false as the optional flag, the fourth argument. Reordering this array silently
   * changes which field every hard-coded index in map and marshal refers to.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("multiSelectionEnabled", "multiSelectionEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("filterElements", "filterElements", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pinnedFilterElements", "pinnedFilterElements", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String uuid;
  final String displayName;
  final Boolean multiSelectionEnabled;
  final List<FilterElement> filterElements;
  final List<PinnedFilterElement> pinnedFilterElements;

  /**
   * Only __typename is null-checked, so a null type name throws here. uuid and the other values
   * may be null and are stored as given. The two list references are assigned directly, not
   * copied.
   */
  public FilterResponse(String __typename, String uuid, String displayName, Boolean multiSelectionEnabled, List<FilterElement> filterElements, List<PinnedFilterElement> pinnedFilterElements) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.uuid = uuid;
    this.displayName = displayName;
    this.multiSelectionEnabled = multiSelectionEnabled;
    this.filterElements = filterElements;
    this.pinnedFilterElements = pinnedFilterElements;
  }

  /**
   * Builds a new marshaller on each call. It writes the field values in $responseFields order, and
   * each list element supplies its own marshaller for its nested object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because writeCustom takes a CustomTypeField, which is what
        // forCustomType built at index 1.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
        writer.writeString($responseFields[2], displayName);
        writer.writeBoolean($responseFields[3], multiSelectionEnabled);
        // Each FilterElement becomes a nested object in the list, written by its own marshaller,
        // so its __typename and optional fragment end up inside that list item.
        writer.writeList($responseFields[4], filterElements, new ResponseWriter.ListWriter<FilterElement>() {
          @Override
          public void write(List<? extends FilterElement> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (FilterElement item : items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Same item-by-item writing as filterElements, but through PinnedFilterElement marshallers
        // and the descriptor at index 5.
        writer.writeList($responseFields[5], pinnedFilterElements, new ResponseWriter.ListWriter<PinnedFilterElement>() {
          @Override
          public void write(List<? extends PinnedFilterElement> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (PinnedFilterElement item : items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    return "FilterResponse{"
      + "__typename=" + __typename
      + ", uuid=" + uuid
      + ", displayName=" + displayName
      + ", multiSelectionEnabled=" + multiSelectionEnabled
      + ", filterElements=" + filterElements
      + ", pinnedFilterElements=" + pinnedFilterElements
      + "}";
  }

  /**
   * Value equality over all six fields. Objects.equals makes a null field match only null, and the
   * lists compare element by element through the nested classes' equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FilterResponse)) {
      return false;
    }
    FilterResponse that = (FilterResponse) o;
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.uuid, that.uuid)
        && Objects.equals(this.displayName, that.displayName)
        && Objects.equals(this.multiSelectionEnabled, that.multiSelectionEnabled)
        && Objects.equals(this.filterElements, that.filterElements)
        && Objects.equals(this.pinnedFilterElements, that.pinnedFilterElements);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the six fields that equals compares, in a fixed order, so equal objects
    // always produce equal hashes.
    return Objects.hash(__typename, uuid, displayName, multiSelectionEnabled, filterElements, pinnedFilterElements);
  }

  /**
   * Builds a FilterResponse from a ResponseReader. The two nested mappers are created once per
   * Mapper instance and reused for every list element this Mapper reads.
   */
  public static final class Mapper implements ResponseFieldMapper<FilterResponse> {
    final FilterElement.Mapper filterElementMapper = new FilterElement.Mapper();
    final PinnedFilterElement.Mapper pinnedFilterElementMapper = new PinnedFilterElement.Mapper();

    @Override
    public FilterResponse map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The ID custom type comes back as a String here, which matches the declared type of uuid.
      final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String displayName = reader.readString($responseFields[2]);
      final Boolean multiSelectionEnabled = reader.readBoolean($responseFields[3]);
      // Each list entry is read as an object and handed to the shared filterElementMapper, one
      // call per entry.
      final List<FilterElement> filterElements = reader.readList($responseFields[4], new ResponseReader.ListReader<FilterElement>() {
        @Override
        public FilterElement read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<FilterElement>() {
            @Override
            public FilterElement read(ResponseReader reader) {
              return filterElementMapper.map(reader);
            }
          });
        }
      });
      final List<PinnedFilterElement> pinnedFilterElements = reader.readList($responseFields[5], new ResponseReader.ListReader<PinnedFilterElement>() {
        @Override
        public PinnedFilterElement read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<PinnedFilterElement>() {
            @Override
            public PinnedFilterElement read(ResponseReader reader) {
              return pinnedFilterElementMapper.map(reader);
            }
          });
        }
      });
      // A null __typename from the reader makes this constructor throw through checkNotNull, so
      // map never returns an instance without a type name.
      return new FilterResponse(__typename, uuid, displayName, multiSelectionEnabled, filterElements, pinnedFilterElements);
    }
  }

  /**
   * One entry of filterElements: a type name plus an optional FilterElementsResponse fragment,
   * with null meaning the fragment is absent.
   */
  public static class FilterElement {
    /**
     * Index 1 describes the spread of the FilterElementsResponse fragment rather than a plain
     * value, and it reuses the __typename name of index 0.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final FilterElementsResponse filterElementsResponse;

    public FilterElement(String __typename, FilterElementsResponse filterElementsResponse) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.filterElementsResponse = filterElementsResponse;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // With no fragment only the type name is written, so an element built with a null
          // fragment round-trips as just its __typename.
          if (filterElementsResponse != null) {
            writer.writeFragment(filterElementsResponse.marshaller());
          }
        }
      };
    }

    @Override
    public String toString() {
      return "FilterElement{"
        + "__typename=" + __typename
        + ", filterElementsResponse=" + filterElementsResponse
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof FilterElement)) {
        return false;
      }
      FilterElement that = (FilterElement) o;
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.filterElementsResponse, that.filterElementsResponse);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, filterElementsResponse);
    }

    /**
     * Reads one FilterElement. Its FilterElementsResponse mapper is created once and reused for
     * every element this Mapper instance reads.
     */
    public static final class Mapper implements ResponseFieldMapper<FilterElement> {
      final FilterElementsResponse.Mapper filterElementsResponseMapper = new FilterElementsResponse.Mapper();

      @Override
      public FilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readFragment gives filterElementsResponseMapper a reader for the fragment's fields. The
        // constructor accepts a null result, and marshal skips writing a null fragment.
        final FilterElementsResponse filterElementsResponse = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<FilterElementsResponse>() {
          @Override
          public FilterElementsResponse read(ResponseReader reader) {
            return filterElementsResponseMapper.map(reader);
          }
        });
        return new FilterElement(__typename, filterElementsResponse);
      }
    }
  }

  /**
   * Same layout and behaviour as FilterElement, but a separate class. Each equals checks
   * instanceof against its own class, so a FilterElement and a PinnedFilterElement with identical
   * fields are never equal.
   */
  public static class PinnedFilterElement {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final FilterElementsResponse filterElementsResponse;

    public PinnedFilterElement(String __typename, FilterElementsResponse filterElementsResponse) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.filterElementsResponse = filterElementsResponse;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing fragment is skipped, as in FilterElement.
          if (filterElementsResponse != null) {
            writer.writeFragment(filterElementsResponse.marshaller());
          }
        }
      };
    }

    @Override
    public String toString() {
      return "PinnedFilterElement{"
        + "__typename=" + __typename
        + ", filterElementsResponse=" + filterElementsResponse
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof PinnedFilterElement)) {
        return false;
      }
      PinnedFilterElement that = (PinnedFilterElement) o;
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.filterElementsResponse, that.filterElementsResponse);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, filterElementsResponse);
    }

    public static final class Mapper implements ResponseFieldMapper<PinnedFilterElement> {
      final FilterElementsResponse.Mapper filterElementsResponseMapper = new FilterElementsResponse.Mapper();

      @Override
      public PinnedFilterElement map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same fragment read as in FilterElement.Mapper, through this Mapper's own
        // FilterElementsResponse mapper instance.
        final FilterElementsResponse filterElementsResponse = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<FilterElementsResponse>() {
          @Override
          public FilterElementsResponse read(ResponseReader reader) {
            return filterElementsResponseMapper.map(reader);
          }
        });
        return new PinnedFilterElement(__typename, filterElementsResponse);
      }
    }
  }
}
