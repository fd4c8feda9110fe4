/*
 * Declares one Retrofit interface for campus services and four factory methods that bind it to
 * different base URLs, each with a new OkHttpClient using 20-second connect and read limits. The
 * interface mixes GET paths and POST paths; a path only reaches the intended resource when called
 * through the factory whose base URL serves it, so callers pair each method with the right
 * factory. Responses are decoded from JSON by Gson, except the KML call, which returns the raw
 * body. Each factory rebuilds its client per call, so keeping the proxy avoids repeated setup.
 */
package br.evdalin.ccuec.unicampservicos.servicos;

import br.evdalin.ccuec.unicampservicos.domain.PrefeituraCameraTO;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraPontosCirculinoTO;
import br.evdalin.ccuec.unicampservicos.domain.ViewPontosInteresse;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraBuscaCirculares;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraCardapio;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosBicicletario;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosCircular;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosCirculino;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraSAP;
import br.evdalin.ccuec.unicampservicos.util.Http;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class PrefeituraService {

    /**
     * Base URL under /Mobile/; relative paths such as PrefeituraSAP resolve beneath it because of
     * the trailing slash.
     */
    public static PrefeituraServiceInterface getAPI() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.services.example/Mobile/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(PrefeituraService.PrefeituraServiceInterface.class);
    }

    /**
     * Same interface bound to a second host under /mobile/campus/; the trailing slash keeps both
     * segments when a relative path like info_cardapio.php is resolved.
     */
    public static PrefeituraServiceInterface getAPIPHP() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api2.services.example/mobile/campus/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(PrefeituraService.PrefeituraServiceInterface.class);
    }

    /**
     * Binds the interface to a third host root, so paths such as cameras/{camera} resolve directly
     * under it.
     */
    public static PrefeituraServiceInterface getWSPrefeitura() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://webservices.campus.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(PrefeituraService.PrefeituraServiceInterface.class);
    }

    /**
     * Binds the interface to a fourth host root; only the host differs from the other factories,
     * the client settings are identical.
     */
    public static PrefeituraServiceInterface getBaseAppPrefeitura() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.campus.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(PrefeituraService.PrefeituraServiceInterface.class);
    }

    /**
     * Every method returns a Call that does nothing until executed or enqueued; the annotations
     * decide method, path and how the arguments are sent.
     */
    public interface PrefeituraServiceInterface {
        @GET("info_cardapio.php")
        Call<ViewPrefeituraCardapio> getInformacoesCardapio();

        /**
         * The camera argument replaces {camera} in the path and data is appended as a query
         * parameter; this variant expects a JSON array.
         */
        @GET("cameras/{camera}")
        Call<List<PrefeituraCameraTO>> getCameraRestaurante(@Path("camera") String camera, @Query("data") String data);

        /**
         * Same request as getCameraRestaurante, but Gson expects a single JSON object, so the
         * reply's shape decides which method to use.
         */
        @GET("cameras/{camera}")
        Call<PrefeituraCameraTO> getDadosCamera(@Path("camera") String camera, @Query("data") String data);

        @POST("PrefeituraBuscaCirculares")
        Call<ViewPrefeituraBuscaCirculares> getPrefeituraBuscaCirculares();

        /**
         * ResponseBody skips the Gson converter, giving the caller the raw KML bytes; the caller
         * must close the body after reading it.
         */
        @FormUrlEncoded
        @POST("PrefeituraCircularKML")
        Call<ResponseBody> getKMLCircular(@Field("param1") String param1);

        /**
         * Sends both id_circular and id_dispositivo as form fields to the same endpoint as
         * getPosicoesCirculino.
         */
        @FormUrlEncoded
        @POST("PrefeituraLinhaCircular")
        Call<ViewPrefeituraPontosCirculino> getPrefeituraPontosCirculinoAtual(@Field("id_circular") String id_circular, @Field("id_dispositivo") String id_dispositivo);

        /**
         * Same endpoint and result type as the previous method, but without id_dispositivo in the
         * form body.
         */
        @FormUrlEncoded
        @POST("PrefeituraLinhaCircular")
        Call<ViewPrefeituraPontosCirculino> getPosicoesCirculino(@Field("id_circular") String id_circular);

        /**
         * Posts the same two fields to the Rest variant of the endpoint and maps the reply to a
         * single PrefeituraPontosCirculinoTO.
         */
        @FormUrlEncoded
        @POST("PrefeituraLinhaCircularRest")
        Call<PrefeituraPontosCirculinoTO> getPosicaoCirculino(@Field("id_circular") String id_circular, @Field("id_dispositivo") String id_dispositivo);

        @POST("PrefeituraPontosCircular")
        Call<ViewPrefeituraPontosCircular> getPrefeituraPontosCircular();

        @POST("PrefeituraSAP")
        Call<ViewPrefeituraSAP> getSAP();

        @POST("PrefeituraPontosBicicletario")
        Call<ViewPrefeituraPontosBicicletario> getPrefeituraPontosBicicletario();

        @POST("PontosInteresse")
        Call<ViewPontosInteresse> getPontosInteresse();

        /**
         * Reuses ViewPrefeituraCardapio, the type returned by getInformacoesCardapio, so both
         * replies must share that JSON shape.
         */
        @POST("CardapioPrefeituraCampinasJSON")
        Call<ViewPrefeituraCardapio> getCardapioCampinas();
    }
}
