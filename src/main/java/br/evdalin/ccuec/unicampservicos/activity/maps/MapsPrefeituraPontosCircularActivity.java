/*
 * Shows a map of a bus line's stops, its route and the live position of its vehicles, plus the
 * user's own location. onCreate checks fine-location permission and, once it is granted, carrega
 * wires the views, fills the spinner of the embedded stops fragment with the available vehicles
 * and requests the map. Each spinner selection runs retroFitTaskPontosCircular, which clears the
 * map, draws the stops whose idCircular matches the selection, sets circulinoSelecionado and then
 * loads the KML route. Between onResume and onPause a scheduled task posts a position request to
 * the UI thread every 5 seconds, and fused location updates move the user's marker. The map,
 * marker and selection fields are shared by all of these callbacks, and most of them guard against
 * the map still being null.
 */
package br.evdalin.ccuec.unicampservicos.activity.maps;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.activity.preferences.PreferencesPrefeituraPontosCircularActivity;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraPontosCircularTO;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraPontosCirculinoTO;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosCircular;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraPontosCirculino;
import br.evdalin.ccuec.unicampservicos.manager.PrefeituraManager;
import br.evdalin.ccuec.unicampservicos.util.GPSTracker;
import br.evdalin.ccuec.unicampservicos.util.Utils;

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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.maps.android.kml.KmlLayer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MapsPrefeituraPontosCircularActivity extends AppCompatActivity implements OnMapReadyCallback,
        AdapterView.OnItemSelectedListener, OnMapsSdkInitializedCallback {

    /**
     * One toast shared by every instance and every helper. Each path that shows a message cancels
     * the previous toast first, so only the newest message stays on screen.
     */
    private static Toast toast;
    static final DateFormat fmt = DateFormat.getTimeInstance(DateFormat.LONG);

    private GoogleMap map;
    private ToggleButton linhas;
    private Button configuracoes;
    private Spinner spinner;
    private Button botao;
    private RelativeLayout rv_maps_pontos;
    private GPSTracker gps;
    private AlertDialog dialog;
    /**
     * Holds the stop points of the selected line. retroFitTaskPontosCircular clears it and refills
     * it on each redraw.
     */
    private ArrayList< LatLng > destinos = new ArrayList<LatLng>();
    private PrefeituraManager prefeituraManager;
    private ViewPrefeituraPontosCircular viewPrefeituraPontosCircular;
    private List< PrefeituraPontosCircularTO > listaPrefeituraPontosCircular = new ArrayList<>();
    /**
     * Set from the spinner only when a stop list loads successfully, so it stays null until then.
     * The periodic requests skip their call while it is null, and retroFitTaskKML reads its id
     * directly.
     */
    private PrefeituraPontosCirculinoTO circulinoSelecionado;
    /**
     * Position of the marker whose dialog was last opened through showMarkerDialog.
     */
    private LatLng pontoMarker;
    private Button btnPontoInicial = null;
    private ToggleButton btnPosicaoCircular = null;

    /**
     * onRequestPermissionsResult routes results by these codes: 10 leads to carregaPosicaoInicial
     * and 20 leads to carrega.
     */
    private final int REQUEST_CODE_GPS = 10;
    private final int REQUEST_CODE_GPS_CREATE = 20;
    /**
     * A new ProgressDialog is created before each request, and the callbacks dismiss it only when
     * it is showing.
     */
    private ProgressDialog progressDialogServico;

    /**
     * Latest single-vehicle position returned by retroFitTaskPosicaoCirculino.
     */
    private PrefeituraPontosCirculinoTO posicaoCirculinoAtual;

    /**
     * Vehicle marker in single-vehicle mode. It is removed and re-added on each update, and both
     * follow controls read its position to recentre the camera.
     */
    private Marker markerCirculino;
    /**
     * User marker. onLocationChanged creates it on the first fix and moves it afterwards. Nulling
     * it forces it to be re-created.
     */
    private Marker markerMinhaPosicao;
    /**
     * Vehicle markers of multi-vehicle mode. They are removed from the map and cleared before each
     * non-empty redraw.
     */
    private List<Marker> listaMarkersPosicaoCircular;
    private ViewPrefeituraPontosCirculino viewPrefeituraPontosCirculino;


    /**
     * Only one periodic task is ever scheduled at a time, and cancellation happens through
     * periodicFuture. onDestroy shuts the pool down.
     */
    private ScheduledThreadPoolExecutor sch = new ScheduledThreadPoolExecutor(5);
    /**
     * Handle to the most recent scheduleAtFixedRate task. onPause cancels it with false, so an
     * iteration already running is allowed to finish. onResume then schedules a fresh one.
     */
    private ScheduledFuture<?> periodicFuture;


    /* Configurações para Localização */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Written both by the fused location callback and by the asynchronous listener in
     * getmLastLocation.
     */
    private Location mLastLocation;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    /**
     * Follow mode. While it is true, each vehicle position update moves the camera to the vehicle
     * at the current zoom. The toggle button and the bottom-navigation item both set it.
     */
    private Boolean configAcompanharCircular = false;


    /**
     * The permission gate decides when carrega runs: it is called directly when the permission is
     * already granted, and otherwise from onRequestPermissionsResult under code 20. The info
     * dialog and the bottom navigation are set up in either case.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_maps_prefeitura_pontos_circular);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        // VERIFICA PERMISSAO DE ACESSO AO GPS
        if (ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED) {
            // This is true after an earlier denial that still allows asking again, so an
            // explanation dialog is shown before requesting.
            if (ActivityCompat.shouldShowRequestPermissionRationale( this, Manifest.permission.ACCESS_FINE_LOCATION ) ) {
                showMessageOKCancel( getString( R.string.lbl_pontos_interesse_permissao_gps ),
                                     new DialogInterface.OnClickListener() {
                                         @Override
                                         public void onClick( DialogInterface dialog, int which ) {
                                             // Both buttons share this listener, so the button
                                             // constant in which decides the action. Accept
                                             // requests the permission, and Decline closes the
                                             // screen.
                                             switch ( which ) {
                                                 case DialogInterface.BUTTON_POSITIVE:
                                                     ActivityCompat.requestPermissions( MapsPrefeituraPontosCircularActivity.this,
                                                                                        new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                                                                                        REQUEST_CODE_GPS_CREATE );
                                                     break;
                                                 case DialogInterface.BUTTON_NEGATIVE:
                                                     dialog.dismiss();
                                                     finish();
                                                     break;
                                                 case DialogInterface.BUTTON_NEUTRAL:
                                                     dialog.dismiss();
                                                     break;
                                             }
                                         }
                                     } );
            } else {
                ActivityCompat.requestPermissions( this,
                                                   new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                                                   REQUEST_CODE_GPS_CREATE );
            }
        }
        else {
            carrega();
        }
        // Shown on every create, even before the permission result arrives.
        mostraInformacoesCirculino();
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById( R.id.bottom_navigation );
        // The bar is hidden, but its listener is still registered so the three actions work if it
        // is made visible.
        bottomNavigationView.setVisibility( View.GONE );
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected( @NonNull MenuItem item ) {
                        switch ( item.getItemId() ) {
                            case R.id.action_filter:
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                // Toggles the stops fragment between shown and hidden in a single
                                // transaction.
                                if ( getSupportFragmentManager().findFragmentById( R.id.maps_pontos ).isHidden() )
                                    ft.show( getSupportFragmentManager().findFragmentById( R.id.maps_pontos ) );
                                else
                                    ft.hide( getSupportFragmentManager().findFragmentById( R.id.maps_pontos ) );
                                ft.commit();
                                break;
                            case R.id.action_posicao_evdalin:
                                if (map != null){
                                    // Fixed fallback camera target at zoom 14. The same
                                    // coordinates appear in btnPontoInicial,
                                    // retroFitTaskPontosCircular and onMapReady.
                                    map.moveCamera( CameraUpdateFactory.newLatLngZoom( new LatLng( -22.822973, -47.066464 ), 14f ) );
                                }
                                break;
                            case R.id.action_posicao_atual:
                                if( toast != null ) {
                                    toast.cancel();
                                }
                                // Follow mode mirrors the item's checked state. Any pending toast
                                // is cancelled first so the new message replaces it.
                                configAcompanharCircular = item.isChecked();
                                if ( configAcompanharCircular ){
                                    showToastText( getApplicationContext(), "O posicionamento do mapa ficará focado no circular", Toast.LENGTH_SHORT );
                                }
                                // Keeps the current zoom and only moves the centre. When no
                                // vehicle marker exists yet, the user gets a toast instead.
                                if (map != null && markerCirculino != null){
                                    map.moveCamera( CameraUpdateFactory.newLatLngZoom( markerCirculino.getPosition(), map.getCameraPosition().zoom ) );
                                } else {
                                    showToastText( getApplicationContext(), "Localização atual não atualizada", Toast.LENGTH_SHORT );
                                }
                                break;
                        }
                        return true;
                    }
                } );

        // Created after carrega. The list is first used by the polling started in onResume, which
        // runs after onCreate.
        listaMarkersPosicaoCircular = new ArrayList<>();

    }

    /**
     * Shows the informational dialog with a custom layout. Its only button just cancels the
     * dialog. It is opened from onCreate and from the info menu item.
     */
    public void mostraInformacoesCirculino(){
        final AlertDialog.Builder builder = new AlertDialog.Builder( this, R.style.CustomAlertDialogRoundedBorder );
        builder.setIcon( R.drawable.prefeitura_36x36 );
        LayoutInflater inflater = getLayoutInflater();
        builder.setView( inflater.inflate( R.layout.dialog_prefeitura_pontos_circular, null ) );
        builder.setNegativeButton( "Ok", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick( DialogInterface dialog, int id )
            {
                dialog.cancel();
            }
        } );
        builder.show();
    }



    /**
     * Runs once the permission is granted. It must run before location updates can start, because
     * startLocationUpdates does nothing while mFusedLocationClient is null. Updates therefore
     * begin only on an onResume that follows this method.
     */
    public void carrega() {

        // Inicializando serviço do SDK Google Map
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

        // Inicializando objetos para acesso rápido a localização atual do usuario (GPS)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy with a 3000 ms interval, updates no closer than 1000 ms apart, and batches
        // delayed at most 100 ms.
        mLocationRequest = new LocationRequest.Builder( LocationRequest.PRIORITY_HIGH_ACCURACY, 3000 )
                .setWaitForAccurateLocation( false )
                .setMinUpdateIntervalMillis( 1000 )
                .setMaxUpdateDelayMillis( 100 )
                .build();
        // Forwards only the newest fix of each batch to onLocationChanged.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult( @NonNull LocationResult locationResult ) {
                onLocationChanged( locationResult.getLastLocation() );
            }
        };

        // Inicializando objeto para acesso rápido a localização atual do usuario
        gps = new GPSTracker( this );
        // When GPSTracker reports that it cannot get a location, it is asked to show its settings
        // alert. Loading continues either way.
        if(!gps.canGetLocation())
            gps.showSettingsAlert();


        // Configurando Botão Linhas ( Exibe a lista das diversas opções de pontos )
        linhas = (ToggleButton) findViewById(R.id.btn_maps_fragmento_linhas);
        // Toggles the stops fragment. If the fragment is missing, an empty transaction is
        // committed.
        linhas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment frag = getSupportFragmentManager().findFragmentById(R.id.maps_pontos);
                if (frag != null) {
                    if (frag.isHidden())
                        ft.show(frag);
                    else
                        ft.hide(frag);
                }
                ft.commit();
            }
        });
        // Starts the toggle checked only when the stops fragment is visible, so the button matches
        // the panel.
        linhas.setChecked( ! getSupportFragmentManager().findFragmentById(R.id.maps_pontos).isHidden() );
        linhas.setVisibility( View.VISIBLE );


        // Configurando Botão Configurações ( Para abrir preferencia das linhas )
        configuracoes = (Button) findViewById(R.id.btn_maps_fragmento_configuracoes);
        configuracoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent prefs = new Intent(MapsPrefeituraPontosCircularActivity.this, PreferencesPrefeituraPontosCircularActivity.class);
                startActivity(prefs);
            }
        });
        configuracoes.setVisibility( View.GONE );


        // Configurando ComboBox Circulinos
        spinner = ( (MapsPontosActivity ) getSupportFragmentManager(  ).findFragmentById( R.id.maps_pontos ) ).getSpinner();
        spinner.setOnItemSelectedListener( this );



        // Obtendo lista dos circulinos disponíveis
        if ( ! Utils.isConnected(getApplicationContext()) ){
            showToast( getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG );
            this.finish();
        } else {
            retroFitTaskCirculinos();
        }
        // Configurando botão do Fragmento de Pontos
        botao = ( (MapsPontosActivity ) getSupportFragmentManager( ).findFragmentById(R.id.maps_pontos)).getButton();
        botao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcularTrajetoCircular( null );
            }
        });
        botao.setVisibility( View.GONE );


        // Carregando MAPA
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        rv_maps_pontos = ( (MapsPontosActivity ) getSupportFragmentManager( ).findFragmentById(R.id.maps_pontos) ).getRvMapsPontos();
        rv_maps_pontos.setVisibility( View.VISIBLE );

        TextView text_maps_pontos = (TextView) findViewById( R.id.txt_maps_pontos_ponto );
        // Relabels the shared fragment for choosing a vehicle, and hides the direction and
        // transport controls that this screen does not use.
        text_maps_pontos.setText( R.string.lbl_maps_pontos_selecionar_circular );

        RadioGroup rv_maps_pontos_tipos_direcao = ( RadioGroup ) findViewById( R.id.rb_maps_pontos_tipo_direcao );
        rv_maps_pontos_tipos_direcao.setVisibility( View.GONE );

        TextView txt_maps_pontos_tipo_transporte = (TextView) findViewById( R.id.txt_maps_pontos_tipo_transporte );
        txt_maps_pontos_tipo_transporte.setVisibility( View.GONE );


        // Ponto de Interesse Inicial (BOTÃO IMG DENTRO DO MAPA )
        btnPontoInicial = (Button) findViewById( R.id.btn_maps_fragmento_ponto_evdalin );
        btnPontoInicial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map != null){
                    map.moveCamera( CameraUpdateFactory.newLatLngZoom( new LatLng( -22.822973, -47.066464 ), 14f ) );
                }
            }
        });
        btnPontoInicial.setVisibility( View.VISIBLE );

        btnPosicaoCircular = (ToggleButton) findViewById( R.id.btn_maps_fragmento_ponto_circular );
        // Same follow logic as the bottom-navigation item, except that no toast is shown when
        // there is no vehicle marker.
        btnPosicaoCircular.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                configAcompanharCircular = btnPosicaoCircular.isChecked();
                if ( configAcompanharCircular ){
                    showToastText( getApplicationContext(), "O posicionamento do mapa ficará focado no circular", Toast.LENGTH_SHORT );
                }
                if ( map != null && markerCirculino != null ) {
                    map.moveCamera( CameraUpdateFactory.newLatLngZoom( markerCirculino.getPosition(), map.getCameraPosition().zoom ) );
                }
            }
        } );
        btnPosicaoCircular.setVisibility( View.VISIBLE );
    }




    /**
     * Starts immediately and repeats every 5 seconds on the pool. The outer Runnable only posts
     * update to the UI thread, because the requests touch views and the map. A line whose name
     * contains "moradia" in any case, such as "Moradia", polls every vehicle of the line; any
     * other name, or no selection, polls one vehicle.
     */
    public void scheduleTaskCircularLinha() {

        periodicFuture = sch.scheduleAtFixedRate( new Runnable() {
            private Runnable update = new Runnable()  {
                @Override
                public void run() {
                    try {
                        if ( circulinoSelecionado != null && circulinoSelecionado.getCircular().toLowerCase().contains( "moradia" ) ){
                            retroFitTaskPosicoesCirculino();
                        }
                        else {
                            retroFitTaskPosicaoCirculino();
                        }
                    } catch (Exception e) {
                        Log.i("EvdalinServicosLOG", "RETROFIT " + e.getMessage());
                    }
                }
            };
            @Override
            public void run() {
                try {
                    runOnUiThread( update );
                } catch( Exception e ) {
                    Log.i("EvdalinServicosLOG", "RETROFIT " + e.getMessage());
                }
            }
        }, 0, 5, TimeUnit.SECONDS );
    }

    // Solicita a posição de um circulino
    private synchronized void retroFitTaskPosicaoCirculino() {

        TextView view = (TextView) findViewById( R.id.tv_erro_conexao );

        if ( Utils.isConnected( getApplicationContext() ) ){
            view.setVisibility( View.GONE );
            progressDialogServico = new ProgressDialog( this );
            prefeituraManager = new PrefeituraManager();
            PrefeituraManager.PosicaoCirculinoCallback callback = new PrefeituraManager.PosicaoCirculinoCallback() {

                @Override
                public void onSuccess( PrefeituraPontosCirculinoTO prefeituraPontosCirculinoTO ) {
                    if ( progressDialogServico.isShowing() ) {
                        progressDialogServico.dismiss();
                    }
                    posicaoCirculinoAtual = prefeituraPontosCirculinoTO;
                    if ( posicaoCirculinoAtual != null ){
                        // A position of exactly (0, 0) means no update: the no-update message is
                        // shown and the previous marker is left where it was.
                        if ( posicaoCirculinoAtual.getLatitude() == 0d && posicaoCirculinoAtual.getLongitude() == 0d  ) {
                            TextView view = (TextView) findViewById( R.id.tv_erro_conexao );
                            view.setText( R.string.lbl_ppc_sem_atualizacao );
                            view.setVisibility( View.VISIBLE );
                        }
                        else if (map != null ){

                            BitmapDescriptor markerIcon;
                            // Status 1, 2 and 3 select their own icons, and any other status
                            // reuses the status-3 icon. For example, status 7 draws bus_status_3.
                            if( posicaoCirculinoAtual.getStatus() == 1 ){
                                markerIcon =  BitmapDescriptorFactory.fromResource( R.drawable.bus_status_1 );
                            } else if ( posicaoCirculinoAtual.getStatus() == 2 ) {
                                markerIcon =  BitmapDescriptorFactory.fromResource( R.drawable.bus_status_2 );
                            } else if ( posicaoCirculinoAtual.getStatus() == 3 ) {
                                markerIcon =  BitmapDescriptorFactory.fromResource( R.drawable.bus_status_3 );
                            } else {
                                markerIcon =  BitmapDescriptorFactory.fromResource( R.drawable.bus_status_3 );
                            }

                            // Copies the line name from the selection onto the returned position.
                            posicaoCirculinoAtual.setCircular( circulinoSelecionado.getCircular() );

                            // Removing before adding keeps at most one single-mode vehicle marker
                            // on the map.
                            if ( markerCirculino != null ){
                                markerCirculino.remove();
                            }
                            markerCirculino = map.addMarker( new MarkerOptions()
                                    .position( posicaoCirculinoAtual.getPonto() )
                                    .title( "Informações Circular" )
                                    .snippet( posicaoCirculinoAtual.getDescricaoPosicaoCirculino() )
                                    .icon( markerIcon ).zIndex( 1.0f ) );

                            if ( configAcompanharCircular ){
                                map.moveCamera( CameraUpdateFactory.newLatLngZoom( posicaoCirculinoAtual.getPonto(), map.getCameraPosition().zoom ) );
                            }
                        }
                    }

                }

                @Override
                public void onResponseFailure( String ex ) {
                    if ( progressDialogServico.isShowing() ) {
                        progressDialogServico.dismiss();
                    }
                    TextView view = (TextView) findViewById( R.id.tv_erro_conexao );
                    view.setText( R.string.lbl_ppc_falha_atualizacao );
                    view.setVisibility( View.VISIBLE );
                }
            };
            if ( circulinoSelecionado != null ) {
                prefeituraManager.getPosicaoCirculino(  String.valueOf( circulinoSelecionado.getIdCircular() ),
                                                        String.valueOf( circulinoSelecionado.getIdDispositivo() ),
                                                        callback );
            }
        } else {
            view.setText( R.string.lbl_ppc_sem_atualizacao );
            view.setVisibility( View.VISIBLE );
            if ( markerCirculino != null ){
                markerCirculino.setIcon( BitmapDescriptorFactory.fromResource( R.drawable.bus_status_3 ) );
            }
        }

    }

    // Solicita as posições de todos os circulinos da linha
    private synchronized void retroFitTaskPosicoesCirculino() {

        TextView view = (TextView) findViewById( R.id.tv_erro_conexao );
        if ( Utils.isConnected( getApplicationContext() ) ){
            view.setVisibility( View.GONE );
            progressDialogServico = new ProgressDialog( this );
            prefeituraManager = new PrefeituraManager();
            PrefeituraManager.PrefeituraPontosCirculinoCallback prefeituraPontosCirculinoCallback = new PrefeituraManager.PrefeituraPontosCirculinoCallback() {
                @Override
                public void onSuccess( ViewPrefeituraPontosCirculino viewPrefeituraPontosCirculino ) {
                    if( progressDialogServico.isShowing() )
                        progressDialogServico.dismiss();
                    if ( viewPrefeituraPontosCirculino.getErro() == null ) {

                        MapsPrefeituraPontosCircularActivity.this.viewPrefeituraPontosCirculino = viewPrefeituraPontosCirculino;
                        if ( MapsPrefeituraPontosCircularActivity.this.viewPrefeituraPontosCirculino.getListaPrefeituraPontosCirculino() != null && map != null ) {


                            // Old markers are cleared only when the new list has entries, so an
                            // empty response leaves the last known positions on the map.
                            if  ( ! MapsPrefeituraPontosCircularActivity.this.viewPrefeituraPontosCirculino.getListaPrefeituraPontosCirculino().isEmpty() ) {
                                if ( markerCirculino != null ){
                                    markerCirculino.remove();
                                }

                                for ( Marker marcador : listaMarkersPosicaoCircular ) {
                                    marcador.remove();
                                }
                                listaMarkersPosicaoCircular.clear();
                            }

                            for ( PrefeituraPontosCirculinoTO prefeituraPontosCirculinoTO : MapsPrefeituraPontosCircularActivity.this.viewPrefeituraPontosCirculino.getListaPrefeituraPontosCirculino() ) {

                                BitmapDescriptor markerIcon;
                                if( prefeituraPontosCirculinoTO.getStatus() == 1 ){
                                    markerIcon =  BitmapDescriptorFactory.fromResource( R.drawable.bus_status_1 );
                                } else if ( prefeituraPontosCirculinoTO.getStatus() == 2 ) {
                                    markerIcon =  BitmapDescriptorFactory.fromResource( R.drawable.bus_status_2 );
                                } else if ( prefeituraPontosCirculinoTO.getStatus() == 3 ) {
                                    markerIcon =  BitmapDescriptorFactory.fromResource( R.drawable.bus_status_3 );
                                } else {
                                    markerIcon =  BitmapDescriptorFactory.fromResource( R.drawable.bus_status_3 );
                                }
                                prefeituraPontosCirculinoTO.setCircular( circulinoSelecionado.getCircular() );

                                // The snippet shows the speed description, whereas single mode
                                // uses the position description.
                                Marker mark  = map.addMarker( new MarkerOptions()
                                        .position( prefeituraPontosCirculinoTO.getPonto() )
                                        .title( "Informações Circular" )
                                        .snippet( prefeituraPontosCirculinoTO.getVelocidadePosicaoCirculino() )
                                        .icon( markerIcon ).zIndex( 1.0f ) );
                                listaMarkersPosicaoCircular.add( mark );
                                // With follow mode on, the camera moves once per vehicle, so it
                                // ends on the last vehicle in the list.
                                if ( configAcompanharCircular ){
                                    map.moveCamera( CameraUpdateFactory.newLatLngZoom( prefeituraPontosCirculinoTO.getPonto(), map.getCameraPosition().zoom ) );
                                }
                            }
                        }

                    }
                    else {
                        TextView view = (TextView) findViewById( R.id.tv_erro_conexao );
                        view.setText( R.string.lbl_ppc_sem_atualizacao );
                        view.setVisibility( View.VISIBLE );
                    }
                }
                @Override
                public void onResponseFailure( String ex ) {
                    if( progressDialogServico.isShowing() )
                        progressDialogServico.dismiss();
                    TextView view = (TextView) findViewById( R.id.tv_erro_conexao );
                    view.setText( R.string.lbl_ppc_falha_atualizacao );
                    view.setVisibility( View.VISIBLE );
                }
            };
            if ( circulinoSelecionado != null ){
                prefeituraManager.getPosicoesCirculino( String.valueOf( circulinoSelecionado.getIdCircular() ) , prefeituraPontosCirculinoCallback);
            }
        } else {
            view.setText( R.string.lbl_ppc_sem_atualizacao );
            view.setVisibility( View.VISIBLE );
            if ( markerCirculino != null ){
                markerCirculino.setIcon( BitmapDescriptorFactory.fromResource( R.drawable.bus_status_3 ) );
            }
        }

    }



    /**
     * Loads the vehicles that can be selected, fills the spinner, and then loads the stops. A
     * failed request closes the screen.
     */
    private void retroFitTaskCirculinos() {

        progressDialogServico = new ProgressDialog( this );
        prefeituraManager = new PrefeituraManager();
        PrefeituraManager.PrefeituraPontosCirculinoCallback callback = new PrefeituraManager.PrefeituraPontosCirculinoCallback() {
            @Override
            public void onSuccess( ViewPrefeituraPontosCirculino dados) {
                if( progressDialogServico.isShowing() )
                    progressDialogServico.dismiss();
                if ( dados != null && dados.getErro() == null ) {
                    viewPrefeituraPontosCirculino = dados;
                    if ( viewPrefeituraPontosCirculino.getListaPrefeituraCirculinos() != null ){

                        int spinnerIdx = 0;
                        // Keeps the previous selection across reloads. For example, a freshly
                        // empty spinner reports -1, so index 0 is used, while a spinner at
                        // position 2 is reset to 2 on the new adapter.
                        if ( ! (spinner == null || spinner.getSelectedItemPosition() < 0) )
                            spinnerIdx = spinner.getSelectedItemPosition();
                        ArrayAdapter< PrefeituraPontosCirculinoTO > dataAdapter =
                                new ArrayAdapter< PrefeituraPontosCirculinoTO >( getApplicationContext(),
                                                                                 R.layout.spinner_text,
                                                                                 viewPrefeituraPontosCirculino.getListaPrefeituraCirculinos() );
                        spinner.setAdapter( dataAdapter );
                        spinner.setSelection( spinnerIdx );
                        // The stops are loaded only after the spinner has an adapter, because
                        // retroFitTaskPontosCircular reads the selected item from it.
                        retroFitTaskPontosCircular();
                    } else {
                        showToastText( getApplicationContext(), "Nenhum circular disponível no momento !", Toast.LENGTH_SHORT );
                    }
                }
                else {
                    TextView view = (TextView) findViewById( R.id.tv_erro_conexao );
                    view.setText( R.string.lbl_ppc_sem_atualizacao );
                    view.setVisibility( View.VISIBLE );
                }
            }
            @Override
            public void onResponseFailure( String ex ) {
                if( progressDialogServico.isShowing() )
                    progressDialogServico.dismiss();
                showToastText( getApplicationContext(), "Não foi possível completar a requisição - Acesse Novamente o Circular Interno", Toast.LENGTH_LONG );
                finish();
            }
        };
        prefeituraManager.getPrefeituraPontosCirculinoAtual( "0", "0", callback);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);

        return true;
    }


    /**
     * Always returns true, so no item reaches further handling except through the super call in
     * the last branch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.info) {
            mostraInformacoesCirculino();
        } else if (item.getItemId() == R.id.home) {

            // Retornando a tela de menu ( caso aperte botão voltar não volta para essa tela )
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            // CLEAR_TOP removes the activities above an existing menu instance instead of stacking
            // a new menu on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else {

            if (item.getItemId() == R.id.star) {

                // Opens the EvdalinDialogFragment dialog with style 0 and theme 0.
                showDialog( 0, 0 );
            } else {
                super.onOptionsItemSelected(item);
            }
        }

        return true;
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        // shutdown also cancels periodic tasks that are still scheduled, which is the default
        // policy of ScheduledThreadPoolExecutor. No new tasks are accepted after it.
        sch.shutdown();
        super.onDestroy();
    }


    /**
     * Undoes what onResume starts. The null checks cover the case where carrega has not run yet
     * while the permission is pending.
     */
    @Override
    public void onPause() {
        if ( periodicFuture != null )
            periodicFuture.cancel( false );
        stopLocationUpdates();
        if ( gps != null )
            gps.stopUsingGPS();
        super.onPause();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Each resume starts location updates and a new polling task, which pairs with the
     * cancellation in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
        scheduleTaskCircularLinha();
    }

    /**
     * Runs for request code 10. getmLastLocation returns the cached fix before its own request
     * completes, so the camera uses whatever fix is already stored, and it moves only when the map
     * is ready.
     */
    public void carregaPosicaoInicial() {
        if ( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED ) {
            getmLastLocation();
            if ( mLastLocation != null && map != null) {
                map.setMyLocationEnabled( true );
                map.moveCamera( CameraUpdateFactory.newLatLngZoom(new LatLng(
                                                                                 mLastLocation.getLatitude(),
                                                                                 mLastLocation.getLongitude()), 14f ) );
            }
        }

    }

    @Override
    public void onRequestPermissionsResult( int requestCode,
                                            String[] permissions,
                                            int[] grantResults ) {

        // Denied or empty results close the screen. Empty results occur when the request dialog is
        // dismissed.
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        switch ( requestCode ) {
            case REQUEST_CODE_GPS:
                if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED ) {
                    carregaPosicaoInicial();
                } else {
                    showToast( getApplicationContext(), R.string.err_permissao_negada, Toast.LENGTH_SHORT );
                    finish();
                }
                break;
            case REQUEST_CODE_GPS_CREATE:
                if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED ) {
                    carrega();
                } else {
                    showToast( getApplicationContext(), R.string.err_permissao_negada, Toast.LENGTH_SHORT );
                    finish();
                }
                break;
        }
    }

    /**
     * The same listener handles both buttons, so the caller must switch on which to tell Accept
     * from Decline.
     */
    private void showMessageOKCancel( String message, DialogInterface.OnClickListener okListener ) {
        new AlertDialog.Builder( this, R.style.CustomAlertDialogRoundedBorder )
                .setIcon( R.drawable.prefeitura_36x36 )
                .setMessage( message )
                .setPositiveButton( "Aceitar", okListener )
                .setNegativeButton( "Recusar", okListener )
                .create()
                .show();
    }
    /**
     * Static so that any context can use it. The toast is centred, and the previous one is
     * cancelled first.
     */
    public static void showToast( Context context, int id, int duration ){
        if( toast != null ) {
            toast.cancel();
        }
        toast = Toast.makeText( context, id, duration );
        toast.setGravity( Gravity.CENTER, 0, 0 );
        toast.show();
    }
    public static void showToastText( Context context, String text, int duration ){
        if( toast != null ) {
            toast.cancel();
        }
        toast = Toast.makeText( context, text, duration );
        toast.setGravity( Gravity.CENTER, 0, 0 );
        toast.show();
    }

    /**
     * Markers without a title, or with only blanks, open nothing. Because onMarkerClick returns
     * true after calling this, the default info window and camera move never happen.
     */
    public void showMarkerDialog( Marker marker ) {
        if ( marker == null || marker.getTitle() == null || marker.getTitle().trim().equals( "" ) )
            return;
        pontoMarker = marker.getPosition();
        final AlertDialog.Builder builder = new AlertDialog.Builder( this, R.style.CustomAlertDialogRoundedBorder );
        builder.setIcon( R.drawable.prefeitura_36x36 );
        builder.setTitle( marker.getTitle() );
        builder.setMessage( marker.getSnippet() );
        builder.setNegativeButton( "Ok", new DialogInterface.OnClickListener()
        {
            public void onClick( DialogInterface dialog, int id )
            {
                dialog.cancel();
            }
        } );
        // Exibindo o dialog do ponto
        builder.show();
    }


    /**
     * Offline, only a toast is shown. Otherwise the stops are reloaded, and an exception thrown
     * while starting that request shows an error and closes the screen.
     */
    public void calcularTrajetoCircular( LatLng marker ) {
        if( ! Utils.isConnected( getApplicationContext() ) ){
            showToast( getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT );
        }
        else {
            // Garantindo a exibição dos pontos do circular
            try {
                retroFitTaskPontosCircular();
            } catch ( Exception e ) {
                showToast( getApplicationContext(), R.string.lbl_erro_carregar, Toast.LENGTH_SHORT );
                finish();
                e.printStackTrace( System.out );
            }
        }
    }


    /**
     * Rebuilds the map for the selected line: stops, camera and route. When offline, it shows the
     * no-update message and switches the vehicle marker to the status-3 icon.
     */
    private synchronized void retroFitTaskPontosCircular( ) {

        TextView view = (TextView) findViewById( R.id.tv_erro_conexao );
        if ( Utils.isConnected( getApplicationContext() ) ){
            view.setVisibility( View.GONE );
            progressDialogServico = new ProgressDialog( this );
            prefeituraManager = new PrefeituraManager();
            PrefeituraManager.PrefeituraPontosCircularCallback callback = new PrefeituraManager.PrefeituraPontosCircularCallback() {

                @Override
                public void onSuccess( ViewPrefeituraPontosCircular dados ) {
                    if( progressDialogServico.isShowing() )
                        progressDialogServico.dismiss();
                    if ( dados != null && dados.getErro() == null ) {

                        viewPrefeituraPontosCircular = dados;
                        try {
                            listaPrefeituraPontosCircular = viewPrefeituraPontosCircular.getListaPrefeituraPontosCircular();
                            // The selection is read here, not taken from onItemSelected's
                            // position, so circulinoSelecionado always matches what the spinner
                            // shows when the stops arrive.
                            circulinoSelecionado = (PrefeituraPontosCirculinoTO) spinner.getSelectedItem();

                            destinos.clear();

                            // Fields are nulled before map.clear so that onLocationChanged creates
                            // a new user marker instead of moving one that has been removed. The
                            // polling code likewise does not remove a vehicle marker twice.
                            if ( markerCirculino != null ) {
                                markerCirculino.remove();
                                markerCirculino = null;
                            }
                            if ( markerMinhaPosicao != null ) {
                                markerMinhaPosicao.remove();
                                markerMinhaPosicao = null;
                            }
                            // Removes every marker and the previous KML layer before the new line
                            // is drawn.
                            map.clear();

                            // Origem da câmera: localização do usuário ou posição padrão da Evdalin
                            double latitudeOrigin;
                            double longitudeOrigin;
                            // Each call also starts an asynchronous refresh of the cached fix. The
                            // origin uses the cached value, or the fixed default when there is
                            // none.
                            if ( getmLastLocation()  != null ) {
                                latitudeOrigin = getmLastLocation().getLatitude();
                                longitudeOrigin = getmLastLocation().getLongitude();
                            } else {
                                LatLng cCUECMarkerLocation = new LatLng( -22.822973, -47.066464 );
                                latitudeOrigin = cCUECMarkerLocation.latitude;
                                longitudeOrigin = cCUECMarkerLocation.longitude;
                            }


                            int idPrefeituraPontosCirculinoTO = 0;
                            try {
                                // If parsing fails, the id stays 0, so only stops with line id 0
                                // would match.
                                idPrefeituraPontosCirculinoTO = Integer.valueOf( circulinoSelecionado.getIdCircular() );
                            } catch ( Exception e ) { }

                            for ( PrefeituraPontosCircularTO prefeituraPontosCircularTO : listaPrefeituraPontosCircular ) {

                                if (prefeituraPontosCircularTO.getIdCircular() == idPrefeituraPontosCirculinoTO) {

                                    destinos.add(prefeituraPontosCircularTO.getPonto());
                                    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.buildings);
                                    map.addMarker(new MarkerOptions()
                                            .position(prefeituraPontosCircularTO.getPonto())
                                            .title(prefeituraPontosCircularTO.getLabel())
                                            .snippet(prefeituraPontosCircularTO.getDescricao())
                                            .icon(markerIcon));
                                }
                            }

                            if ( map != null ) {
                                map.moveCamera( CameraUpdateFactory.newLatLngZoom(new LatLng( latitudeOrigin, longitudeOrigin), 14f ) );
                            }
                            // The route is requested only after circulinoSelecionado has been set
                            // above, because retroFitTaskKML reads its id.
                            retroFitTaskKML();
                        } catch (Exception e) {
                            // Any exception in the rebuild resets the stop list to empty and shows
                            // the GPS error toast.
                            Log.i("EvdalinServicosLOG", String.valueOf(e.getMessage()));
                            listaPrefeituraPontosCircular = new ArrayList<PrefeituraPontosCircularTO>();
                            if (toast != null) {
                                toast.cancel();
                            }
                            toast = Toast.makeText(getApplicationContext(), "Erro do gps", Toast.LENGTH_SHORT);
                            toast.setGravity( Gravity.CENTER, 0, 0 );
                            toast.show();
                        }
                    }
                    else {
                        TextView view = (TextView) findViewById( R.id.tv_erro_conexao );
                        view.setText( R.string.lbl_ppc_sem_atualizacao );
                        view.setVisibility( View.VISIBLE );
                    }
                }
                @Override
                public void onResponseFailure( String ex ) {
                    if( progressDialogServico.isShowing() )
                        progressDialogServico.dismiss();
                    showToastText( getApplicationContext(), "Não foi possível completar a requisição, o circular tem a posição atualizada de tempos em tempos. Verifique sua conexão com à internet !", Toast.LENGTH_LONG );
                }
            };
            prefeituraManager.getPrefeituraPontosCircular( callback );
        } else {
            view.setText( R.string.lbl_ppc_sem_atualizacao );
            view.setVisibility( View.VISIBLE );
            if ( markerCirculino != null ){
                markerCirculino.setIcon( BitmapDescriptorFactory.fromResource( R.drawable.bus_status_3 ) );
            }
        }
    }

    /**
     * Fetches the route of the selected line as KML text. A failed request closes the screen,
     * while a parse error only shows a toast.
     */
    private void retroFitTaskKML( ) {

        progressDialogServico = new ProgressDialog( this );
        prefeituraManager = new PrefeituraManager();
        PrefeituraManager.ResponseBodyCallback callback = new PrefeituraManager.ResponseBodyCallback() {

            @Override
            public void onSuccess( String kmlFile ) {
                try {
                    if ( map != null ) {
                        // KmlLayer reads from a stream, so the text is encoded to UTF-8 bytes
                        // first. The layer stays on the map until the next map.clear.
                        InputStream stream = new ByteArrayInputStream( kmlFile.toString().getBytes( "UTF-8" ) );
                        KmlLayer layer = new KmlLayer(map, stream, MapsPrefeituraPontosCircularActivity.this);
                        layer.setMap(map);
                    }
                } catch (Exception e) {
                    if ( toast != null ){ toast.cancel(); }
                    toast = Toast.makeText( getApplicationContext(), "Não foi possível obter o trajeto do Circular", Toast.LENGTH_SHORT );
                    toast.setGravity( Gravity.CENTER, 0, 0 );
                    toast.show();
                    e.printStackTrace( System.out );
                }
            }
            @Override
            public void onResponseFailure( String ex ) {
                if( progressDialogServico.isShowing() )
                    progressDialogServico.dismiss();
                showToastText( getApplicationContext(), "Não foi possível completar a requisição - Acesse Novamente o Circular Interno", Toast.LENGTH_LONG );
                finish();
            }
        };
        prefeituraManager.getKMLCircular( circulinoSelecionado.getIdCircular(), callback );

    }


    /**
     * Shows the EvdalinDialogFragment dialog under the tag "dialog".
     */
    void showDialog( int style, int theme ) {

        DialogFragment newFragment = EvdalinDialogFragment.newInstance( style, theme );
        newFragment.show( getSupportFragmentManager(), "dialog" );
    }

    /**
     * Every selection, including the programmatic setSelection after a reload, rebuilds the stops
     * and the route.
     */
    @Override
    public void onItemSelected( AdapterView< ? > parent, View view, int position, long id ) {

        calcularTrajetoCircular( null );
    }

    @Override
    public void onNothingSelected( AdapterView< ? > parent ) {


    }


    /**
     * Stores the map that the other methods wait for, and centres it on the cached fix or on the
     * fixed default. Marker taps open the custom dialog instead of the default behaviour.
     */
    @Override
    public void onMapReady( GoogleMap googleMap ) {

        map = googleMap;

        if (map != null) {
            // Posicionando o botão de minha localização para caso o usuário interaja com o mapa (Google padrão)
            map.getUiSettings().setMyLocationButtonEnabled( true );

            if ( getmLastLocation() == null ) {
                map.moveCamera( CameraUpdateFactory.newLatLngZoom( new LatLng( -22.822973, -47.066464 ), 14f ) );
            } else if ( getmLastLocation() != null){

                // Verifica a permissão para a localização
                if ( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED ) {
                    // Habilita a exibição da localização do usuário no mapa
                    map.setMyLocationEnabled( true );
                }
                // Focando o posicionamento do mapa na posição atual do usuário
                map.moveCamera( CameraUpdateFactory.newLatLngZoom( new LatLng( getmLastLocation().getLatitude(), getmLastLocation().getLongitude() ),  14f ) );
            }

            // Zoom animado para o nível 14
            map.animateCamera( CameraUpdateFactory.zoomTo( 14f ), 2000, null );

            // Cliques no mapa são ignorados
            map.setOnMapClickListener( new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick( LatLng latLng ) { }
            } );

            // Ouvindo se o usuário clicou em um ponto de interesse específico
            map.setOnMarkerClickListener( new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick( Marker marker ) {
                    // Exibe manualmente o dialog do ponto de interesse
                    showMarkerDialog( marker );
                    return true;
                }
            } );

        }
    }

    /* Para garantir a localização o mais precisa possível é necessário observar a mudanças de localização */
    public void onLocationChanged( Location location ) {
        if ( location != null ) {
            mLastLocation = location;
            if ( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION )  == PackageManager.PERMISSION_GRANTED) {
                if ( map != null ) {
                    map.setMyLocationEnabled( true );
                    if ( map != null ) {
                        map.setMyLocationEnabled( true );
                        if ( markerMinhaPosicao == null ) {
                            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource( R.drawable.point );
                            markerMinhaPosicao = map.addMarker( new MarkerOptions()
                                    .position( new LatLng( location.getLatitude(), location.getLongitude() ) )
                                    .title( "Minha Posição" )
                                    .snippet( "Sua localização atual no mapa" )
                                    .icon( markerIcon ).zIndex( 1.0f ) );
                        } else {
                            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource( R.drawable.point );
                            markerMinhaPosicao.setPosition( new LatLng( location.getLatitude(), location.getLongitude() ) );
                            markerMinhaPosicao.setIcon( markerIcon );
                            markerMinhaPosicao.setZIndex( 100 );
                        }
                    }

                }
            }

        }
    }
    /**
     * A null Looper delivers callbacks on the calling thread's looper. Here that thread is the
     * main thread, because this is called from onResume.
     */
    private void startLocationUpdates() {
        if ( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION )  == PackageManager.PERMISSION_GRANTED) {
            if (mFusedLocationClient != null)
                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallback,
                        null /* Looper */);
        }
    }
    private void stopLocationUpdates() {
        if (mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }
    /**
     * Returns the cached fix at once and also starts an asynchronous refresh. The listener is
     * bound to this activity, and the refreshed value is seen only by later calls. Without the
     * permission, it just returns the cache.
     */
    public Location getmLastLocation() {
        if ( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION )  == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                mLastLocation = location;
                            }
                        }
                    });
        }
        return mLastLocation;
    }

    /**
     * The Maps SDK initialisation callback requested in carrega. No action is needed when the
     * renderer is ready.
     */
    @Override
    public void onMapsSdkInitialized( @NonNull MapsInitializer.Renderer renderer ) {}

}
