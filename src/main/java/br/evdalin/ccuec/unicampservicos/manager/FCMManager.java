/*
 * Loads a ViewFCM from FCMService's getAPI_Noticias API and reports back through
 * NoticiasEventoCallback. This callback keeps the failure cases apart. onResponseFailure receives
 * the reason phrase of a non-2xx reply. onFailure receives the message of a transport or
 * conversion error.
 */
package br.evdalin.ccuec.unicampservicos.manager;

import android.util.Log;

import br.evdalin.ccuec.unicampservicos.domain.ViewFCM;
import br.evdalin.ccuec.unicampservicos.servicos.FCMService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FCMManager {

	public void getNoticiasEventos(final NoticiasEventoCallback callback) {
		Call<ViewFCM> conn = FCMService.getAPI_Noticias().getNoticiasEventos();
		conn.enqueue ( new Callback<ViewFCM>() {
			@Override
			public void onResponse(Call<ViewFCM> call, Response<ViewFCM> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				// The throwable's message may be null and is passed on unchanged; only the log
				// copy goes through String.valueOf.
				callback.onFailure(t.getMessage());
				Log.e("ERROR_LOG", String.valueOf(t.getMessage()));
			}
		} );
	}

	public interface NoticiasEventoCallback {
		void onSuccess(ViewFCM dados);
		void onResponseFailure(String mensagem);
		void onFailure(String mensagem);
	}
}
