package retroclient;

import apiservice.APIService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the API server. The base URL is read from the "api.base.url"
 * setting on each call; it defaults to the API stand-in on this machine.
 */
public class RetroClient {

    private static final String DEFAULT_URL = "http://127.0.0.1:8085/";

    public static APIService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", DEFAULT_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIService.class);
    }
}
