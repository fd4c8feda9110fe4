/*
 * Wraps each PrefeituraService request in a method that enqueues the call and forwards the outcome
 * to a matching callback interface. Every method but getKMLCircular follows one shape: it builds
 * the Call from a service accessor and enqueues it. It then sends the parsed body to onSuccess on
 * a 2xx status, and the reason phrase or throwable message to onResponseFailure otherwise. The
 * camera calls use getWSPrefeitura, getInformacoesCardapio uses getAPIPHP, and all the others use
 * getAPI. The class holds no fields, so calls share no state.
 */
package br.evdalin.ccuec.unicampservicos.manager;

import android.util.Log;

import br.evdalin.ccuec.unicampservicos.domain.PrefeituraCameraTO;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraPontosCirculinoTO;
import br.evdalin.ccuec.unicampservicos.domain.ViewPontosInteresse;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraBuscaCirculares;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraCardapio;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosBicicletario;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosCircular;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosCirculino;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraSAP;
import br.evdalin.ccuec.unicampservicos.servicos.PrefeituraService;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrefeituraManager {

	/**
	 * Requests the ViewPrefeituraCardapio through getAPI. An HTTP error status and a transport
	 * error both reach onResponseFailure, so the callback has a single failure path that carries
	 * only a message.
	 */
	public void getCardapioCampinas(final PrefeituraCardapioCallback callback) {
		Call<ViewPrefeituraCardapio> conn = PrefeituraService.getAPI().getCardapioCampinas();
		conn.enqueue ( new Callback<ViewPrefeituraCardapio>() {
			@Override
			public void onResponse(Call<ViewPrefeituraCardapio> call, Response<ViewPrefeituraCardapio> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}


	/**
	 * Fetches the SAP reply. ViewPrefeituraSAP has its own erro field read from the JSON, so an
	 * onSuccess handler may need to check that field as well as the list.
	 */
	public void getSAP(final PrefeituraSAPCallback callback) {
		Call<ViewPrefeituraSAP> conn = PrefeituraService.getAPI().getSAP();
		conn.enqueue ( new Callback<ViewPrefeituraSAP>() {
			@Override
			public void onResponse(Call<ViewPrefeituraSAP> call, Response<ViewPrefeituraSAP> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Loads ViewPontosInteresse with no arguments. The body passed to onSuccess is null when a 2xx
	 * reply carries no content, so the callback must allow for that.
	 */
	public void getPontosInteresse(final PrefeituraPontosInteresseCallback callback) {
		Call<ViewPontosInteresse> conn = PrefeituraService.getAPI().getPontosInteresse();
		conn.enqueue ( new Callback<ViewPontosInteresse>() {
			@Override
			public void onResponse(Call<ViewPontosInteresse> call, Response<ViewPontosInteresse> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Same flow for ViewPrefeituraPontosBicicletario. The request sends no parameters, so the
	 * reply is whatever the endpoint returns as a whole.
	 */
	public void getPrefeituraPontosBicicletario(final PrefeituraPontosBicicletarioCallback callback) {
		Call<ViewPrefeituraPontosBicicletario> conn = PrefeituraService.getAPI().getPrefeituraPontosBicicletario();
		conn.enqueue ( new Callback<ViewPrefeituraPontosBicicletario>() {
			@Override
			public void onResponse(Call<ViewPrefeituraPontosBicicletario> call, Response<ViewPrefeituraPontosBicicletario> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Requests ViewPrefeituraPontosCircular from getAPI without arguments and forwards either the
	 * parsed body or the failure text.
	 */
	public void getPrefeituraPontosCircular(final PrefeituraPontosCircularCallback callback) {
		Call<ViewPrefeituraPontosCircular> conn = PrefeituraService.getAPI().getPrefeituraPontosCircular();
		conn.enqueue ( new Callback<ViewPrefeituraPontosCircular>() {
			@Override
			public void onResponse(Call<ViewPrefeituraPontosCircular> call, Response<ViewPrefeituraPontosCircular> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}


	/**
	 * Requests ViewPrefeituraBuscaCirculares without arguments. On failure the callback gets only
	 * a text, which is null when the throwable has no message.
	 */
	public void getPrefeituraBuscaCirculares(final PrefeituraBuscaCircularesCallback callback) {
		Call<ViewPrefeituraBuscaCirculares> conn = PrefeituraService.getAPI().getPrefeituraBuscaCirculares();
		conn.enqueue ( new Callback<ViewPrefeituraBuscaCirculares>() {
			@Override
			public void onResponse(Call<ViewPrefeituraBuscaCirculares> call, Response<ViewPrefeituraBuscaCirculares> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Passes linha and sentido straight to the API call of the same name. It shares
	 * PrefeituraPontosCirculinoCallback with getPosicoesCirculino, so one callback implementation
	 * can serve both requests.
	 */
	public void getPrefeituraPontosCirculinoAtual(String linha, String sentido, final PrefeituraPontosCirculinoCallback callback) {
		Call<ViewPrefeituraPontosCirculino> conn = PrefeituraService.getAPI().getPrefeituraPontosCirculinoAtual(linha, sentido);
		conn.enqueue ( new Callback<ViewPrefeituraPontosCirculino>() {
			@Override
			public void onResponse(Call<ViewPrefeituraPontosCirculino> call, Response<ViewPrefeituraPontosCirculino> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Same reply type and callback as getPrefeituraPontosCirculinoAtual, but only linha is sent
	 * and there is no sentido.
	 */
	public void getPosicoesCirculino(String linha, final PrefeituraPontosCirculinoCallback callback) {
		Call<ViewPrefeituraPontosCirculino> conn = PrefeituraService.getAPI().getPosicoesCirculino(linha);
		conn.enqueue ( new Callback<ViewPrefeituraPontosCirculino>() {
			@Override
			public void onResponse(Call<ViewPrefeituraPontosCirculino> call, Response<ViewPrefeituraPontosCirculino> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Returns a single PrefeituraPontosCirculinoTO for a linha and sentido instead of a View
	 * wrapper, which is why it has its own PosicaoCirculinoCallback.
	 */
	public void getPosicaoCirculino(String linha, String sentido, final PosicaoCirculinoCallback callback) {
		Call<PrefeituraPontosCirculinoTO> conn = PrefeituraService.getAPI().getPosicaoCirculino(linha, sentido);
		conn.enqueue ( new Callback<PrefeituraPontosCirculinoTO>() {
			@Override
			public void onResponse(Call<PrefeituraPontosCirculinoTO> call, Response<PrefeituraPontosCirculinoTO> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Fetches the data for linha as a raw ResponseBody. The whole body is read into a String
	 * before onSuccess, so the callback receives text rather than a parsed object.
	 */
	public void getKMLCircular(String linha, final ResponseBodyCallback callback) {
		Call<ResponseBody> conn = PrefeituraService.getAPI().getKMLCircular(linha);
		conn.enqueue ( new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response.isSuccessful()) {
					// string() reads the entire stream and can be called only once. If reading
					// throws an IOException, the stack trace is printed to standard output and
					// neither callback method runs.
					try {
						// When the body and the error body are both null, the method ends without
						// calling either callback method.
						if (response.body() != null) {
							String respKml = response.body().string();
							callback.onSuccess(respKml);
						} else if (response.errorBody() != null) {
							String respKml = response.errorBody().string();
							callback.onSuccess(respKml);
						}
					} catch (IOException e) {
						e.printStackTrace(System.out);
					}
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			// Unlike the other methods here, the error is logged before the callback is told.
			@Override
			public void onFailure(Call call, Throwable t) {
				Log.e("ERROR", String.valueOf(t.getMessage()));
				callback.onResponseFailure(t.getMessage());
			}
		} );
	}

	/**
	 * Uses getWSPrefeitura rather than getAPI, and the reply is converted straight into a List of
	 * PrefeituraCameraTO for the given matricula and refeicao.
	 */
	public void getCameraRestaurante(String matricula, String refeicao, final CameraRestauranteCallback callback) {
		Call<List<PrefeituraCameraTO>> conn = PrefeituraService.getWSPrefeitura().getCameraRestaurante(matricula, refeicao);
		conn.enqueue ( new Callback<List<PrefeituraCameraTO>>() {
			@Override
			public void onResponse(Call<List<PrefeituraCameraTO>> call, Response<List<PrefeituraCameraTO>> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Also goes through getWSPrefeitura, sending matricula and ip and expecting a single
	 * PrefeituraCameraTO back.
	 */
	public void getDadosCamera(String matricula, String ip, final DadosCameraCallback callback) {
		Call<PrefeituraCameraTO> conn = PrefeituraService.getWSPrefeitura().getDadosCamera(matricula, ip);
		conn.enqueue ( new Callback<PrefeituraCameraTO>() {
			@Override
			public void onResponse(Call<PrefeituraCameraTO> call, Response<PrefeituraCameraTO> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Produces the same ViewPrefeituraCardapio type as getCardapioCampinas, but fetches it through
	 * getAPIPHP. It reports to a separate callback interface, so the two results can be handled
	 * differently.
	 */
	public void getInformacoesCardapio(final PrefeituraInfoCardapioCallback callback) {
		Call<ViewPrefeituraCardapio> conn = PrefeituraService.getAPIPHP().getInformacoesCardapio();
		conn.enqueue ( new Callback<ViewPrefeituraCardapio>() {
			@Override
			public void onResponse(Call<ViewPrefeituraCardapio> call, Response<ViewPrefeituraCardapio> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onResponseFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				callback.onResponseFailure(t.getMessage());
				Log.e("ERROR", String.valueOf(t.getMessage()));
			}
		} );
	}

	/**
	 * Receives getCardapioCampinas results; onSuccess may get null when a 2xx reply has an empty
	 * body.
	 */
	public interface PrefeituraCardapioCallback {
		void onSuccess(ViewPrefeituraCardapio dados);

		void onResponseFailure(String mensagem);
	}

	/**
	 * Receives the getSAP outcome. Both HTTP and transport failures arrive as a single message
	 * string.
	 */
	public interface PrefeituraSAPCallback {
		void onSuccess(ViewPrefeituraSAP dados);

		void onResponseFailure(String mensagem);
	}

	public interface PrefeituraPontosInteresseCallback {
		void onSuccess(ViewPontosInteresse dados);

		void onResponseFailure(String mensagem);
	}

	public interface PrefeituraPontosBicicletarioCallback {
		void onSuccess(ViewPrefeituraPontosBicicletario dados);

		void onResponseFailure(String mensagem);
	}

	public interface PrefeituraPontosCircularCallback {
		void onSuccess(ViewPrefeituraPontosCircular dados);

		void onResponseFailure(String mensagem);
	}

	public interface PrefeituraBuscaCircularesCallback {
		void onSuccess(ViewPrefeituraBuscaCirculares dados);

		void onResponseFailure(String mensagem);
	}

	/**
	 * Implemented for both getPrefeituraPontosCirculinoAtual and getPosicoesCirculino. onSuccess
	 * itself cannot tell which request produced the data.
	 */
	public interface PrefeituraPontosCirculinoCallback {
		void onSuccess(ViewPrefeituraPontosCirculino dados);

		void onResponseFailure(String mensagem);
	}

	public interface PosicaoCirculinoCallback {
		void onSuccess(PrefeituraPontosCirculinoTO dados);

		void onResponseFailure(String mensagem);
	}

	/**
	 * onSuccess gets the raw response text read by getKMLCircular, not a parsed object.
	 */
	public interface ResponseBodyCallback {
		void onSuccess(String dados);

		void onResponseFailure(String mensagem);
	}

	/**
	 * Receives the list converted from the camera reply, or null when the 2xx body is empty.
	 */
	public interface CameraRestauranteCallback {
		void onSuccess(List<PrefeituraCameraTO> dados);

		void onResponseFailure(String mensagem);
	}

	public interface DadosCameraCallback {
		void onSuccess(PrefeituraCameraTO dados);

		void onResponseFailure(String mensagem);
	}

	/**
	 * Separate from PrefeituraCardapioCallback even though the payload type is the same, so
	 * getInformacoesCardapio results reach their own handler.
	 */
	public interface PrefeituraInfoCardapioCallback {
		void onSuccess(ViewPrefeituraCardapio dados);

		void onResponseFailure(String mensagem);
	}
}
