/*
 * Builds a Retrofit proxy for one form-encoded POST, ConsultaCecomJSON, that sends the user's
 * rauser and rapassword3 values and maps the JSON reply to ViewCecom with Gson. Callers get the
 * proxy from getAPI, then execute or enqueue the Call it returns.
 */
package br.evdalin.ccuec.unicampservicos.servicos;

import br.evdalin.ccuec.unicampservicos.domain.ViewCecom;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CecomService {

    /**
     * Each call creates a new OkHttpClient with 20-second connect and read limits and a new
     * Retrofit instance; nothing is cached between calls.
     */
    public static CecomService.CecomServiceInterface getAPI() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.services.example/Mobile/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(CecomService.CecomServiceInterface.class);
    }

    public interface CecomServiceInterface {
        @FormUrlEncoded
        @POST("ConsultaCecomJSON")
        Call<ViewCecom> getListaConsultaAgendamento(@Field("rauser") String rauser, @Field("rapassword3") String rapassword3);
    }
}
