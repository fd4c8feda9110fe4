/*
 * Shows the campus bike-rack points from a PrefeituraManager request as markers on a Google map.
 * onCreate checks the fine-location permission, and carrega runs only once it is granted, either
 * right away or from onRequestPermissionsResult; carrega sets up preferences, the fused location
 * client, the async map load and the points request. The request callback and onMapReady can
 * arrive in either order: when the map is still null, the callback parks itself in pontosSemMapa
 * and onMapReady replays it. Location updates start in onResume and stop in onPause, and the
 * latest fix in mLastLocation centres the camera. Tapping a titled marker opens a dialog showing
 * its snippet.
 */
package br.evdalin.ccuec.unicampservicos.activity.maps;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraPontosBicicletarioTO;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosBicicletario;
import br.evdalin.ccuec.unicampservicos.manager.PrefeituraManager;
import br.evdalin.ccuec.unicampservicos.util.GPSTracker;
import br.evdalin.ccuec.unicampservicos.util.Utils;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * MAPA DOS PONTOS DE BICICLETARIO
 */
public class MapsPrefeituraPontosBicicletarioActivity extends AppCompatActivity
        implements OnMapReadyCallback, OnMapsSdkInitializedCallback {

    /**
     * Written to shared preferences in onPause and read back in onResume under the
     * KEY_UPDATES_REQUESTED key.
     */
    boolean mUpdatesRequested = true;
    SharedPreferences mPrefs;
    SharedPreferences.Editor mEditor;
    private GPSTracker gps;

    /**
     * Request code handed to the Play Services error dialog in showErrorDialog.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * String resource id sent to InfoActivity as the "extra_tipo_info" extra when the info menu
     * item is picked.
     */
    private static final int TIPO_INFO = R.string.lbl_info_app_pontos_bicicletario;
    //MENSAGEM
    private static Toast toast;
    /**
     * Progress dialog shown while the points request runs; both onSuccess and onResponseFailure
     * dismiss it if it is showing.
     */
    private ProgressDialog dialogRetroFit;

    /**
     * Position of the marker whose dialog was opened most recently.
     */
    private LatLng pontoMarker;

    /**
     * Null until onMapReady delivers it, so each use is guarded by a null check or by the
     * pontosSemMapa deferral.
     */
    private GoogleMap map;

    /**
     * Last response without an error, kept so onMapReady can replay it through pontosSemMapa.
     */
    private ViewPrefeituraPontosBicicletario viewPrefeituraPontosBicicletario;
    /**
     * Points from the last response; replaced by an empty list when the response carries none, so
     * the drawing loop simply adds no markers.
     */
    private List<PrefeituraPontosBicicletarioTO> listaPrefeituraPontos = new ArrayList<>();
    private PrefeituraManager prefeituraManager;

    private RelativeLayout rv_maps_pontos;

    private AlertDialog dialog;

    /**
     * Non-null only while a successful response is waiting for the map; onMapReady calls it once
     * and then clears it.
     */
    private PrefeituraManager.PrefeituraPontosBicicletarioCallback pontosSemMapa;

    /**
     * Positions of the drawn markers, cleared before each redraw so a replayed or repeated
     * response does not duplicate entries.
     */
    private ArrayList<LatLng> destinos = new ArrayList();
    private Button btnPontoInicial = null;

    /**
     * Permission request codes: results for REQUEST_CODE_GPS go to carregaPosicaoInicial, results
     * for REQUEST_CODE_GPS_CREATE go to carrega.
     */
    private final int REQUEST_CODE_GPS = 10;
    private final int REQUEST_CODE_GPS_CREATE = 20;

    /**
     * Updated both by onLocationChanged and by the getLastLocation success listener; null until
     * either one delivers a fix.
     */
    private Location mLastLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;

    /**
     * Builds the toolbar, then calls carrega only if fine location is already granted; otherwise
     * it asks for the permission and returns, and onRequestPermissionsResult continues with
     * carrega or finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_prefeitura_pontos_bicicletario);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        // With the permission already granted, the flow falls straight through to carrega.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, an Aceitar/Recusar dialog comes
            // first. Aceitar sends the request and Recusar closes the activity.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                showMessageOKCancel(getString(R.string.lbl_pontos_interesse_permissao_gps),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        ActivityCompat.requestPermissions(MapsPrefeituraPontosBicicletarioActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_GPS_CREATE);
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        finish();
                                        return;
                                    case DialogInterface.BUTTON_NEUTRAL:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                // Returning here keeps carrega from running before the permission result arrives.
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_GPS_CREATE);
            return;
        }
        carrega();
    }

    /**
     * Sets up all state the screen needs and sends the points request. It assumes the location
     * permission is granted, which is why it is called only from onCreate or from the
     * REQUEST_CODE_GPS_CREATE result.
     */
    public void carrega() {

        //RECUPERANDO O MAPA
        mPrefs = getSharedPreferences("br.evdalin.ccuec.unicampservicos.SHARED_PREFERENCES",
                Context.MODE_PRIVATE);
        // onPause and onResume null-check mPrefs and mEditor because they run even when carrega
        // never ran, such as while the permission dialog is open.
        mEditor = mPrefs.edit();
        // The activity is its own initialization callback, and onMapsSdkInitialized does nothing
        // with the renderer.
        MapsInitializer.initialize(this.getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // High-accuracy request every 3000 ms, accepting updates as often as every 1000 ms,
        // batched for at most 100 ms, without waiting for an accurate first fix.
        mLocationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 3000L)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(1000)
                .setMaxUpdateDelayMillis(100)
                .build();

        // Only the newest location of each result batch is forwarded to onLocationChanged.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                onLocationChanged(locationResult.getLastLocation());
            }
        };

        mUpdatesRequested = true;
        gps = new GPSTracker(this);
        // If the tracker reports no location source, the settings alert is shown but setup
        // continues anyway.
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert();
        }

        // The map arrives later through onMapReady, so the request callback below cannot assume
        // map is set.
        MapFragment mapFrag = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(this);

        // Button that jumps the camera back to the fixed default coordinate at zoom 16, and does
        // nothing before the map exists.
        btnPontoInicial = (Button) findViewById(R.id.btn_maps_fragmento_ponto_evdalin);
        btnPontoInicial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-22.822973, -47.066464), 16));
                }
            }
        });

        dialogRetroFit = new ProgressDialog(this);

        //VERIFICA SE TEM CONEXÃO
        if (!Utils.isConnected(getApplicationContext())) {
            showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
            finish();
        } else {
            prefeituraManager = new PrefeituraManager();

            //REQUEST NOS PONTOS
            PrefeituraManager.PrefeituraPontosBicicletarioCallback prefeituraPontosBicicletarioCallback = new PrefeituraManager.PrefeituraPontosBicicletarioCallback() {
                @Override
                public void onSuccess(ViewPrefeituraPontosBicicletario viewPrefeituraPontosBicicletario) {

                    if (dialogRetroFit.isShowing()) {
                        dialogRetroFit.dismiss();
                    }

                    // A null error string marks a successful response; any other value shows the
                    // error and closes the screen.
                    if (viewPrefeituraPontosBicicletario.getErro() == null) {

                        MapsPrefeituraPontosBicicletarioActivity.this.viewPrefeituraPontosBicicletario = viewPrefeituraPontosBicicletario;
                        //REALIZA AS CONFIGURAÇÕES NA VIEW PARA GERAR A LISTA
                        listaPrefeituraPontos = MapsPrefeituraPontosBicicletarioActivity.this.viewPrefeituraPontosBicicletario.getListaPrefeituraPontosBicicletario();
                        if (listaPrefeituraPontos == null) {
                            listaPrefeituraPontos = new ArrayList<PrefeituraPontosBicicletarioTO>();
                        }
                        // Before onMapReady there is no map yet: the points are drawn once it
                        // arrives.
                        if (map == null) {
                            // The response came before the map. This callback is stored and
                            // onMapReady replays it with the view saved just above, so the markers
                            // still get drawn.
                            pontosSemMapa = this;
                            return;
                        }
                        // Both the marker list and the map are cleared so a second delivery
                        // redraws rather than stacks markers.
                        destinos.clear();
                        map.clear();

                        //COORDENADAS
                        double lat = 0;
                        double lng = 0;

                        //SUCESSO
                        if (getmLastLocation() != null) {
                            lat = getmLastLocation().getLatitude();
                            lng = getmLastLocation().getLongitude();
                        } else {
                            LatLng posicao = new LatLng(-22.822973, -47.066464);
                            lat = posicao.latitude;
                            lng = posicao.longitude;
                        }

                        //LISTA MARKER
                        for (PrefeituraPontosBicicletarioTO prefeituraPontosBicicletarioTO : listaPrefeituraPontos) {
                            // Each point adds its position to destinos and one bike-icon marker
                            // with label as title and description as snippet; showMarkerDialog
                            // later reads that title and snippet.
                            destinos.add(prefeituraPontosBicicletarioTO.getPonto());

                            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.bike);
                            map.addMarker(
                                    new MarkerOptions()
                                            .position(prefeituraPontosBicicletarioTO.getPonto())
                                            .title(prefeituraPontosBicicletarioTO.getLabel())
                                            .snippet(prefeituraPontosBicicletarioTO.getDescricao())
                                            .icon(icon)
                            );
                        }

                        //POSIÇÃO DO USUARIO OU EVDALIN
                        if (map != null) {
                            // Centres at zoom 16 on the user's fix when one was cached, otherwise
                            // on the default coordinate.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16));
                        }
                    } else {
                        String erro = viewPrefeituraPontosBicicletario.getErro();
                        showToast(getApplicationContext(), "Requisição não completada: " + erro, Toast.LENGTH_LONG);
                        finish();
                    }
                }

                @Override
                public void onResponseFailure(String msg) {
                    // Transport-level failure: dismisses the progress dialog, shows the message
                    // and closes the screen.
                    if (dialogRetroFit.isShowing()) {
                        dialogRetroFit.dismiss();
                    }

                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    String erro = String.valueOf(msg);
                    showToast(getApplicationContext(), "Erro na requisição: " + erro, Toast.LENGTH_LONG);
                    finish();
                }
            };

            //MENSAGEM
            if (toast != null) {
                // The toast field is static and shared, so a message left over from an earlier
                // screen is hidden before loading starts.
                toast.cancel();
            }
            //PROGRESS BAR
            dialogRetroFit.setMessage(getString(R.string.lbl_carregando_dados));
            // Not cancelable, so the user cannot dismiss it; only the request's callbacks close
            // it.
            dialogRetroFit.setCancelable(false);
            dialogRetroFit.show();
            //REQUEST NOS PONTOS
            prefeituraManager.getPrefeituraPontosBicicletario(prefeituraPontosBicicletarioCallback);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Info opens InfoActivity for this screen's text; home returns to MenuPrincipalActivity
        // with CLEAR_TOP, removing activities above it. Every item reports as handled because true
        // is always returned.
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            intent.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {

        // Saves the updates flag, then stops fused updates and the tracker so no location work
        // runs while paused.
        if (mEditor != null) {
            // Salva o estado de fluxo da solicitação de atualizações
            mEditor.putBoolean("br.evdalin.ccuec.unicampservicos.KEY_UPDATES_REQUESTED", mUpdatesRequested);
            // commit writes synchronously before the activity leaves the foreground.
            mEditor.commit();
        }
        stopLocationUpdates();
        if (gps != null) {
            gps.stopUsingGPS();
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads the saved flag if present, otherwise stores the default true. Updates start either
        // way, since startLocationUpdates only checks permission and the client.
        if (mPrefs != null && mEditor != null) {
            if (mPrefs.contains("br.evdalin.ccuec.unicampservicos.KEY_UPDATES_REQUESTED")) {
                mUpdatesRequested = mPrefs.getBoolean("br.evdalin.ccuec.unicampservicos.KEY_UPDATES_REQUESTED", true);
            } else {
                mEditor.putBoolean("br.evdalin.ccuec.unicampservicos.KEY_UPDATES_REQUESTED", true);
                mEditor.commit();
            }
        }
        startLocationUpdates();
    }

    //SE EXISTIR MOSTRA A POSIÇÃO MAIS ATUAL DO USUARIO
    public void carregaPosicaoInicial() {
        // Called only after a REQUEST_CODE_GPS grant. It triggers a refresh but reads the field
        // directly, so it moves the camera to zoom 14 only when a fix was already cached and the
        // map exists.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getmLastLocation();
            if (mLastLocation != null) {
                if (map != null) {
                    map.setMyLocationEnabled(true);
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLastLocation.getLatitude(),
                            mLastLocation.getLongitude()), 14));
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CODE_GPS:
                // Checa se a permissão foi permitida
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // getmLastLocation da posição atual
                    carregaPosicaoInicial();
                } else {
                    showToast(getApplicationContext(), R.string.err_permissao_negada, Toast.LENGTH_SHORT);
                    finish();
                }
                break;
            case REQUEST_CODE_GPS_CREATE:
                //PERMISSÃO GPS
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    carrega();
                } else {
                    showToast(getApplicationContext(), R.string.err_permissao_negada, Toast.LENGTH_SHORT);
                    finish();
                }
                break;
        }
    }

    //EXIBE AVISO SOLICITAÇÃO DE PERMISSÃO
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Both buttons share one listener, which tells them apart by the which argument:
        // BUTTON_POSITIVE for Aceitar, BUTTON_NEGATIVE for Recusar.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Aceitar", okListener)
                .setNegativeButton("Recusar", okListener)
                .create()
                .show();
    }

    /**
     * Null locations are ignored. A valid fix is cached and, once the map exists and permission
     * holds, the blue my-location layer is enabled.
     */
    public void onLocationChanged(Location location) {
        if (location != null) {
            mLastLocation = location;
            if (map != null && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * Wraps the Play Services error dialog in a DialogFragment so the fragment manager handles it;
     * nothing is shown when no dialog is returned for the code.
     */
    private void showErrorDialog(int errorCode) {
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, this, PLAY_SERVICES_RESOLUTION_REQUEST);
        if (errorDialog != null) {
            ErrorDialogFragment errorFragment = new ErrorDialogFragment();
            errorFragment.setDialog(errorDialog);
            errorFragment.show(getSupportFragmentManager(), "USPontosDeInteresse");
        }
    }

    /**
     * setDialog must be called before show, because onCreateDialog simply returns the stored
     * dialog.
     */
    public static class ErrorDialogFragment extends DialogFragment {
        private Dialog mDialog = null;

        public ErrorDialogFragment() {
            super();
        }

        public void setDialog(Dialog dialog) {
            mDialog = dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return mDialog;
        }
    }

    /**
     * All three toast helpers cancel the previous shared toast, then show the new one centred on
     * screen, so only one message is visible at a time.
     */
    public static void showToast(Context context, int msgId, int duration) {
        //REMOVE OUTRA MENSAGEM, CASO EXISTA
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msgId, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastText(Context context, String msg, int duration) {
        //REMOVE OUTRA MENSAGEM, CASO EXISTA
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String msg, int duration) {
        //REMOVE OUTRA MENSAGEM, CASO EXISTA
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Opens a dialog titled with the marker title and showing its snippet, and records the marker
     * position in pontoMarker.
     */
    public void showMarkerDialog(Marker marker) {

        //IGNORA MARCADORES SEM TITULO

        if (marker != null) {
            // Titles that are null or only whitespace, for example "  ", are skipped and no dialog
            // opens.
            if (marker.getTitle() != null && !marker.getTitle().trim().equals("")) {
                this.pontoMarker = marker.getPosition();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater layoutInflater = this.getLayoutInflater();
                @SuppressLint("InflateParams")
                View dialogView = layoutInflater.inflate(R.layout.dialog_prefeitura_pontos_bicicletario, null);

                TextView descricao = (TextView) dialogView.findViewById(R.id.tv_titulo_prefeitura_pontos_bicicletario);
                descricao.setText(marker.getSnippet());

                alertDialog.setView(dialogView);
                alertDialog.setTitle(marker.getTitle());

                //OK APENAS
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                AlertDialog pontosDeInteresse = alertDialog.create();
                pontosDeInteresse.show();
            }
        }
    }

    /**
     * Stores the map and places the camera: on the default coordinate at zoom 16 without a cached
     * fix, or on the fix at zoom 15 with my-location enabled. Either way a 2000 ms animation then
     * zooms to 15. Next it installs the marker handler and replays a pending response.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        if (map != null) {
            //PONTO INICIAL
            if (getmLastLocation() == null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-22.822973, -47.066464), 16));
            }

            //PERMISSÃO
            else if (getmLastLocation() != null) {

                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    map.setMyLocationEnabled(true);
                }
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getmLastLocation().getLatitude(),
                        getmLastLocation().getLongitude()), 15));
            }

            //ZOOM NA POSIÇÃO
            map.animateCamera(CameraUpdateFactory.zoomTo(15), 2 * 1000, null);

            //CALLBACK
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    // Returning true consumes the click, so the map's default info window and
                    // camera move do not happen and only the custom dialog appears.
                    showMarkerDialog(marker);

                    return true;
                }
            });
            // Draws a response that arrived before the map, then clears the field so it is
            // replayed only once.
            if (pontosSemMapa != null) {
                pontosSemMapa.onSuccess(viewPrefeituraPontosBicicletario);
                pontosSemMapa = null;
            }
        }
    }

    // Mecanismo de solicitação de atualizações de localização
    private void startLocationUpdates() {
        // Without permission, or before carrega has created the client, no updates are requested;
        // results go to mLocationCallback.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Log.i("EvdalinServicosLOG", "START LOCATION UPDATES ");
            if (mFusedLocationClient != null) {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
            }
        }
    }

    //ENCERRANDO
    private void stopLocationUpdates() {
        // Safe to call before carrega ran: the null check skips removal when no client exists.
        Log.i("EvdalinServicosLOG", "STOP LOCATION UPDATES");
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    /**
     * Returns the cached fix immediately. The getLastLocation request only updates mLastLocation
     * later through its listener, so a caller sees the fix from an earlier call or update, not the
     * one this call fetches.
     */
    public Location getmLastLocation() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                mLastLocation = location;
                                Log.i("EvdalinServicosLOG", "SUCESSO - getmLastLocation");
                            }
                        }
                    });
        }
        return mLastLocation;
    }

    /**
     * Required by OnMapsSdkInitializedCallback; the chosen renderer is not used.
     */
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {

    }
}
