/*
 * Drives the commercial points map screen under Robolectric. Each test starts from a map that has
 * finished loading four markers. From there it works through the type filter dialog, the rating
 * dialog reached from a marker's details, or the domain object directly. Markers are read back by
 * index from the GoogleMap the fragment hands over, so the assertions depend on the order in which
 * the screen adds them. abreAvaliacao and nota are the steps the two rating tests share.
 */
package br.evdalin.ccuec.unicampservicos.activity.maps;

import static br.evdalin.ccuec.unicampservicos.EsperaServidor.ate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraPontosComerciais;

@RunWith(RobolectricTestRunner.class)
public class MapsPrefeituraPontosComerciaisActivityTest {

    private MapsPrefeituraPontosComerciaisActivity activity;
    /**
     * Filled in by the getMapAsync callback, so it stays null until that callback runs; abre sets
     * both fields again before every test.
     */
    private GoogleMap map;

    @Before
    public void abre() {
        // Location permission is granted before the activity is built, so its setup already finds
        // the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity = Robolectric.buildActivity(MapsPrefeituraPontosComerciaisActivity.class).setup().get();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        // The map comes through a callback and its markers come later, so the test waits on ate
        // until all four markers exist; reading earlier would see a null map or too few markers.
        ate(() -> map != null && map.getMarkers().size() == 4);
    }

    @Test
    public void typeFilterKeepsOnlyThePointsOfThatType() {
        activity.findViewById(R.id.btn_maps_fragmento_pontos_tipos).performClick();
        AlertDialog tipos = ShadowAlertDialog.getLatestAlertDialog();
        // Entry 1 of the type list must be Lanchonete for the click below to pick that type; entry
        // 0 is what later brings back every point.
        assertEquals("Lanchonete", tipos.getListView().getAdapter().getItem(1));
        shadowOf(tipos).clickOnItem(1);

        // The filter leaves two markers, in this order, and the spinner then holds three entries.
        assertEquals(2, map.getMarkers().size());
        assertEquals("Cantina da BC - Térreo da Biblioteca - Lanchonete", map.getMarkers().get(0).getTitle());
        assertEquals("Lanchonete do Ginásio - Entrada do Ginásio - Lanchonete", map.getMarkers().get(1).getTitle());
        assertEquals(3, ((Spinner) activity.findViewById(R.id.spn_maps_pontos)).getCount());

        // Choosing entry 0 from a fresh dialog restores all four markers.
        activity.findViewById(R.id.btn_maps_fragmento_pontos_tipos).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(4, map.getMarkers().size());
    }

    @Test
    public void ratingChangesTheAveragesTheServerReturns() {
        Marker lanchonete = map.getMarkers().get(2);
        // Before rating, this point's averages read 0, and the later value must replace them.
        assertTrue(lanchonete.getSnippet().startsWith("Sucos e sanduíches\r\nMédia geral: 0\r\nPreço: 0"));

        AlertDialog avaliacao = abreAvaliacao(lanchonete);
        nota(avaliacao, R.id.rb_avaliacao_preco, 2);
        nota(avaliacao, R.id.rb_avaliacao_atendimento, 5);
        nota(avaliacao, R.id.rb_avaliacao_produto, 4);
        nota(avaliacao, R.id.rb_avaliacao_limpeza, 3);
        nota(avaliacao, R.id.rb_avaliacao_organizacao, 4);
        // The five marks sum to 18, a mean of 3.6, and the expected snippet shows a general
        // average of 4 next to each mark as it was sent.
        avaliacao.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The marker is read again from the map instead of through lanchonete, and the count is
        // checked first so get(2) is only reached once four markers exist.
        ate(() -> map.getMarkers().size() == 4 && map.getMarkers().get(2).getSnippet().contains("Média geral: 4"));
        assertEquals("Sucos e sanduíches\r\nMédia geral: 4\r\nPreço: 2\r\nAtendimento: 5\r\nProduto: 4\r\nLimpeza: 3\r\nOrganização: 4",
                map.getMarkers().get(2).getSnippet());
    }

    @Test
    public void ratingWithAMarkLeftOutIsRefusedBeforeSending() {
        AlertDialog avaliacao = abreAvaliacao(map.getMarkers().get(1));
        // Only two of the five marks are set before confirming.
        nota(avaliacao, R.id.rb_avaliacao_preco, 3);
        nota(avaliacao, R.id.rb_avaliacao_atendimento, 5);
        avaliacao.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The toast marks the refusal, and the point's snippet must still open with its old
        // general average of 3.
        ate(() -> "Dados inválidos para o ponto comercial".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(map.getMarkers().get(1).getSnippet().startsWith("Aberto\r\nDas 11h às 15h\r\nAlmoço por quilo\r\nMédia geral: 3"));
    }

    @Test
    public void aStatusWithNoStatusInfoGivesNoDescription() {
        // A bare object with only the status set yields an empty description rather than failing.
        PrefeituraPontosComerciais ponto = new PrefeituraPontosComerciais();
        ponto.setStatus("1");
        assertEquals("", ponto.getDescricao());
    }

    /** Taps the marker and then "Avaliar": the rating dialog. */
    private AlertDialog abreAvaliacao(Marker marker) {
        // performMarkerClick must report the click as handled, and the details dialog must show
        // exactly the marker's snippet.
        assertTrue(map.performMarkerClick(marker));
        AlertDialog detalhes = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(marker.getSnippet(), shadowOf(detalhes).getMessage().toString());
        // Confirming the details opens the rating dialog; the looper is idled so that dialog is
        // shown before it is fetched as the latest one.
        detalhes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Sets the RatingBar with the given id inside the rating dialog to a whole mark.
     */
    private static void nota(AlertDialog dialog, int id, int nota) {
        ((RatingBar) dialog.findViewById(id)).setRating(nota);
    }
}
