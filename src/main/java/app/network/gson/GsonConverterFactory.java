/*
 * Connects Gson to Retrofit. For each request or response type Retrofit asks about, it looks up a
 * Gson TypeAdapter and pairs it with the shared Gson in a JSON request-body or response-body
 * converter. Once created, the factory holds only its Gson instance.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
   private final Gson gson;

   private GsonConverterFactory(Gson gson) {
      this.gson = gson;
   }

   public static GsonConverterFactory create() {
      return create(new Gson());
   }

   public static GsonConverterFactory create(Gson gson) {
      // A null Gson fails here with a NullPointerException, before any converter is built.
      if (gson == null) {
         throw new NullPointerException("gson == null");
      } else {
         return new GsonConverterFactory(gson);
      }
   }

   @Override
   public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      // The adapter lookup happens each time Retrofit asks for a converter; the returned converter
      // keeps it for every call it handles.
      TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
      return new GsonRequestBodyConverter(this.gson, adapter);
   }

   @Override
   public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
      return new GsonResponseBodyConverter(this.gson, adapter);
   }
}
