/*
 * Creates a Retrofit proxy for the ConsultaSaldo endpoint, which posts the user's rauser and
 * rapassword3 fields as a form and maps the JSON answer to ViewSaldo through Gson. getAPI rebuilds
 * the client and proxy on every call, with 20-second connect and read limits, so callers that
 * reuse one proxy avoid repeating that setup.
 */
package br.evdalin.ccuec.unicampservicos.servicos;

import br.evdalin.ccuec.unicampservicos.domain.ViewSaldo;
import br.evdalin.ccuec.unicampservicos.util.Http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class EvdalinService {

    public static EvdalinServiceInterface getAPI() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS).build();
        OkHttpClient okHttpClient2 = Http.getNoSSLOkHttpClient()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS).build();
        // ConsultaSaldo is resolved against this base, giving a path under /Mobile/; the base's
        // trailing slash keeps the Mobile segment.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.services.example/Mobile/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(EvdalinService.EvdalinServiceInterface.class);
    }

    public interface EvdalinServiceInterface {

        /**
         * Nothing is sent until the returned Call is executed or enqueued.
         */
        @FormUrlEncoded
        @POST("ConsultaSaldo")
        Call<ViewSaldo> consultaSaldoCartao(@Field("rauser") String rauser, @Field("rapassword3") String rapassword3);
    }
}
