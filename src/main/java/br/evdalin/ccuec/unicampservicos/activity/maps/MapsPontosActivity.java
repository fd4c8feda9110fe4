/*
 * Fragment that inflates the maps_pontos layout and hands its spinner, send button and relative
 * layout to callers. Each getter looks its view up again through getView() and caches it in a
 * field. They work only while the fragment has a view, after onCreateView returns and before that
 * view is destroyed. Otherwise getView() returns null and the lookup throws.
 */
package br.evdalin.ccuec.unicampservicos.activity.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import br.evdalin.ccuec.unicampservicos.R;

public class MapsPontosActivity extends Fragment {

    private RelativeLayout rvMapsPontos;
    private Spinner sp;
    private Button botao;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.maps_pontos, container, false);

    }

    public Spinner getSpinner() {
        sp = (Spinner) getView().findViewById(R.id.spn_maps_pontos);
        return sp;
    }

    public Button getButton() {
        botao = (Button) getView().findViewById(R.id.btn_maps_pontos_enviar);
        return botao;
    }

    public RelativeLayout getRvMapsPontos() {
        rvMapsPontos = (RelativeLayout) getView().findViewById(R.id.rv_maps_pontos);
        return rvMapsPontos;
    }
}
