// The card-payment SDK's factory of its signature and verification APIs (no file of the tree holds
// it; the SDK is not served), written from PaymentComponentFactory, which takes both from here: each
// on the factory's HTTP stack (timeouts, interceptor, JSON-RPC bodies, Rx calls) and address.
package unnamed;

import com.google.gson.Gson;
import com.velvetec.ecomsdk.VelvetecSDK;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClientFactory {
    public static BillPaymentApi createCardApi() {
        return new BillPaymentApi(createRetrofit().create(TextResponseApi.class));
    }

    public static VerificationRequestFactory createBillApi() {
        return new VerificationRequestFactory(createRetrofit().create(BillApi.class));
    }

    public static BooleanResponseApi createReceiptApi() {
        return createRetrofit().create(BooleanResponseApi.class);
    }

    private static Retrofit createRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ApiResponseInterceptor())
                .build();
        Gson gson = new Gson();
        String language = PaymentViewUtils.isBlank(VelvetecSDK.getLanguage()) ? "uk" : VelvetecSDK.getLanguage();
        String uid = PaymentViewUtils.isBlank(VelvetecSDK.getUid()) ? "YOUR_VELVETEC_UID" : VelvetecSDK.getUid();
        return new Retrofit.Builder()
                .addConverterFactory(new WrapRequestBodyConverterFactory(GsonConverterFactory.create(gson), gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(PaymentComponentFactory.processorAddress(language, uid))
                .build();
    }
}
