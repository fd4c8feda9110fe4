/*
 * Checks the restaurant menu screen: its header text, which arrives from the server, and the two
 * grid entries that open the Limeira and FCA menus.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.Toque;
import br.evdalin.ccuec.unicampservicos.activity.prefeitura.CardapioFCAActivity;
import br.evdalin.ccuec.unicampservicos.activity.prefeitura.CardapioLimeiraActivity;
import br.evdalin.ccuec.unicampservicos.EsperaServidor;

@RunWith(RobolectricTestRunner.class)
public class MenuCardapioActivityTest {

    @Test
    public void theHeaderShowsTheRestaurantsInformation() {
        MenuCardapioActivity activity = Robolectric.buildActivity(MenuCardapioActivity.class).setup().get();
        TextView cabecalho = activity.findViewById(R.id.tv_menu_middle);
        // The full comparison below waits until ate sees the header begin with Horários.
        EsperaServidor.ate(() -> cabecalho.getText().toString().startsWith("Horários"));

        assertEquals("Horários: almoço das 10h30 às 14h, jantar das 17h30 às 19h45.", cabecalho.getText().toString());
    }

    @Test
    public void theLimeiraAndFcaEntriesOpenTheirMenus() {
        MenuCardapioActivity activity = Robolectric.buildActivity(MenuCardapioActivity.class).setup().get();

        // getNextStartedActivity takes each start off the queue, so after each tap it returns the
        // activity that tap began.
        Toque.toca(activity.findViewById(R.id.rv_menu_principal), activity.getString(R.string.lbl_menu_cardapio_limeira));
        assertEquals(CardapioLimeiraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Toque.toca(activity.findViewById(R.id.rv_menu_principal), activity.getString(R.string.lbl_menu_cardapio_fca));
        assertEquals(CardapioFCAActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
