/*
 * Follows the bus menu to the circular timetable search and checks its filtering against the stub
 * server's timetable. The menu's third item is tapped through Toque, and the intent it records is
 * used to build the search screen, so the test also covers the menu wiring. The spinners are then
 * driven through escolhe, which idles the main looper so selection listeners have run before the
 * dependent stop spinner or the result list is read.
 */
package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import static br.evdalin.ccuec.unicampservicos.EsperaServidor.ate;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.Toque;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuOnibusActivity;

@RunWith(RobolectricTestRunner.class)
public class PrefeituraBuscaCircularesActivityTest {

    @Test
    public void busMenuOpensTheTimetableSearchWhichFiltersByLineAndStop() {
        MenuOnibusActivity menu = Robolectric.buildActivity(MenuOnibusActivity.class).setup().get();
        RecyclerView itens = menu.findViewById(R.id.rv_menu_principal);
        // The menu items are filled in asynchronously. Three children means every entry is laid
        // out, with the timetable entry at index 2.
        ate(() -> itens.getChildCount() == 3);
        View horarios = itens.getChildAt(2);
        assertEquals(menu.getString(R.string.lbl_menu_horarios_circular),
                ((TextView) horarios.findViewById(R.id.menu_txt_label)).getText().toString());
        Toque.toca(itens, horarios);
        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and passed to buildActivity by hand.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(PrefeituraBuscaCircularesActivity.class.getName(), intent.getComponent().getClassName());

        PrefeituraBuscaCircularesActivity activity = Robolectric.buildActivity(PrefeituraBuscaCircularesActivity.class, intent).setup().get();
        Spinner circulares = activity.findViewById(R.id.spn_prefeitura_busca_celulares_circular);
        Spinner pontos = activity.findViewById(R.id.spn_prefeitura_busca_celulares_circular_ponto);
        RecyclerView linhas = activity.findViewById(R.id.rv_prefeitura_busca_celulares);
        ate(() -> circulares.getCount() == 3);
        escolhe(circulares, 1);
        assertEquals(4, pontos.getCount());
        assertEquals("Todos", pontos.getItemAtPosition(0));
        assertEquals("Entrada do Hospital", pontos.getItemAtPosition(1));

        escolhe(pontos, 1);
        activity.findViewById(R.id.btn_prefeitura_buscar_celulares_enviar).performClick();
        ate(() -> linhas.getChildCount() > 0);
        assertEquals(4, linhas.getAdapter().getItemCount());
        assertEquals("Circular II - Entrada do Hospital",
                ((TextView) linhas.getChildAt(0).findViewById(R.id.txt_prefeitura_busca_celulares_linha)).getText().toString());
        assertEquals("07:09", ((TextView) linhas.getChildAt(0).findViewById(R.id.txt_prefeitura_busca_celulares_horario)).getText().toString());

        escolhe(pontos, 0);
        activity.findViewById(R.id.btn_prefeitura_buscar_celulares_enviar).performClick();
        // This count is read straight after the click, with no wait, so it relies on the second
        // search updating the adapter at once.
        assertEquals(12, linhas.getAdapter().getItemCount());
    }

    /** Picks the item and lets the spinner's selection notices run. */
    private static void escolhe(Spinner spinner, int posicao) {
        // Spinner selection notices are posted to the main looper. Idling runs them, and the stop
        // spinner's items depend on that.
        spinner.setSelection(posicao);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
