/*
 * Asks the remote service for a card balance, using a user name and password, and reports the
 * outcome through ConsultaSaldoCartaoCallback. The request is enqueued, so consultaSaldoCartao
 * returns at once and the callback runs later. A 2xx reply goes to onSuccess. Any other status, or
 * a transport error, goes to onResponseFailure.
 */
package br.evdalin.ccuec.unicampservicos.manager;

import android.util.Log;

import br.evdalin.ccuec.unicampservicos.domain.ViewSaldo;
import br.evdalin.ccuec.unicampservicos.servicos.EvdalinService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartaoManager {

	public void consultaSaldoCartao(String usuario, String senha, final ConsultaSaldoCartaoCallback callback) {
        Call<ViewSaldo> conn = EvdalinService.getAPI().consultaSaldoCartao(usuario, senha);
        conn.enqueue ( new Callback<ViewSaldo>() {
            @Override
            public void onResponse(Call<ViewSaldo> call, Response<ViewSaldo> response) {
                // isSuccessful covers 2xx codes only, and the body handed on can still be null,
                // for example on a 204 reply.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onResponseFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // t.getMessage() may be null. The callback gets it unchanged, while String.valueOf
                // turns it into the text "null" for the log.
                callback.onResponseFailure(t.getMessage());
                Log.e("ERROR", String.valueOf(t.getMessage()));
            }
        } );
    }

    public interface ConsultaSaldoCartaoCallback {
        void onSuccess(ViewSaldo dados);

        void onResponseFailure(String mensagem);
    }
}
