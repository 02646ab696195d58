package app.net.client;

import app.net.ApiService;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the catalogue API. galleryUrl is the catalogue host, which also serves the
 * sticker images, frame thumbnails and frame zips; it is read from the system property
 * "catalogue.url" so that a run can point it at a local catalogue server.
 */
public final class ApiClient {
    public static String galleryUrl = System.getProperty("catalogue.url", "https://assets.example/vrs_gallery");
    private static ApiClient instance;
    private final ApiService service;

    private ApiClient() {
        service = new Retrofit.Builder()
                .baseUrl(galleryUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
