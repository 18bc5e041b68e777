package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import b2.e_2;
import fragment.UserProfileData;
import g2.b_2;
import z1.g;
import z1.i_2;
import z1.j_2;

import java.util.Arrays;
import java.util.Collections;

/**
 * Fetches the current user's profile through the UserProfileData fragment. It takes no variables,
 * so every instance behaves the same.
 */
public final class UserProfileQuery implements Query<UserProfileQuery.Data, UserProfileQuery.Data, Operation.Variables> {
  /**
   * The query spreads ...UserProfileData, so the fragment definition must stay in this same
   * document.
   */
  public static final String QUERY_DOCUMENT = b_2.a("query UserProfile {\n"
      + "  userProfile {\n"
      + "    __typename\n"
      + "    ...UserProfileData\n"
      + "  }\n"
      + "}\n"
      + "fragment UserProfileData on UserProfile {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  sessionId\n"
      + "  email\n"
      + "  nickName\n"
      + "  firstName\n"
      + "  lastName\n"
      + "  avatar\n"
      + "  hasPassword\n"
      + "  isAdmin\n"
      + "  gender\n"
      + "  birthDate\n"
      + "  accountId\n"
      + "}"
  );

  /**
   * Must match the operation name declared in QUERY_DOCUMENT.
   */
  public static final g OPERATION_NAME = new g() {
    @Override
    public String name() {
      return "UserProfile";
    }
  };

  /**
   * QUERY_DOCUMENT declares no variables, so one shared value serves every instance.
   */
  private final Operation.Variables variables = Operation.a;

  @Override
  public String a() {
    return "05863b034005bff3c73188efce6b90d5e6c01fc648540e53d1b999bf24252713";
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
  public i_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public Operation.Variables e() {
    return variables;
  }

  @Override
  public g name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    Builder() {
    }

    /**
     * There are no inputs to set; each call returns a new instance.
     */
    public UserProfileQuery build() {
      return new UserProfileQuery();
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {
      ResponseField.j("userProfile", "userProfile", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @SuppressWarnings("WeakerAccess")
    final UserProfile userProfile;

    /**
     * Transient fields are left out of Java serialization and rebuilt on demand after
     * deserialization.
     */
    private transient volatile String stringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(UserProfile userProfile) {
      this.userProfile = e_2.b(userProfile, "userProfile == null");
    }

    @Override
    public j_2 a() {
      return new j_2() {
        @Override
        public void a(ResponseWriter writer) {
          writer.c(FIELDS[0], userProfile.marshaller());
        }
      };
    }

    public UserProfile getUserProfile() {
      return userProfile;
    }

    @Override
    public String toString() {
      // The field is final, so the string built on the first call stays valid. Concurrent first
      // calls may each build it, with equal results.
      if (stringValue == null) {
        stringValue = "Data{"
          + "userProfile=" + userProfile
          + "}";
      }
      return stringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only userProfile is compared, which keeps equals consistent with hashCode.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.userProfile.equals(that.userProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCode is written before the flag, and both are volatile, so a thread that sees the flag
      // set also sees the value. Keep that order.
      if (!hashCodeMemoized) {
        // If the child hash is 0, the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= userProfile.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @SuppressWarnings("WeakerAccess")
    public static final class DataMapper implements i_2<Data> {
      /**
       * Built once and reused for every response this mapper parses.
       */
      final UserProfile.UserProfileMapper userProfileMapper = new UserProfile.UserProfileMapper();

      @Override
      public Data a(ResponseReader reader) {
        final UserProfile userProfile = reader.b(FIELDS[0], new ResponseReader.ObjectReader<UserProfile>() {
          @Override
          public UserProfile a(ResponseReader reader) {
            return userProfileMapper.a(reader);
          }
        });
        return new Data(userProfile);
      }
    }
  }

  public static class UserProfile {
    static final ResponseField[] FIELDS = {
      ResponseField.k("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.k("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @SuppressWarnings("WeakerAccess")
    final String typename;

    private final Fragments fragments;

    private transient volatile String stringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public UserProfile(String typename, Fragments fragments) {
      this.typename = e_2.b(typename, "__typename == null");
      this.fragments = e_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public j_2 marshaller() {
      return new j_2() {
        @Override
        public void a(ResponseWriter writer) {
          // __typename is written before the fragment fields, the same order UserProfileMapper
          // reads them in.
          writer.g(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        stringValue = "UserProfile{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfile) {
        UserProfile that = (UserProfile) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        // The products wrap on int overflow. If both child hashes are 0, this multiply gives
        // 1000003 * 1000003, which wraps to -721379959.
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @SuppressWarnings("WeakerAccess")
      final UserProfileData userProfileData;

      private transient volatile String stringValue;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(UserProfileData userProfileData) {
        this.userProfileData = e_2.b(userProfileData, "userProfileData == null");
      }

      public j_2 marshaller() {
        return new j_2() {
          @Override
          public void a(ResponseWriter writer) {
            writer.d(userProfileData.marshaller());
          }
        };
      }

      public UserProfileData getUserProfileData() {
        return this.userProfileData;
    }

      @Override
      public String toString() {
        if (stringValue == null) {
          stringValue = "Fragments{"
            + "userProfileData=" + userProfileData
            + "}";
        }
        return stringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userProfileData.equals(that.userProfileData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userProfileData.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @SuppressWarnings("WeakerAccess")
      public static final class FragmentsMapper implements i_2<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.g("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.a(new String[] {"UserProfile"})}))
        };

        final UserProfileData.Mapper userProfileDataMapper = new UserProfileData.Mapper();

        @Override
        public Fragments a(ResponseReader reader) {
          // Reads from the same reader as the enclosing UserProfile, because the fragment's fields
          // sit beside __typename in one response object.
          final UserProfileData userProfileData = reader.h(FIELDS[0], new ResponseReader.ObjectReader<UserProfileData>() {
            @Override
            public UserProfileData a(ResponseReader reader) {
              return userProfileDataMapper.a(reader);
            }
          });
          return new Fragments(userProfileData);
        }
    }
  }

    public static final class UserProfileMapper implements i_2<UserProfile> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UserProfile a(ResponseReader reader) {
        // FIELDS here resolves to UserProfile's own array, not the FragmentsMapper one. __typename
        // is read before the fragment fields.
        final String typename = reader.g(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new UserProfile(typename, fragments);
      }
    }
  }
}
