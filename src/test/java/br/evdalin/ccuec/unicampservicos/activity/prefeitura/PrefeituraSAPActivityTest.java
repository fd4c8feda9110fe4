/*
 * Covers the lost-and-found list screen: its search box filters the server's records ignoring case
 * and accents, and an empty query shows nothing. The adapter's filter is also tested on its own.
 * The tall screen qualifier lets the RecyclerView lay out every matching row at once, so textos
 * can read them all as children. Other tests replace the data file to reach the no-records text
 * and an unreadable reply; one rebuilds the screen while a search is pending.
 */
package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.evdalin.ccuec.unicampservicos.EsperaServidor;
import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.adapter.PrefeituraSAPRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraSAP;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class PrefeituraSAPActivityTest {

    @Test
    public void typingFiltersTheItemsIgnoringCaseAndAccents() {
        PrefeituraSAPActivity activity = Robolectric.buildActivity(PrefeituraSAPActivity.class).setup().get();
        RecyclerView lista = activity.findViewById(R.id.rv_prefeitura_sap);
        EsperaServidor.ate(() -> lista.getAdapter() != null);
        // Before any query the list shows no rows, even with the data loaded.
        assertEquals(0, lista.getAdapter().getItemCount());
        SearchView busca = activity.findViewById(R.id.sv_prefeitura_sap);

        // "Prédio da Reitoria" and "Predio do Ciclo Básico", newest first.
        busca.setQuery("PREDIO", false);
        EsperaServidor.ate(() -> lista.getAdapter().getItemCount() > 0);
        // Rows come newest first, as the registration dates checked on the next line show.
        assertEquals(Arrays.asList("Óculos", "Guarda-chuva"), textos(lista, R.id.txt_prefeiturasap_material));
        assertEquals(Arrays.asList("04/05/2024 14:50:00", "29/04/2024 09:40:00"), textos(lista, R.id.txt_prefeiturasap_data_cadastro));

        // The lower-case, accented query still matches, and only one record contains it.
        busca.setQuery("básico", false);
        EsperaServidor.ate(() -> lista.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Predio do Ciclo Básico"), textos(lista, R.id.txt_prefeiturasap_local_encontrado));

        // Clearing the query empties the list instead of showing every record.
        busca.setQuery("", false);
        EsperaServidor.ate(() -> lista.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aSearchRestoredByARotationBeforeTheReplyWaitsForIt() {
        ActivityController<PrefeituraSAPActivity> controle = Robolectric.buildActivity(PrefeituraSAPActivity.class).setup();
        RecyclerView lista = controle.get().findViewById(R.id.rv_prefeitura_sap);
        EsperaServidor.ate(() -> lista.getAdapter() != null);
        ((SearchView) controle.get().findViewById(R.id.sv_prefeitura_sap)).setQuery("básico", false);

        // The query is set before the reply may have arrived, then the activity is rebuilt. The
        // test passes only if the new instance still gets its adapter.
        controle.recreate();
        RecyclerView nova = controle.get().findViewById(R.id.rv_prefeitura_sap);
        EsperaServidor.ate(() -> nova.getAdapter() != null);
    }

    @Test
    public void aRecordWithNoCampusIsSearchedLikeTheOthers() {
        // Built directly from one record with no campus value, to check that filtering treats it
        // like any other.
        PrefeituraSAPRVAdapter adapter = new PrefeituraSAPRVAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new PrefeituraSAP("2024-05-06 08:15:00", "Chave", "Chaveiro com pingente", "Biblioteca")), R.layout.row_prefeitura_sap);
        // Android's Filter runs off the main thread and publishes later, so the count is awaited
        // rather than read at once.
        adapter.getFilter().filter("chave");
        EsperaServidor.ate(() -> adapter.getItemCount() == 1);
    }

    @Test
    public void noItemsShowTheNoRecordsText() throws Exception {
        EsperaServidor.comDados("sap.json", "[]", () -> {
            PrefeituraSAPActivity activity = Robolectric.buildActivity(PrefeituraSAPActivity.class).setup().get();
            View nenhum = activity.findViewById(R.id.txt_prefeiturasap_nenhum_registro);
            EsperaServidor.ate(() -> nenhum.getVisibility() == View.VISIBLE);
        });
    }

    @Test
    public void aReplyThatCannotBeReadClosesTheScreenWithAToast() throws Exception {
        // Here material is a JSON array, which cannot be read into a record. The screen shows a
        // toast starting "Erro na requisição: " and closes.
        EsperaServidor.comDados("sap.json", "[{\"data\": \"2024-05-06 08:15:00\", \"material\": [\"Chave\"]}]", () -> {
            PrefeituraSAPActivity activity = Robolectric.buildActivity(PrefeituraSAPActivity.class).setup().get();
            EsperaServidor.ate(activity::isFinishing);

            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Erro na requisição: "));
        });
    }

    /** The given field's text in each row shown, top to bottom. */
    private static List<String> textos(RecyclerView lista, int id) {
        List<String> textos = new ArrayList<>();
        // Only attached children are read, so this holds only while every row fits on screen,
        // which the tall qualifier provides.
        for (int i = 0; i < lista.getChildCount(); i++) {
            textos.add(((TextView) lista.getChildAt(i).findViewById(id)).getText().toString());
        }
        return textos;
    }
}
