package br.evdalin.ccuec.unicampservicos.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.activity.prefeitura.CardapioFCAActivity;
import br.evdalin.ccuec.unicampservicos.activity.prefeitura.CardapioLimeiraActivity;
import br.evdalin.ccuec.unicampservicos.EsperaServidor;

@RunWith(RobolectricTestRunner.class)
public class MenuCardapioActivityTest {

    @Test
    public void theHeaderShowsTheRestaurantsInformation() {
        MenuCardapioActivity activity = Robolectric.buildActivity(MenuCardapioActivity.class).setup().get();
        TextView cabecalho = activity.findViewById(R.id.tv_menu_middle);
        EsperaServidor.ate(() -> cabecalho.getText().toString().startsWith("Horários"));

        assertEquals("Horários: almoço das 10h30 às 14h, jantar das 17h30 às 19h45.", cabecalho.getText().toString());
    }

    @Test
    public void theLimeiraAndFcaEntriesOpenTheirMenus() {
        MenuCardapioActivity activity = Robolectric.buildActivity(MenuCardapioActivity.class).setup().get();

        tocar(activity, activity.getString(R.string.lbl_menu_cardapio_limeira));
        assertEquals(CardapioLimeiraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tocar(activity, activity.getString(R.string.lbl_menu_cardapio_fca));
        assertEquals(CardapioFCAActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the menu entry with the given label. */
    private static void tocar(MenuCardapioActivity activity, String rotulo) {
        RecyclerView menu = activity.findViewById(R.id.rv_menu_principal);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            if (rotulo.equals(((TextView) item.findViewById(R.id.menu_txt_label)).getText().toString())) {
                float x = item.getLeft() + item.getWidth() / 2f;
                float y = item.getTop() + item.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError("no entry " + rotulo);
    }
}
