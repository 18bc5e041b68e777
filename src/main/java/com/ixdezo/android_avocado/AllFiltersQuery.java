package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import fragment.FilterResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AllFiltersQuery implements Query<AllFiltersQuery.Data, AllFiltersQuery.Data, com.apollographql.apollo.api.a_2.b_2> {
  /**
   * No variables are declared, and contentAreaId is passed as a literal null.
   * FilterElementsResponse uses inline fragments, so fields such as languages, fromYear or tags
   * are present only for elements whose __typename matches. filterElements and
   * pinnedFilterElements both spread that same fragment.
   */
  public static final String OPERATION_DEFINITION = g2.b_2.a("query AllFiltersQuery {\n"
      + "  filterGroups(contentAreaId: null) {\n"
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

  /**
   * Returns the same name that follows "query" in the definition text.
   */
  public static final z1.g OPERATION_NAME = new z1.g() {
    @Override
    public String name() {
      return "AllFiltersQuery";
    }
  };

  private final com.apollographql.apollo.api.a_2.b_2 variables;

  /**
   * The operation declares no variables, so every instance holds the same variables value and the
   * builder has nothing to set.
   */
  public AllFiltersQuery() {
    variables = com.apollographql.apollo.api.a_2.a;
  }

  @Override
  public String a() {
    return "b225c2a8335656b4e33e8385b38b70b255464c20020f5a1f0209098703b7f42c";
  }

  @Override
  public String c() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public z1.i_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public z1.g name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.a_2.b_2 e() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public AllFiltersQuery build() {
      return new AllFiltersQuery();
    }
  }

  public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
    /**
     * The contentAreaId argument mirrors the literal null in the query text and is given here as
     * the string "null".
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.i("filterGroups", "filterGroups", new b2.d_2<>(1).b("contentAreaId", "null").a(), false, Collections.emptyList())};

    /**
     * List equality is element-wise and order-sensitive, so the same groups in a different order
     * compare unequal.
     */
    final List<FilterGroup> filterGroups;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<FilterGroup> filterGroups) {
      // equals and hashCode call into the list without a null check, so a non-null list is
      // expected.
      this.filterGroups = b2.e_2.b(filterGroups, "filterGroups == null");
    }

    public List<FilterGroup> filterGroups() {
      return this.filterGroups;
    }

    @Override
    public z1.j_2 a() {
      return new z1.j_2() {
        @Override
        public void a(com.apollographql.apollo.api.c_2 writer) {
          writer.e(RESPONSE_FIELDS[0], filterGroups, new com.apollographql.apollo.api.c_2.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.c_2.a_2 listItemWriter) {
              // Items are written in list order, each through its own group marshaller.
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
      if ($toString == null) {
        $toString = "Data{"
          + "filterGroups=" + filterGroups
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.filterGroups.equals(that.filterGroups);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The hash is cached on the first call, so later changes to the list contents do not alter
        // it. For an empty list (hashCode 1), h = 1000003 ^ 1 = 1000002.
        h ^= filterGroups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements z1.i_2<Data> {
      final FilterGroup.FilterGroupMapper filterGroupMapper = new FilterGroup.FilterGroupMapper();

      @Override
      public Data a(com.apollographql.apollo.api.b_2 reader) {
        // Each list element is read as an object and mapped to a FilterGroup; the raw List type
        // comes from the reader callback.
        final List filterGroups = reader.d(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.b_2.b_3<FilterGroup>() {
          @Override
          public FilterGroup a(com.apollographql.apollo.api.b_2.a_2 listItemReader) {
            return listItemReader.d(new com.apollographql.apollo.api.b_2.c_2<FilterGroup>() {
              @Override
              public FilterGroup a(com.apollographql.apollo.api.b_2 reader) {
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
     * Only the first entry is read and written by this class.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.k("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FilterGroup(String typename, Fragments fragments) {
      this.typename = b2.e_2.b(typename, "__typename == null");
      this.fragments = b2.e_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(com.apollographql.apollo.api.c_2 writer) {
          // __typename goes first, then the fragment fields follow through the same writer into
          // one flat object.
          writer.g(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FilterGroup{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FilterGroupMapper implements z1.i_2<FilterGroup> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public FilterGroup a(com.apollographql.apollo.api.b_2 reader) {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        // The fragment is read from the same reader as __typename, because its fields share the
        // group's object.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new FilterGroup(typename, fragments);
      }
    }

    public static class Fragments {
      final FilterResponse filterResponse;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FilterResponse filterResponse) {
        // equals and hashCode dereference this field without a null check.
        this.filterResponse = b2.e_2.b(filterResponse, "filterResponse == null");
      }

      public FilterResponse filterResponse() {
        return this.filterResponse;
      }

      public z1.j_2 marshaller() {
        return new z1.j_2() {
          @Override
          public void a(com.apollographql.apollo.api.c_2 writer) {
            writer.d(filterResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "filterResponse=" + filterResponse
            + "}";
        }
        return $toString;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= filterResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements z1.i_2<Fragments> {
        // Fragment fields are read under a __typename condition
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.g("__typename", "__typename", Arrays.asList(new ResponseField.b_2[]{ResponseField.b_2.a(new String[]{"FilterGroup"})}))};

        final FilterResponse.Mapper filterResponseMapper = new FilterResponse.Mapper();

        @Override
        public Fragments a(com.apollographql.apollo.api.b_2 reader) {
          final FilterResponse filterResponse = reader.h(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.b_2.c_2<FilterResponse>() {
            @Override
            public FilterResponse a(com.apollographql.apollo.api.b_2 reader) {
              return filterResponseMapper.a(reader);
            }
          });
          return new Fragments(filterResponse);
        }
      }
    }
  }
}
