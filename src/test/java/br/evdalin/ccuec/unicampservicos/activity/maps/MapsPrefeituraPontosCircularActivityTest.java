/*
 * Tests the campus bus line map. abre grants location, sets up the activity and waits for the map
 * and a spinner with three lines. titulos lists every marker's title, while veiculos keeps only
 * the vehicle markers, which are titled Informações Circular. The tests cover three lines: one
 * with stops, a route and a moving vehicle; one without position data, which shows an error text;
 * and one with two vehicles. They also check that polling ends when the screen is destroyed.
 */
package br.evdalin.ccuec.unicampservicos.activity.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import br.evdalin.ccuec.unicampservicos.EsperaServidor;
import br.evdalin.ccuec.unicampservicos.R;

@RunWith(RobolectricTestRunner.class)
public class MapsPrefeituraPontosCircularActivityTest {

    /**
     * Kept so the test can drive the lifecycle through pause, stop and destroy.
     */
    private ActivityController<MapsPrefeituraPontosCircularActivity> controle;
    private MapsPrefeituraPontosCircularActivity activity;
    private GoogleMap map;
    private Spinner spinner;

    @Before
    public void abre() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controle = Robolectric.buildActivity(MapsPrefeituraPontosCircularActivity.class).setup();
        activity = controle.get();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        spinner = activity.findViewById(R.id.spn_maps_pontos);
        // Three spinner items mean the list of lines has arrived.
        EsperaServidor.ate(() -> map != null && spinner.getCount() == 3);
    }

    @Test
    public void pickedLineShowsItsStopsRouteAndMovingVehicleUntilTheScreenIsLeft() {
        assertEquals("Circular I", spinner.getItemAtPosition(0).toString());
        assertEquals("Circular Moradia", spinner.getItemAtPosition(2).toString());

        // The first line is shown without any pick. The wait covers both its vehicle marker and
        // its route polyline.
        EsperaServidor.ate(() -> titulos().contains("Informações Circular") && !map.getLines().isEmpty());
        assertTrue(titulos().containsAll(List.of("Biblioteca Central", "Faculdade de Engenharia", "Restaurante Universitário")));
        // The second point of the first polyline on the map.
        assertEquals(-22.8200, map.getLines().get(0).get(1).latitude, 1e-9);

        LatLng antes = veiculos().get(0).getPosition();
        // The vehicle position is fetched again and again, so the wait lasts until its latitude
        // changes. There must still be one vehicle marker, not a new one added beside the old.
        EsperaServidor.ate(() -> veiculos().size() == 1 && veiculos().get(0).getPosition().latitude != antes.latitude);
        // The snippet starts with the line name, then CRLF, then the average speed text.
        assertTrue(veiculos().get(0).getSnippet().startsWith("Circular I\r\nA velocidade média atual é "));
        assertEquals(R.drawable.bus_status_1, veiculos().get(0).getIcon().getResourceId());

        // Leaving the screen ends its polling pool.
        controle.pause().stop().destroy();
        // sch is private, so reflection reads it; a shut-down pool shows that destroy stopped the
        // polling.
        assertTrue(((ScheduledThreadPoolExecutor) ReflectionHelpers.getField(activity, "sch")).isShutdown());
    }

    @Test
    public void lineWithoutPositionShowsNoVehicleAndOnlyItsOwnStops() {
        // The line at position 1 has stops but no vehicle position.
        spinner.setSelection(1);
        TextView erro = activity.findViewById(R.id.tv_erro_conexao);
        // The error view becomes visible when no position comes for the line.
        EsperaServidor.ate(() -> titulos().contains("Hospital") && erro.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.lbl_ppc_sem_atualizacao), erro.getText().toString());
        // Only this line's stops are shown, in this order, with no vehicle marker and none of the
        // first line's stops.
        assertEquals(List.of("Biblioteca Central", "Hospital", "Ginásio"), titulos());
        assertEquals(-22.8260, map.getLines().get(0).get(1).latitude, 1e-9);
    }

    @Test
    public void moradiaLineShowsEveryVehicleInServiceWithItsStatusIcon() {
        spinner.setSelection(2);
        EsperaServidor.ate(() -> titulos().contains("Moradia Estudantil") && veiculos().size() == 2);

        // Each vehicle's status picks its icon, so the two vehicles show different drawables.
        assertEquals(R.drawable.bus_status_1, veiculos().get(0).getIcon().getResourceId());
        assertEquals(R.drawable.bus_status_2, veiculos().get(1).getIcon().getResourceId());
        // The second vehicle must have a nonzero latitude.
        assertNotEquals(0d, veiculos().get(1).getPosition().latitude);
    }

    /**
     * Titles of all markers, stops and vehicles alike, in the map's order.
     */
    private List<String> titulos() {
        List<String> titulos = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titulos.add(marker.getTitle());
        }
        return titulos;
    }

    /**
     * Markers titled Informações Circular only, which are the vehicle markers.
     */
    private List<Marker> veiculos() {
        List<Marker> veiculos = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            if (marker.getTitle().equals("Informações Circular")) {
                veiculos.add(marker);
            }
        }
        return veiculos;
    }
}
