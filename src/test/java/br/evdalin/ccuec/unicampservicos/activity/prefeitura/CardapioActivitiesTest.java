/*
 * Drives the university menu screens under Robolectric and checks what they render from the stub
 * server's menu data. The tab screen's tests find each meal's page among the ViewPager's children
 * by its main dish. The two single-text screens are checked by a text prefix of their info view.
 * The swipe test feeds synthetic touch sequences to the scroll view. Every test first waits
 * through EsperaServidor.ate for a view state that signals the data has arrived, so assertions
 * never run against the bare layout.
 */
package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import br.evdalin.ccuec.unicampservicos.EsperaServidor;
import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.util.view.SlidingTabLayout;

@RunWith(RobolectricTestRunner.class)
public class CardapioActivitiesTest {

    @Test
    public void tabsShowEachMealsDishes() {
        CardapioTabActivity activity = Robolectric.buildActivity(CardapioTabActivity.class).setup().get();
        // The tabs view is looked up only after this wait, because before it findViewById gives
        // null.
        EsperaServidor.ate(() -> activity.findViewById(R.id.sliding_tabs) != null);
        SlidingTabLayout abas = activity.findViewById(R.id.sliding_tabs);

        // Three meals in the stub data give three tabs. Each tab label is the meal name, a
        // newline, then the day, so changing the label format breaks all three checks.
        assertEquals(3, abas.getTabCount());
        assertEquals("Almoço\n06/05/2024", abas.getTabAt(0).getText().toString());
        assertEquals("Jantar\n06/05/2024", abas.getTabAt(1).getText().toString());
        assertEquals("Almoço\n07/05/2024", abas.getTabAt(2).getText().toString());
        // The page is found by main dish rather than by index, because the pager's children are
        // only the pages it has created, and their order need not follow the tabs.
        View almoco = pagina(activity, "Frango assado");
        assertEquals("Arroz e feijão", texto(almoco, R.id.tv_view_cardapio_acompanhamento));
        assertEquals("Prato Principal\nFrango assado", texto(almoco, R.id.tv_view_cardapio_prato_principal));
        assertEquals("Batata sauté", texto(almoco, R.id.tv_view_cardapio_guarnicao));
        assertEquals("Torta de legumes", texto(almoco, R.id.tv_view_cardapio_pts));
        assertEquals("Salada:\u00a0Alface e tomate", texto(almoco, R.id.tv_view_cardapio_salada));
        assertEquals("Sobremesa:\u00a0Laranja", texto(almoco, R.id.tv_view_cardapio_sobremesa));
        assertEquals("Bebida:\u00a0Suco de caju", texto(almoco, R.id.tv_view_cardapio_suco));
        assertEquals("Cardápio sujeito a alterações.", texto(almoco, R.id.tv_view_cardapio_obs));
    }

