/*
 * Creates a Retrofit proxy that issues one GET to a news host and decodes the JSON reply into
 * ViewFCM with Gson. getAPI_Noticias builds a fresh client with 20-second connect and read limits
 * each time it is called.
 */
package br.evdalin.ccuec.unicampservicos.servicos;

import br.evdalin.ccuec.unicampservicos.domain.ViewFCM;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class FCMService {

    public static FCMServiceInterface getAPI_Noticias() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS).build();



        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://news.medicine.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(FCMService.FCMServiceInterface.class);
    }

    public interface FCMServiceInterface {
        /**
         * The relative URL "." resolves to the root of the base URL, so the request goes to the
         * host's root path with no extra segment.
         */
        @GET(".")
        Call<ViewFCM> getNoticiasEventos();
    }
}
