package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import fragment.FilterResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Typed query for filterGroups(contentAreaId). Names in QUERY_DOCUMENT, Variables and the FIELDS
 * arrays must agree, or reading or sending breaks.
 */
public final class FiltersByContentAreaQuery implements Query<FiltersByContentAreaQuery.Data, FiltersByContentAreaQuery.Data, FiltersByContentAreaQuery.Variables> {
  /**
   * $contentAreaId is declared String!, so Variables.b writes it as a plain string.
   * FilterElementsResponse adds different fields per element type through inline fragments. It is
   * defined here because FilterResponse spreads it for both filterElements and
   * pinnedFilterElements.
   */
  public static final String QUERY_DOCUMENT = g2.b_2.a("query FiltersByContentAreaQuery($contentAreaId: String!) {\n"
      + "  filterGroups(contentAreaId: $contentAreaId) {\n"
      + "    __typename\n"
      + "    ...FilterResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment FilterResponse on FilterGroup {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  displayName\n"
      + "  multiSelectionEnabled\n"
      + "  filterElements {\n"
      + "    __typename\n"
      + "    ...FilterElementsResponse\n"
      + "  }\n"
      + "  pinnedFilterElements {\n"
      + "    __typename\n"
      + "    ...FilterElementsResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment FilterElementsResponse on FilterElement {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  displayName\n"
      + "  ... on AudioTrackFilterElement {\n"
      + "    languages\n"
      + "  }\n"
      + "  ... on CountriesFilterElement {\n"
      + "    countries\n"
      + "  }\n"
      + "  ... on GenresFilterElement {\n"
      + "    genres\n"
      + "  }\n"
      + "  ... on RatingFilterElement {\n"
      + "    fromRating\n"
      + "    toRating\n"
      + "  }\n"
      + "  ... on ReleaseYearFilterElement {\n"
      + "    fromYear\n"
      + "    toYear\n"
      + "  }\n"
      + "  ... on SubTitleFilterElement {\n"
      + "    languages\n"
      + "  }\n"
      + "  ... on TagsFilterElement {\n"
      + "    tags\n"
      + "  }\n"
      + "  ... on CategoryFilterElement {\n"
      + "    contentAreaAssetId\n"
      + "  }\n"
      + "}");

  public static final z1.g OPERATION_NAME = new z1.g() {
    @Override
    public String name() {
      return "FiltersByContentAreaQuery";
    }
  };

  private final Variables variables;

  /**
   * The argument is required and is passed through b2.e_2.b with a message naming it.
   */
  public FiltersByContentAreaQuery(String contentAreaId) {
    b2.e_2.b(contentAreaId, "contentAreaId == null");
    variables = new Variables(contentAreaId);
  }

