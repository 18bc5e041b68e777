/*
 * Builds the payment object graph by hand. createPaymentComponent sets up two separate but
 * identically configured Retrofit stacks, each pointed at processorAddress for the SDK language
 * and uid. The first yields PaymentApi for BillRequester and BillPayPresenter. The second yields
 * ShopBillApi, wrapped in ActivityHolder for PaymentRequestFactory together with two clients from
 * ApiClientFactory. PaymentValidator, BillPayPresenter and PaymentRequestFactory each get their
 * own JobExecutor and EmptyHolder, and all meet in the returned PaymentValidator.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvetec.ecomsdk.VelvetecSDK;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class PaymentComponentFactory {
    /**
     * The card processor's address for a language and a merchant uid. The system property
     * velvetec.server, read here, sets its server (a run points it at the stand-in).
     */
    public static String processorAddress(String language, String uid) {
        // Example: language "uk" and uid "abc" give the server followed by
        // "r3/uk/api/json-test/index/uid/abc/". The property value is joined directly, so it must
        // end with a slash, and the arguments are inserted without encoding.
        return String.format(System.getProperty("velvetec.server", "https://www.velvetec.com.ua/") + "r3/%s/api/json-test/index/uid/%s/",
                language,
                uid);
    }

    public static PaymentValidator createPaymentComponent() {
        JobExecutor jobExecutor = new JobExecutor();
        EmptyHolder emptyHolder = new EmptyHolder();
        ErrorFactory errorFactory = new ErrorFactory();
        // Shared by BillRequester and BillPayPresenter, while errorFactory goes only to
        // PaymentValidator.
        ErrorFactory dataFactory = new ErrorFactory();
        JobExecutor jobExecutor1 = new JobExecutor();
        EmptyHolder emptyHolder1 = new EmptyHolder();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // One value, in seconds, used for the connect, read and write timeouts of both clients.
        long timeout = 60;
        httpClientBuilder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);

        // Every call made through this client passes through the interceptor.
        httpClientBuilder.addInterceptor(new ApiResponseInterceptor());

        Gson gson = gsonBuilder.create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);

        // The RxJava 2 adapter lets PaymentApi methods return RxJava types. Request bodies go
        // through the wrapping converter, built over the Gson factory and the same Gson instance.
        Retrofit.Builder retrofit = retrofitBuilder.addConverterFactory(new WrapRequestBodyConverterFactory(gsonFactory, gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClientBuilder.build());

        String language;

        String language1 = VelvetecSDK.getLanguage();

        // A blank SDK language falls back to "uk".
        if (PaymentViewUtils.isBlank(language1)) {
            language = "uk";
        } else {
            language = language1;
        }

        String uid;
        String uid1 = VelvetecSDK.getUid();

        // A blank SDK uid is replaced by a fixed literal, so the uid path segment is never empty.
        if (PaymentViewUtils.isBlank(uid1)) {
            uid = "YOUR_VELVETEC_UID";
        } else {
            uid = uid1;
        }

        // Retrofit requires a base address ending in "/", which processorAddress always provides.
        PaymentApi paymentApi = retrofit.baseUrl(processorAddress(language, uid)).build().create(PaymentApi.class);

        BillRequester billRequester = new BillRequester(paymentApi, dataFactory);
        BillPayPresenter billPayPresenter = new BillPayPresenter(jobExecutor1, emptyHolder1, dataFactory, billRequester);
        JobExecutor jobExecutor2 = new JobExecutor();
        EmptyHolder emptyHolder2 = new EmptyHolder();
        ErrorFactory errorFactory1 = new ErrorFactory();
        // The card API comes from ApiClientFactory, not from the stacks built here.
        BillPaymentApi billPaymentApi = ApiClientFactory.createCardApi();

        // The second stack is rebuilt from scratch. Language and uid are read again, so they match
        // the first only if the SDK values have not changed in between.
        OkHttpClient.Builder httpClientBuilder2 = new OkHttpClient.Builder();
        GsonBuilder gsonBuilder2 = new GsonBuilder();
        httpClientBuilder2.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);

        httpClientBuilder2.addInterceptor(new ApiResponseInterceptor());

        Gson gson2 = gsonBuilder2.create();

        Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder();
        GsonConverterFactory gsonFactory2 = GsonConverterFactory.create(gson2);

        Retrofit.Builder retrofit2 = retrofitBuilder2.addConverterFactory(new WrapRequestBodyConverterFactory(gsonFactory2, gson2))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClientBuilder2.build());
        String language2;
        String language3 = VelvetecSDK.getLanguage();

        if (PaymentViewUtils.isBlank(language3)) {
            language2 = "uk";
        } else {
            language2 = language3;
        }

        String uid2;
        String uid3 = VelvetecSDK.getUid();

        if (PaymentViewUtils.isBlank(uid3)) {
            uid2 = "YOUR_VELVETEC_UID";
        } else {
            uid2 = uid3;
        }

        ShopBillApi shopBillApi = retrofit2.baseUrl(processorAddress(language2, uid2)).build().create(ShopBillApi.class);

        ActivityHolder holder = new ActivityHolder(shopBillApi);

        VerificationRequestFactory billApi = ApiClientFactory.createBillApi();
        // Combines the ApiClientFactory card API, the ShopBillApi holder and the ApiClientFactory
        // bill API into one request factory.
        PaymentRequestFactory requestFactory = new PaymentRequestFactory(jobExecutor2, emptyHolder2, errorFactory1, billPaymentApi, holder, billApi);

        return new PaymentValidator(jobExecutor, emptyHolder, errorFactory,
                billPayPresenter, requestFactory);
    }
}
