/*
 * Puts the points of interest on a Google map. Once the location permission is granted, carrega
 * asks for the map asynchronously, trims the shared points panel to its spinner, and fetches the
 * points through PrefeituraManager behind a blocking progress dialog. The map and the list can
 * arrive in either order, so both onMapReady and the fetch callback call mostraPontos, which draws
 * markers only once both are there. Picking a point in the panel's spinner moves the camera to it.
 * A missing connection, a refused permission or a failed request shows a toast and closes the
 * screen.
 */
package br.evdalin.ccuec.unicampservicos.activity.maps;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import br.evdalin.ccuec.unicampservicos.databinding.MapsBinding;
import br.evdalin.ccuec.unicampservicos.domain.Pontos;
import br.evdalin.ccuec.unicampservicos.domain.ViewPontosInteresse;
import br.evdalin.ccuec.unicampservicos.manager.PrefeituraManager;
import br.evdalin.ccuec.unicampservicos.util.Utils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * MAPA DOS PONTOS DE INTERESSE: one marker per point; the side panel picks a point and centres
 * the map on it.
 */
public class MapsPontosInteresseActivity extends AppCompatActivity
        implements OnMapReadyCallback, AdapterView.OnItemSelectedListener {

    /**
     * Resource id of the info text opened from the toolbar.
     */
    private static final int TIPO_INFO = R.string.lbl_info_app_pontos_interesse;
    /**
     * Identifies this screen's location permission request in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_GPS_CREATE = 20;

    /**
     * Static, so a new message cancels the one still showing from this class, even one from an
     * earlier instance.
     */
    private static Toast toast;
    private ProgressDialog dialogRetroFit;
    private MapsBinding binding;
    private GoogleMap map;
    private Spinner spinner;
    /**
     * Starts empty so the spinner and the markers work before the fetch answers, and stays empty
     * if the reply carries no list.
     */
    private List<Pontos> listaPontos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MapsBinding.inflate(getLayoutInflater());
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
     * Runs only once the permission is held, from onCreate or from the permission reply, so
     * onMapReady can turn on the my-location layer.
     */
    public void carrega() {
        MapFragment mapFrag = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(this);

        // The panel keeps only the list of points: there is no route, transport mode or distance.
        final MapsPontosActivity painel = (MapsPontosActivity) getSupportFragmentManager().findFragmentById(R.id.maps_pontos);
        painel.getButton().setVisibility(View.GONE);
        findViewById(R.id.rb_maps_pontos_tipo_direcao).setVisibility(View.GONE);
        findViewById(R.id.txt_maps_pontos_tipo_transporte).setVisibility(View.GONE);
        binding.tvMapsBottomDistanciaDuracao.setVisibility(View.GONE);
        binding.btnMapsFragmentoPontosTipos.setVisibility(View.GONE);
        // The panel's spinner drives onItemSelected below; its adapter is set only when the points
        // arrive.
        spinner = painel.getSpinner();
        spinner.setOnItemSelectedListener(this);

        // Shows or hides the panel
        binding.btnMapsFragmentoPontos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (painel.isHidden()) {
                    ft.show(painel);
                } else {
                    ft.hide(painel);
                }
                ft.commit();
            }
        });

        // Without a data connection the screen closes before any request or progress dialog.
        if (!Utils.isConnected(getApplicationContext())) {
            showToast(getString(R.string.err_sem_conexao_dados));
            finish();
            return;
        }

        dialogRetroFit = new ProgressDialog(this);
        dialogRetroFit.setMessage(getString(R.string.lbl_carregando_dados));
        // Not cancelable: it stays until the success or failure callback dismisses it.
        dialogRetroFit.setCancelable(false);
        dialogRetroFit.show();

        new PrefeituraManager().getPontosInteresse(new PrefeituraManager.PrefeituraPontosInteresseCallback() {
            @Override
            public void onSuccess(ViewPontosInteresse viewPontosInteresse) {
                if (dialogRetroFit.isShowing()) {
                    dialogRetroFit.dismiss();
                }
                // A reply that carries erro is a failure: its text is shown and the screen closes.
                if (viewPontosInteresse.getErro() == null) {
                    if (viewPontosInteresse.getListaPontos() != null) {
                        listaPontos = viewPontosInteresse.getListaPontos();
                    }
                    // The spinner's first item is the prompt, with no point.
                    List<String> valores = new ArrayList<>();
                    // With points A and B the spinner holds [prompt, A, B], so position n maps to
                    // listaPontos index n-1.
                    valores.add(getString(R.string.layout_maps_pontos_ponto));
                    for (Pontos pontos : listaPontos) {
                        valores.add(pontos.getValor());
                    }
                    spinner.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, valores));
                    // Draws the markers now if the map is already ready; otherwise onMapReady
                    // will.
                    mostraPontos();
                } else {
                    showToast("Requisição não completada: " + viewPontosInteresse.getErro());
                    finish();
                }
            }

            @Override
            public void onResponseFailure(String msg) {
                if (dialogRetroFit.isShowing()) {
                    dialogRetroFit.dismiss();
                }
                showToast("Erro na requisição: " + msg);
                finish();
            }
        });
    }

    /**
     * One marker per point, once both the map and the list are there.
     */
    private void mostraPontos() {
        // Before the map is ready nothing is drawn; onMapReady calls this again.
        if (map == null) {
            return;
        }
        // Clearing first keeps markers from doubling when this runs a second time.
        map.clear();
        for (Pontos pontos : listaPontos) {
            map.addMarker(new MarkerOptions()
                    .position(pontos.getPonto())
                    .title(pontos.getValor())
                    .snippet(pontos.getSubtitulo()));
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
        mostraPontos();
    }

    /**
     * Centres the map on the point picked in the panel.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the prompt and moves nothing; position 2 centres on listaPontos.get(1) at
        // zoom 17.
        if (position > 0 && map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(listaPontos.get(position - 1).getPonto(), 17));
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
