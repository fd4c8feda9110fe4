/*
 * Tests the bicycle rack map. Each rack from the server becomes a marker with the bike icon and a
 * vacancies snippet, and tapping a marker opens a dialog with its details. A second test holds the
 * map back so the racks arrive first, then checks they are drawn only when onMapReady is called. A
 * third checks that a refused location permission closes the screen with a toast.
 */
package br.evdalin.ccuec.unicampservicos.activity.maps;

import static br.evdalin.ccuec.unicampservicos.EsperaServidor.ate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.evdalin.ccuec.unicampservicos.R;

@RunWith(RobolectricTestRunner.class)
public class MapsPrefeituraPontosBicicletarioActivityTest {

    /**
     * Set by the getMapAsync callback.
     */
    private GoogleMap map;

    @Test
    public void eachRackGetsAMarkerWhoseTapOpensItsDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapsPrefeituraPontosBicicletarioActivity activity = Robolectric.buildActivity(MapsPrefeituraPontosBicicletarioActivity.class).setup().get();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        ate(() -> map != null && map.getMarkers().size() == 3);

        Marker ru = map.getMarkers().get(2);
        assertEquals("Restaurante Universitário", ru.getTitle());
        assertEquals("Número de vagas: 12", ru.getSnippet());
        assertEquals(R.drawable.bike, ru.getIcon().getResourceId());

        Marker ginasio = map.getMarkers().get(1);
        // performMarkerClick returns the click listener's result, so true means the screen handled
        // the tap and consumed it.
        assertTrue(map.performMarkerClick(ginasio));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ginásio", shadowOf(dialog).getTitle().toString());
        // The dialog body joins the complement and the vacancies with CRLF.
        assertEquals("Complemento: Estacionamento coberto\r\nNúmero de vagas: 30",
                ((TextView) dialog.findViewById(R.id.tv_titulo_prefeitura_pontos_bicicletario)).getText().toString());
    }

    @Test
    public void racksThatArriveBeforeTheMapAreDrawnOnceItIsReady() {
        MapsPrefeituraPontosBicicletarioActivity activity = Robolectric.buildActivity(MapsPrefeituraPontosBicicletarioActivity.class).setup().get();
        MapFragment fragment = (MapFragment) activity.getFragmentManager().findFragmentById(R.id.map);
        fragment.getMapAsync(m -> map = m);
        // The map object is taken first, while the fragment still has its view.
        ate(() -> map != null);
        // Without its view the fragment holds the map back, so the reply comes first.
        activity.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Granting the permission and sending the result by hand makes the screen go on to load
        // the racks while the map is held back.
        activity.onRequestPermissionsResult(20, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // A dialog is shown while loading; once it is no longer showing, the reply has been
        // handled.
        ate(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Racks that arrive before the map are kept but not drawn.
        assertEquals(0, map.getMarkers().size());

        // Calling onMapReady by hand draws the kept racks at once, with no idling needed.
        activity.onMapReady(map);
        assertEquals(3, map.getMarkers().size());
    }

    @Test
    public void refusedLocationPermissionClosesTheScreen() {
        MapsPrefeituraPontosBicicletarioActivity activity = Robolectric.buildActivity(MapsPrefeituraPontosBicicletarioActivity.class).setup().get();
        // A denied result finishes the activity and shows the denied-permission toast right away.
        activity.onRequestPermissionsResult(20, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.err_permissao_negada), ShadowToast.getTextOfLatestToast());
    }
}
