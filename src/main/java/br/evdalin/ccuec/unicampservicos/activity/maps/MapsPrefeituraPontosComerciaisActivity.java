/*
 * Shows the commercial points on a Google map and lets the user rate them. Once the location
 * permission is granted, carrega requests the map, trims the shared points panel and starts
 * PontosComerciaisTask. Its result fills listaPontos, from which mostraPontos derives
 * listaFiltrada, the spinner and the markers, using tipoSelecionado. Map and data can arrive in
 * either order, so both onMapReady and the task call mostraPontos. Tapping a marker finds its
 * point through pontosMarcadores and opens the details dialog; from there the rating dialog sends
 * through EnviaAvaliacaoTask and, on success, reloads everything with the filter kept.
 */
package br.evdalin.ccuec.unicampservicos.activity.maps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.databinding.ActivityMapsPrefeituraPontosComerciaisBinding;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraPontosComerciais;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosComerciais;
import br.evdalin.ccuec.unicampservicos.servicos.EvdalinServicosRepository;
import br.evdalin.ccuec.unicampservicos.util.Utils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MAPA DOS PONTOS COMERCIAIS: one marker per point of the chosen type; tapping one shows its
 * details and averages, and lets the user rate it.
 */
public class MapsPrefeituraPontosComerciaisActivity extends AppCompatActivity
        implements OnMapReadyCallback, AdapterView.OnItemSelectedListener {

    /**
     * Resource id of the info text opened from the toolbar.
     */
    private static final int TIPO_INFO = R.string.lbl_info_app_pontos_comerciais;
    /**
     * Identifies this screen's location permission request in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_GPS_CREATE = 20;

    /**
     * Static, so a new message cancels the one still showing from this class, even one from an
     * earlier instance.
     */
    private static Toast toast;
    private ActivityMapsPrefeituraPontosComerciaisBinding binding;
    private GoogleMap map;
    private Spinner spinner;
    /**
     * Every point of the last load; it starts empty so the type dialog and the spinner work before
     * the load ends.
     */
    private List<PrefeituraPontosComerciais> listaPontos = new ArrayList<>();
    /**
     * The points of the chosen type, in the spinner's order after its prompt.
     */
    private List<PrefeituraPontosComerciais> listaFiltrada = new ArrayList<>();
    /**
     * The chosen type; null shows every type.
     */
    private String tipoSelecionado;
    /**
     * Ties each drawn marker to its point for the tap dialog; it is rebuilt along with the
     * markers, so only the current markers have entries.
     */
    private final Map<Marker, PrefeituraPontosComerciais> pontosMarcadores = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapsPrefeituraPontosComerciaisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.including.myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        // Without the location permission nothing loads until the request is answered; a refusal
        // closes the screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_GPS_CREATE);
            return;
        }
        carrega();
    }

    /**
     * Reached only with the location permission held, which the my-location layer in onMapReady
     * needs.
     */
    public void carrega() {
        MapFragment mapFrag = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(this);

        // The panel keeps only the list of points: there is no route, transport mode or distance.
        final MapsPontosActivity painel = (MapsPontosActivity) getSupportFragmentManager().findFragmentById(R.id.maps_pontos);
        painel.getButton().setVisibility(View.GONE);
        findViewById(R.id.rb_maps_pontos_tipo_direcao).setVisibility(View.GONE);
        findViewById(R.id.txt_maps_pontos_tipo_transporte).setVisibility(View.GONE);
        // Unlike on the points-of-interest screen, the types button stays visible here and opens
        // escolheTipo.
        binding.tvBottomDistanciaDuracao.setVisibility(View.GONE);
        spinner = painel.getSpinner();
        spinner.setOnItemSelectedListener(this);

        binding.btnMapsFragmentoPontos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Each tap flips the panel between shown and hidden.
                if (painel.isHidden()) {
                    ft.show(painel);
                } else {
                    ft.hide(painel);
                }
                ft.commit();
            }
        });
        binding.btnMapsFragmentoPontosTipos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                escolheTipo();
            }
        });

        // Without a data connection the screen closes before the task starts.
        if (!Utils.isConnected(getApplicationContext())) {
            showToast(getString(R.string.err_sem_conexao_dados));
            finish();
            return;
        }
        // The task updates the screen in onPostExecute, on the UI thread.
        new PontosComerciaisTask().execute();
    }

    /**
     * Offers "Todos" and each type of the points; the choice filters the markers and the spinner.
     */
    private void escolheTipo() {
        Set<String> tipos = new LinkedHashSet<>();
        tipos.add("Todos");
        for (PrefeituraPontosComerciais ponto : listaPontos) {
            tipos.add(ponto.getTipo_ponto());
        }
        final String[] opcoes = tipos.toArray(new String[0]);
        new AlertDialog.Builder(this)
                .setTitle(R.string.layout_maps_pontos_tipos)
                .setItems(opcoes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 clears the filter; any other index keeps that type's name, which
                        // mostraPontos compares with each point's type.
                        tipoSelecionado = which == 0 ? null : opcoes[which];
                        mostraPontos();
                    }
                })
                .show();
    }

    /**
     * Fills the spinner and, once the map is there, puts a marker on each point of the chosen type.
     */
    private void mostraPontos() {
        // A new list, built in step with the spinner values, so spinner position n is
        // listaFiltrada index n-1.
        listaFiltrada = new ArrayList<>();
        List<String> valores = new ArrayList<>();
        valores.add(getString(R.string.layout_maps_pontos_ponto));
        for (PrefeituraPontosComerciais ponto : listaPontos) {
            // With tipoSelecionado X and points [X a, Y b, X c], listaFiltrada is [a, c] and the
            // spinner shows [prompt, a, c].
            if (tipoSelecionado == null || tipoSelecionado.equals(ponto.getTipo_ponto())) {
                listaFiltrada.add(ponto);
                valores.add(ponto.getLabel());
            }
        }
        // The spinner is refilled even before the map exists, so the panel lists the points either
        // way.
        spinner.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, valores));
        if (map == null) {
            return;
        }
        // The markers and their lookup are cleared together, so each redraw starts clean and a tap
        // finds only current markers.
        map.clear();
        pontosMarcadores.clear();
        for (PrefeituraPontosComerciais ponto : listaFiltrada) {
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(ponto.getPonto())
                    .title(ponto.getLabel())
                    .snippet(getDetalhes(ponto)));
            pontosMarcadores.put(marker, ponto);
        }
    }

    /**
     * Status, products and the averages of the ratings, one per line.
     */
    private String getDetalhes(PrefeituraPontosComerciais ponto) {
        StringBuilder sb = new StringBuilder();
        // An empty description or product list adds no line; the six averages always follow, one
        // per line, joined by CRLF.
        if (!ponto.getDescricao().equals("")) {
            sb.append(ponto.getDescricao()).append("\r\n");
        }
        if (!ponto.getProdutosOferecidos().equals("")) {
            sb.append(ponto.getProdutosOferecidos()).append("\r\n");
        }
        sb.append("Média geral: ").append(ponto.getMedia_avaliacao_geral());
        sb.append("\r\nPreço: ").append(ponto.getMedia_avaliacao_preco());
        sb.append("\r\nAtendimento: ").append(ponto.getMedia_avaliacao_atendimento());
        sb.append("\r\nProduto: ").append(ponto.getMedia_avaliacao_produto());
        sb.append("\r\nLimpeza: ").append(ponto.getMedia_avaliacao_limpeza());
        sb.append("\r\nOrganização: ").append(ponto.getMedia_avaliacao_organizacao());
        return sb.toString();
    }

    /**
     * The point's details, with a button that opens its rating.
     */
    public void showMarkerDialog(Marker marker) {
        // A marker with no entry in pontosMarcadores opens nothing.
        final PrefeituraPontosComerciais ponto = pontosMarcadores.get(marker);
        if (ponto == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(marker.getTitle())
                .setMessage(marker.getSnippet())
                .setPositiveButton("Avaliar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showAvaliacaoDialog(ponto);
                    }
                })
                .setNegativeButton("Ok", null)
                .show();
    }

    /**
     * The five marks of a rating: price 1 to 3, the others 1 to 5.
     */
    public void showAvaliacaoDialog(final PrefeituraPontosComerciais ponto) {
        // Inflated without a parent because the AlertDialog attaches it as its content view.
        @SuppressLint("InflateParams")
        final View view = getLayoutInflater().inflate(R.layout.dialog_prefeitura_pontos_comerciais_avaliacao, null);
        new AlertDialog.Builder(this)
                .setTitle(ponto.getLabel())
                .setView(view)
                .setPositiveButton("Enviar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The marks are written into the point object itself before sending; the
                        // int cast drops any fraction, so 3.5 stars becomes 3.
                        ponto.setAvaliacao_preco((int) ((RatingBar) view.findViewById(R.id.rb_avaliacao_preco)).getRating());
                        ponto.setAvaliacao_atendimento((int) ((RatingBar) view.findViewById(R.id.rb_avaliacao_atendimento)).getRating());
                        ponto.setAvaliacao_produto((int) ((RatingBar) view.findViewById(R.id.rb_avaliacao_produto)).getRating());
                        ponto.setAvaliacao_limpeza((int) ((RatingBar) view.findViewById(R.id.rb_avaliacao_limpeza)).getRating());
                        ponto.setAvaliacao_organizacao((int) ((RatingBar) view.findViewById(R.id.rb_avaliacao_organizacao)).getRating());
                        // The rating is sent off the UI thread; Cancelar leaves the point
                        // unchanged.
                        new EnviaAvaliacaoTask().execute(ponto);
                    }
                })
                .setNegativeButton("Cancelar", null)
                .show();
    }

    /**
     * Loads the points; anything but a view is shown as a message and closes the screen.
     */
    private class PontosComerciaisTask extends AsyncTask<Void, Void, Object> {
        /**
         * Built with the activity as its context; each run of the task makes its own dialog.
         */
        private final ProgressDialog dialog = new ProgressDialog(MapsPrefeituraPontosComerciaisActivity.this);

        @Override
        protected void onPreExecute() {
            dialog.setMessage(getString(R.string.lbl_carregando_dados));
            // Not cancelable, so the map cannot be used until the load ends.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // The repository call runs on the background thread; onPostExecute decides what to do
            // by the type of its result.
            return EvdalinServicosRepository.mtObtemPrefeituraPontosComerciais();
        }

        @Override
        protected void onPostExecute(Object result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (result instanceof ViewPrefeituraPontosComerciais) {
                // Replaces the list as a whole, and mostraPontos applies tipoSelecionado again, so
                // a reload after a rating keeps the chosen type.
                listaPontos = ((ViewPrefeituraPontosComerciais) result).getListaPrefeituraPontosComerciais();
                mostraPontos();
            } else {
                // Any other result is shown by its text, a null result by a generic error, and the
                // screen closes.
                showToast(result != null ? result.toString() : getString(R.string.err_erro_servico));
                finish();
            }
        }
    }

    /**
     * Sends a rating. A reply without "erro" means it was stored, and the points are loaded again
     * with the new averages; any other text is shown as it is.
     */
    private class EnviaAvaliacaoTask extends AsyncTask<PrefeituraPontosComerciais, Void, Object> {

        @Override
        protected Object doInBackground(PrefeituraPontosComerciais... pontos) {
            // Only the first point passed is sent.
            return EvdalinServicosRepository.mPrefeituraPontosComerciaisEnviaAvaliacao(pontos[0]);
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result == null) {
                showToast(getString(R.string.err_erro_servico));
                return;
            }
            try {
                JSONObject json = new JSONObject(result.toString());
                if (json.has("erro")) {
                    showToast(json.getString("erro"));
                } else {
                    showToast("Avaliação enviada. Obrigado!");
                    // Reloading brings the new averages into the snippets, and the progress dialog
                    // shows again while it runs.
                    new PontosComerciaisTask().execute();
                }
            } catch (JSONException e) {
                // Text that is not JSON is shown unchanged.
                showToast(result.toString());
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Allowed here because carrega, the only caller of getMapAsync, runs after the location
        // permission is granted.
        map.setMyLocationEnabled(true);
        // The map starts at a fixed point at zoom 15 until a point is picked.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-22.822973, -47.066464), 15));
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                showMarkerDialog(marker);
                // Returning true consumes the tap, so the map shows no info window or camera move
                // of its own; the dialog takes their place.
                return true;
            }
        });
        // Draws the markers if the points have already arrived; before that listaPontos is empty
        // and only the prompt goes into the spinner.
        mostraPontos();
    }

    /**
     * Centres the map on the point picked in the panel.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0 && map != null) {
            // Uses listaFiltrada, not listaPontos, because the spinner lists only the chosen type;
            // position 2 centres on listaFiltrada.get(1) at zoom 17.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(listaFiltrada.get(position - 1).getPonto(), 17));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_GPS_CREATE) {
            // An empty result, as when the request is cancelled, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                carrega();
            } else {
                showToast(getString(R.string.err_permissao_negada));
                finish();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            intent.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            // CLEAR_TOP returns to the existing main menu instead of stacking a new one.
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (item.getItemId() == R.id.star) {
            EvdalinDialogFragment.newInstance(0, 0).show(getSupportFragmentManager(), "dialog");
        } else {
            super.onOptionsItemSelected(item);
        }
        // Every item is reported as handled.
        return true;
    }

    private void showToast(String msg) {
        // Cancelling the previous toast keeps messages from queueing behind each other.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