  @Override
  public String a() {
    return "5e14fd6737d709d48a654061ea85442988dade4272f8c871167a32db6f4792e2";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public Variables e() {
    return variables;
  }

  @Override
  public z1.i_2<Data> b() {
    return new Data.Mapper();
  }

  @Override
  public z1.g name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * contentAreaId starts null. build() runs the same b2.e_2.b check as the constructor.
   */
  public static final  class Builder {
    private String contentAreaId;

    Builder() {
    }

    public FiltersByContentAreaQuery.Builder contentAreaId(String contentAreaId) {
      this.contentAreaId = contentAreaId;
      return this;
    }

    public FiltersByContentAreaQuery build() {
      b2.e_2.b(contentAreaId, "contentAreaId == null");
      return new FiltersByContentAreaQuery(contentAreaId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String contentAreaId;

    /**
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String contentAreaId) {
      this.contentAreaId = contentAreaId;
      // The key must match $contentAreaId in QUERY_DOCUMENT and the "variableName" entry in
      // Data.FIELDS.
      this.valueMap.put("contentAreaId", contentAreaId);
    }

    @Override
    public z1.d_2 b() {
      return new z1.d_2() {
        @Override
        public void a(z1.e_2 writer) throws IOException {
          writer.a("contentAreaId", contentAreaId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view: callers cannot add or replace entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * filterGroups is a list field. Its single argument refers to $contentAreaId by name instead
     * of holding a value.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.i("filterGroups", "filterGroups", new b2.d_2<String, Object>(1)
        .b("contentAreaId", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "contentAreaId")
        .a())
      .a(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<FilterGroup> filterGroups;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<FilterGroup> filterGroups) {
      this.filterGroups = b2.e_2.b(filterGroups, "filterGroups == null");
    }

    public List<FilterGroup> getFilterGroups() {
      return this.filterGroups;
    }

    @Override
    public z1.j_2 a() {
      return new z1.j_2() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(FIELDS[0], filterGroups, new ResponseWriter.ListWriter() {
            @Override
            public void a(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Groups are written in list order, each through its own marshaller.
              for (FilterGroup item : (List<FilterGroup>) items) {
                listItemWriter.c(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "filterGroups=" + filterGroups
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The lists must hold equal groups in the same order; two empty lists are equal.
        return this.filterGroups.equals(that.filterGroups);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, and both are volatile, so a thread that sees
      // the flag sees the hash. A repeated computation gives the same value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= filterGroups.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements z1.i_2<Data> {
      final FilterGroup.Mapper filterGroupMapper = new FilterGroup.Mapper();

      @Override
      public Data a(ResponseReader reader) {
        final List<FilterGroup> filterGroups = reader.d(FIELDS[0], new ResponseReader.ListReader<FilterGroup>() {
          @Override
          public FilterGroup a(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.d(new ResponseReader.ObjectReader<FilterGroup>() {
              @Override
              public FilterGroup a(ResponseReader reader) {
                return filterGroupMapper.a(reader);
              }
            });
          }
        });
        return new Data(filterGroups);
      }
    }
  }

  public static class FilterGroup {
    /**
     * Index 0 supplies __typename for both reading and writing.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.k("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.k("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    /**
     * Cached values are computed once and stay valid only while typename and fragments are
     * unchanged.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FilterGroup(String typename, Fragments fragments) {
      this.typename = b2.e_2.b(typename, "__typename == null");
      this.fragments = b2.e_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(ResponseWriter writer) {
          writer.g(FIELDS[0], typename);
          // The fragment's marshaller gets the same writer, so its fields are written next to
          // __typename, matching the spread of ...FilterResponse.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FilterGroup{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FilterGroup) {
        FilterGroup that = (FilterGroup) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements z1.i_2<FilterGroup> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public FilterGroup a(ResponseReader reader) {
        final String typename = reader.g(FIELDS[0]);
        // The same reader is passed on, so the fragment is read from the object that supplied
        // __typename.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new FilterGroup(typename, fragments);
      }
    }

    public static class Fragments {
      final FilterResponse filterResponse;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(FilterResponse filterResponse) {
        this.filterResponse = b2.e_2.b(filterResponse, "filterResponse == null");
      }

      public FilterResponse getFilterResponse() {
        return this.filterResponse;
      }

      public z1.j_2 marshaller() {
        return new z1.j_2() {
          @Override
          public void a(ResponseWriter writer) {
            writer.d(filterResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "filterResponse=" + filterResponse
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.filterResponse.equals(that.filterResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= filterResponse.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements z1.i_2<Fragments> {
        /**
         * The condition lists "FilterGroup", the type named in "fragment FilterResponse on
         * FilterGroup"; the two must change together.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.g("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.a(new String[] {"FilterGroup"})}))
        };

        final FilterResponse.Mapper filterResponseMapper = new FilterResponse.Mapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final FilterResponse filterResponse = reader.h(FIELDS[0], new ResponseReader.ObjectReader<FilterResponse>() {
            @Override
            public FilterResponse a(ResponseReader reader) {
              return filterResponseMapper.a(reader);
            }
          });
          return new Fragments(filterResponse);
        }
      }
    }
  }
}