    @Test
    public void aMealsMissingDishesAreHiddenOrShownAsNotInformed() {
        CardapioTabActivity activity = Robolectric.buildActivity(CardapioTabActivity.class).setup().get();
        EsperaServidor.ate(() -> activity.findViewById(R.id.sliding_tabs) != null);
        ((SlidingTabLayout) activity.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        // Selecting the tab only starts the page change. Waiting for current item 1 lets the
        // dinner page exist among the pager's children before pagina searches them.
        EsperaServidor.ate(() -> ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem() == 1);

        View jantar = pagina(activity, "Carne de panela");
        // Missing dishes are handled two ways. The side dish and note views are hidden (GONE),
        // while the pts view stays visible and a missing salad keeps its view showing "Não
        // informado".
        assertEquals(View.GONE, jantar.findViewById(R.id.tv_view_cardapio_guarnicao).getVisibility());
        assertEquals(View.GONE, jantar.findViewById(R.id.tv_view_cardapio_obs).getVisibility());
        assertEquals(View.VISIBLE, jantar.findViewById(R.id.tv_view_cardapio_pts).getVisibility());
        assertEquals("Não informado", texto(jantar, R.id.tv_view_cardapio_salada));
        assertEquals("Sobremesa:\u00a0Doce de leite", texto(jantar, R.id.tv_view_cardapio_sobremesa));
    }

    @Test
    public void limeiraShowsThePagesOfTheMenuItAsksFor() {
        CardapioLimeiraActivity activity = Robolectric.buildActivity(CardapioLimeiraActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.txt_cardapio_limeira_info);
        // The info view starts empty, so any text in it means the menu was rendered.
        EsperaServidor.ate(() -> info.length() > 0);

        // The screen asks for menu code 3, the server's CardapioFCA.
        assertTrue(info.getText().toString(), info.getText().toString().startsWith(
                "Segunda-feira, 06/05/2024\n\nAlmoço\nArroz & feijão\nPrato principal: Estrogonofe de frango\nGuarnição: Batata palha\n"));
    }

    @Test
    public void fcaShowsThePagesOfTheMenuItAsksForInCapitals() {
        CardapioFCAActivity activity = Robolectric.buildActivity(CardapioFCAActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.txt_cardapio_limeira_info);
        EsperaServidor.ate(() -> info.length() > 0);

        // The screen asks for menu code 2, the server's CardapioPFL.
        assertTrue(info.getText().toString(), info.getText().toString().startsWith(
                "SEGUNDA-FEIRA, 06/05/2024\n\nALMOÇO\nARROZ E LENTILHA\nPRATO PRINCIPAL: ALMÔNDEGAS AO SUGO\n"));
        // The capitals apply to later meals too; the dinner block is not at the start, so it is
        // checked with contains rather than startsWith.
        assertTrue(info.getText().toString().contains("\nJANTAR\nARROZ E FEIJÃO\nPRATO PRINCIPAL: FRANGO XADREZ\n"));
    }

    @Test
    public void swipingMovesBetweenTheDaysAndStopsAtTheEnds() {
        CardapioLimeiraActivity activity = Robolectric.buildActivity(CardapioLimeiraActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.txt_cardapio_limeira_info);
        EsperaServidor.ate(() -> info.length() > 0);
        View rolagem = activity.findViewById(R.id.scroll_cardapio_limeira);

        // A swipe from x = 400 to x = 50 moves to the next day. With two days in the data, a
        // second leftward swipe leaves the text unchanged. Rightward swipes go back, then stop at
        // the first day.
        deslizar(rolagem, 400, 50);
        assertTrue(info.getText().toString().startsWith("Terça-feira, 07/05/2024"));
        deslizar(rolagem, 400, 50);
        assertTrue(info.getText().toString().startsWith("Terça-feira, 07/05/2024"));
        deslizar(rolagem, 50, 400);
        assertTrue(info.getText().toString().startsWith("Segunda-feira, 06/05/2024"));
        deslizar(rolagem, 50, 400);
        assertTrue(info.getText().toString().startsWith("Segunda-feira, 06/05/2024"));
    }

    @Test
    public void anEmptyMenuShowsTheNotFoundError() throws Exception {
        // For the duration of the block the menu file holds no meals. Waiting for isFinishing lets
        // the screen react before the latest toast is read.
        EsperaServidor.comDados("cardapio_fca.json", "{\"refeicoes\": []}", () -> {
            CardapioLimeiraActivity activity = Robolectric.buildActivity(CardapioLimeiraActivity.class).setup().get();
            EsperaServidor.ate(activity::isFinishing);

            assertEquals(activity.getString(R.string.err_cardapio_nao_encontrado), ShadowToast.getTextOfLatestToast());
        });
    }

    /** The menu page (of those the ViewPager holds) whose main dish is the given one. */
    private static View pagina(CardapioTabActivity activity, String pratoPrincipal) {
        ViewPager paginas = activity.findViewById(R.id.viewpager);
        // Only the pages currently attached to the pager are searched.
        for (int i = 0; i < paginas.getChildCount(); i++) {
            View pagina = paginas.getChildAt(i);
            // endsWith is used because the main-dish text carries the "Prato Principal" label
            // before the dish.
            if (texto(pagina, R.id.tv_view_cardapio_prato_principal).endsWith(pratoPrincipal)) {
                return pagina;
            }
        }
        // Reached when no attached page shows that dish, for example when the pager has not
        // created that page yet.
        throw new AssertionError("no page of " + pratoPrincipal);
    }

    private static String texto(View pagina, int id) {
        // The id must name a TextView inside pagina. A missing view gives a NullPointerException;
        // another view type gives a ClassCastException.
        return ((TextView) pagina.findViewById(id)).getText().toString();
    }

    /** A quick horizontal fling from x = de to x = para. */
    private static void deslizar(View view, float de, float para) {
        // All three events share the down time t. Event times of 0, 20 and 40 ms make the gesture
        // short and fast, at a fixed y of 100. For example, de = 400 and para = 50 give a move at
        // 225 and the up at 50.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, de, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (de + para) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, para, 100, 0));
    }
}
