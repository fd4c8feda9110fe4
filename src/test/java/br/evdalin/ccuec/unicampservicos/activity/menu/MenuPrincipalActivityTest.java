/*
 * Tests the main launcher grid: which entries it shows, how a false preference hides one, and how
 * taps either start screens or are stopped when there is no network. It also checks that a login
 * adds the logoff entry and that tapping it removes the entry again. Labels are read from the
 * views the RecyclerView has laid out, so grid idles the main looper before each read, and the
 * tall screen qualifier gives room for more rows to be laid out. mostraSair instead scrolls to the
 * last adapter position, so it does not depend on which rows are laid out.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import br.evdalin.ccuec.unicampservicos.EsperaServidor;
import br.evdalin.ccuec.unicampservicos.EvdalinApplication;
import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.Toque;
import br.evdalin.ccuec.unicampservicos.activity.ramais.BuscaRamaisActivity;
import br.evdalin.ccuec.unicampservicos.activity.saldo.LoginUsuarioActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MenuPrincipalActivityTest {

    /** The labels of the grid's entries, in order. */
    static List<String> labels(RecyclerView grid) {
        // Only the children currently attached are read, so an entry that is not laid out is
        // missing from the list and a contains check on it would fail.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.menu_txt_label)).getText().toString());
        }
        return labels;
    }

    /** Whether a newly started main menu offers the logoff entry, always its last, at any screen size. */
    public static boolean mostraSair() {
        MenuPrincipalActivity activity = Robolectric.setupActivity(MenuPrincipalActivity.class);
        RecyclerView grid = grid(activity);
        // ultima counts from the adapter, so it covers entries not yet laid out; scrolling there
        // and idling creates the view holder, without which findViewHolderForAdapterPosition would
        // return null.
        int ultima = grid.getAdapter().getItemCount() - 1;
        grid.scrollToPosition(ultima);
        ShadowLooper.idleMainLooper();
        TextView label = grid.findViewHolderForAdapterPosition(ultima).itemView.findViewById(R.id.menu_txt_label);
        return activity.getString(R.string.lbl_logoff).equals(label.getText().toString());
    }

    private static RecyclerView grid(MenuPrincipalActivity activity) {
        // Idling first runs the posted layout and adapter work, so the returned grid already has
        // its children.
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.rv_menu_principal);
    }

    @Test
    public void theLauncherShowsItsEntries() {
        MenuPrincipalActivity activity = Robolectric.setupActivity(MenuPrincipalActivity.class);
        List<String> labels = labels(grid(activity));

        // With no login, classroom is the first entry and logoff is absent.
        assertEquals(activity.getString(R.string.lbl_menu_google_classrom), labels.get(0));
        assertTrue(labels.contains(activity.getString(R.string.lbl_menu_consulta_saldo)));
        assertTrue(labels.contains(activity.getString(R.string.lbl_menu_administrativo)));
        assertTrue(labels.contains(activity.getString(R.string.lbl_menu_cotil)));
        assertFalse(labels.contains(activity.getString(R.string.lbl_logoff)));
    }

    @Test
    public void anEntryWhosePreferenceIsFalseIsHidden() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the false value synchronously before the activity is built, so the grid
        // comes up with the savs entry off while sap stays.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("evdalin_servicos_savs", false).commit();
        MenuPrincipalActivity activity = Robolectric.setupActivity(MenuPrincipalActivity.class);

        List<String> labels = labels(grid(activity));
        assertFalse(labels.contains(activity.getString(R.string.lbl_menu_savs)));
        assertTrue(labels.contains(activity.getString(R.string.lbl_menu_sap)));
    }

    @Test
    public void oneTapStartsItsScreenOnceAndTheMarginsStayAfterAResume() {
        ActivityController<MenuPrincipalActivity> controller = Robolectric.buildActivity(MenuPrincipalActivity.class).setup();
        MenuPrincipalActivity activity = controller.get();
        RecyclerView grid = grid(activity);
        // The left decoration width of the first child serves as the margin, and after pause and
        // resume it must be unchanged.
        int margin = grid.getLayoutManager().getLeftDecorationWidth(grid.getChildAt(0));

        controller.pause().resume();
        grid = grid(activity);
        assertEquals(margin, grid.getLayoutManager().getLeftDecorationWidth(grid.getChildAt(0)));

        Toque.toca(grid, activity.getString(R.string.lbl_menu_consulta_de_ramais));
        // The second getNextStartedActivity must be null, showing that one tap queued exactly one
        // start.
        assertEquals(BuscaRamaisActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void afterALoginTheLogoffEntryShowsAndLogoffClearsIt() {
        ActivityController<MenuPrincipalActivity> controller = Robolectric.buildActivity(MenuPrincipalActivity.class).setup();
        MenuPrincipalActivity activity = controller.get();
        // The login goes through the real login screen; ate waits until that screen finishes, and
        // then pause and resume make the menu rebuild its entries.
        LoginUsuarioActivity login = Robolectric.buildActivity(LoginUsuarioActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextRA)).setText("ana.lima");
        ((EditText) login.findViewById(R.id.editTextSenha)).setText("campus2024");
        login.findViewById(R.id.buttonEntrar).performClick();
        EsperaServidor.ate(login::isFinishing);
        controller.pause().resume();
        String logoff = activity.getString(R.string.lbl_logoff);
        assertTrue(labels(grid(activity)).contains(logoff));

        // Tapping logoff removes the entry and leaves the stored password empty.
        Toque.toca(grid(activity), logoff);

        assertFalse(labels(grid(activity)).contains(logoff));
        assertEquals("", EvdalinApplication.getInstance().getPassword());
    }

    @Test
    public void withNoConnectionANetworkEntryShowsTheToastAndStartsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network set before the activity is built, a network entry must show the
        // no-connection toast and start nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        MenuPrincipalActivity activity = Robolectric.setupActivity(MenuPrincipalActivity.class);

        Toque.toca(grid(activity), activity.getString(R.string.lbl_menu_consulta_de_ramais));

        assertEquals(activity.getString(R.string.err_sem_conexao_dados), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
