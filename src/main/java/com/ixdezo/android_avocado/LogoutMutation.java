package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

/**
 * Operation with no arguments: QUERY_DOCUMENT declares no variables, so the builder has nothing to
 * set.
 */
public final class LogoutMutation implements Mutation<LogoutMutation.Data, LogoutMutation.Data, com.apollographql.apollo.api.a_2.b_2> {
	public static final String QUERY_DOCUMENT = g2.b_2.a("mutation LogoutMutation {\n"
		+ "  logout\n"
		+ "}");

	/**
	 * Must stay equal to the operation name written in QUERY_DOCUMENT.
	 */
	public static final z1.g OPERATION_NAME = new z1.g() {
		public String name() {
			return "LogoutMutation";
		}
	};

	private final com.apollographql.apollo.api.a_2.b_2 variables;

	public LogoutMutation() {
		this.variables = com.apollographql.apollo.api.a_2.a;
	}

	@Override public String a() {
		return "a72c3134b5921cbe651fd29aa7de008a1b4fea6f88c0aca18fd86497e4678bdd";
	}

	@Override public String c() {
		return QUERY_DOCUMENT;
	}

	@Override public z1.g name() {
		return OPERATION_NAME;
	}

	@Override public com.apollographql.apollo.api.a_2.b_2 e() {
		return variables;
	}

	@Override public z1.i_2<Data> b() {
		return new Data.Mapper();
	}

	/**
	 * Response and result are the same Data class, so the data is returned unchanged.
	 */
	@Override public Data d(Data data) {
		return data;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		Builder() {
		}

		public LogoutMutation build() {
			return new LogoutMutation();
		}
	}

	public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.d("logout", "logout", null, true, Collections.<ResponseField.b_2>emptyList())
		};
		private transient volatile String stringCache;
		private transient volatile int hashCodeValue;
		private transient volatile boolean hashCodeComputed;

		final Boolean logout;

		public Data(Boolean logout) {
			this.logout = logout;
		}

		@Override public z1.j_2 a() {
			return new z1.j_2() {
				@Override public void a(com.apollographql.apollo.api.c_2 writer) {
					writer.f(FIELDS[0], logout);
				}
			};
		}

		public Boolean getLogout() {
			return this.logout;
		}

		@Override public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Data) {
				Data that = (Data) obj;
				// A null logout equals only another null logout, which matches the 0 that hashCode
				// uses for null.
				return (this.logout == null) ? (that.logout == null) : this.logout.equals(that.logout);
			}
			return false;
		}

		@Override public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= (logout == null) ? 0 : logout.hashCode();
				// The value is stored before the flag, and both are volatile, so a thread that
				// sees the flag set also sees the value. For example, logout TRUE gives 1000003 ^
				// 1231 = 1001100.
				hashCodeValue = h;
				hashCodeComputed = true;
			}
			return hashCodeValue;
		}

		@Override public String toString() {
			if (stringCache == null) {
				stringCache = "Data{"
					+ "logout=" + logout
					+ "}";
			}
			return stringCache;
		}

		public static final class Mapper implements z1.i_2<Data> {
			@Override public Data a(com.apollographql.apollo.api.b_2 reader) {
				Boolean logout = reader.e(FIELDS[0]);
				return new Data(logout);
			}
		}
	}
}
