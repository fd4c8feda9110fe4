/*
 * Checks three plain screens. InfoActivity shows the string resource whose id comes in
 * extra_tipo_info. SiteActivity loads the URL from extra_url into its WebView. PreferencesActivity
 * writes a switched-off entry to the default shared preferences.
 */
package br.evdalin.ccuec.unicampservicos.activity.comum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.activity.PreferencesActivity;

@RunWith(RobolectricTestRunner.class)
public class ComumActivitiesTest {

    @Test
    public void infoShowsTheTextOfTheResourceItIsGiven() {
        // The extra carries a resource id (an int), not the text itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class)
                .putExtra("extra_tipo_info", R.string.lbl_info_aplicacao_login_saldo_cartao);
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();

        TextView info = activity.findViewById(R.id.txt_info);
        assertEquals(activity.getString(R.string.lbl_info_aplicacao_login_saldo_cartao), info.getText().toString());
    }

    @Test
    public void siteLoadsThePageItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteActivity.class)
                .putExtra("extra_url", "https://www.evdalin.br");
        SiteActivity activity = Robolectric.buildActivity(SiteActivity.class, intent).setup().get();

        // Robolectric's WebView shadow records the last URL it was asked to load; no page is
        // fetched.
        assertEquals("https://www.evdalin.br", shadowOf((WebView) activity.findViewById(R.id.webview_id)).getLastLoadedUrl());
    }

    @Test
    public void preferencesStoreASwitchedOffEntryAsFalse() {
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        // Idling lets the preference fragment attach and build its list before the list is looked
        // up.
        ShadowLooper.idleMainLooper();
        // The preference fragment sits in android.R.id.content, and its entries are in the
        // ListView android.R.id.list.
        ListView list = activity.getFragmentManager().findFragmentById(android.R.id.content).getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        String label = activity.getString(R.string.lbl_menu_item_cardapio);
        for (int i = 0; i < adapter.getCount(); i++) {
            // The entry is found by its menu-item title. A single click flips it, so it must start
            // switched on for the stored value to become false.
            if (label.contentEquals(((Preference) adapter.getItem(i)).getTitle())) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
            }
        }

        // The read defaults to true, so the test also fails if the click stored nothing.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("evdalin_servicos_cardapio", true));
    }
}
