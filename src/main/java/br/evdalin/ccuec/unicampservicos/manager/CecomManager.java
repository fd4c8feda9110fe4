/*
 * Fetches a ViewCecom for a matricula and senha through CecomService and passes it to
 * ConsultaAgendamentoCecomCallback. The call is queued to run asynchronously. A 2xx reply reaches
 * onSuccess. A non-2xx status and a transport error both reach onResponseFailure with only a text,
 * so the callback cannot tell the two cases apart.
 */
package br.evdalin.ccuec.unicampservicos.manager;

import android.util.Log;

import br.evdalin.ccuec.unicampservicos.domain.ViewCecom;
import br.evdalin.ccuec.unicampservicos.servicos.CecomService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CecomManager {

    public void getListaConsultaAgendamento(String matricula, String senha, final ConsultaAgendamentoCecomCallback consultaAgendamentoCecomCallback) {

        Call<ViewCecom> conn = CecomService.getAPI().getListaConsultaAgendamento(matricula, senha);
        conn.enqueue(new Callback<ViewCecom>() {
            @Override
            public void onResponse(Call<ViewCecom> call, Response<ViewCecom> response) {
                if (response.isSuccessful()) {
                    consultaAgendamentoCecomCallback.onSuccess(response.body());
                } else {
                    // response.message() is the HTTP reason phrase, which can be empty, so the
                    // callback may receive an empty string here.
                    consultaAgendamentoCecomCallback.onResponseFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network errors and failures while converting the reply land here; the message
                // passed on may be null.
                consultaAgendamentoCecomCallback.onResponseFailure(t.getMessage());
                Log.e("ERROR", String.valueOf(t.getMessage()));
            }
        });
    }

    public interface ConsultaAgendamentoCecomCallback {
        void onSuccess(ViewCecom dados);

        void onResponseFailure(String mensagem);
    }
}
