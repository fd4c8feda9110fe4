package br.evdalin.ccuec.unicampservicos;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

/** Taps a list's items as a finger would: a down and an up in the middle of the item. */
public final class Toque {

    private Toque() {
    }

    public static void toca(RecyclerView lista, View item) {
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long agora = SystemClock.uptimeMillis();
        lista.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, x, y, 0));
        lista.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the menu entry (menu_txt_label) with that label. */
    public static void toca(RecyclerView menu, String rotulo) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            if (rotulo.equals(((TextView) item.findViewById(R.id.menu_txt_label)).getText().toString())) {
                toca(menu, item);
                return;
            }
        }
        throw new AssertionError("no entry " + rotulo);
    }
}
