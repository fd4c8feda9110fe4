/*
 * Checks the points of interest map. Each point from the server gets a marker with a title and
 * snippet, and the spinner is filled with five items for the four markers. Picking an item moves
 * the camera to that point.
 */
package br.evdalin.ccuec.unicampservicos.activity.maps;

import static br.evdalin.ccuec.unicampservicos.EsperaServidor.ate;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.evdalin.ccuec.unicampservicos.R;

@RunWith(RobolectricTestRunner.class)
public class MapsPontosInteresseActivityTest {

    /**
     * Set by the getMapAsync callback; each wait checks it for null before reading it.
     */
    private GoogleMap map;

    @Test
    public void pointsGetMarkersAndThePanelCentresOnThePickedOne() {
        // Location permission is granted before the activity starts, so setup goes on without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapsPontosInteresseActivity activity = Robolectric.buildActivity(MapsPontosInteresseActivity.class).setup().get();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        Spinner spinner = activity.findViewById(R.id.spn_maps_pontos);
        ate(() -> map != null && map.getMarkers().size() == 4 && spinner.getCount() == 5);

        assertEquals("BC - Biblioteca Central", map.getMarkers().get(0).getTitle());
        assertEquals("Ginásio", map.getMarkers().get(2).getTitle());
        assertEquals("Pronto-socorro aberto 24 horas", map.getMarkers().get(3).getSnippet());
        // The camera starts at this latitude before anything is picked.
        assertEquals(-22.822973, map.getCameraPosition().target.latitude, 1e-9);

        assertEquals("HC - Hospital", spinner.getItemAtPosition(4));
        spinner.setSelection(4);
        // The wait repeats until the camera reaches the picked point's latitude, which is compared
        // exactly.
        ate(() -> map.getCameraPosition().target.latitude == -22.8280);
        assertEquals(-47.0680, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(17f, map.getCameraPosition().zoom, 0f);
    }
}
