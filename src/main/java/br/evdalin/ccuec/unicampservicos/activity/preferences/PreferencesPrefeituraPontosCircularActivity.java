/*
 * Settings screen: the activity swaps its content area for PrefsFragment, which builds the
 * preference list from the prefs_maps_pontos_circular XML resource. The activity also registers
 * itself as a change listener on the default shared preferences. A static helper shows centered
 * toasts and keeps at most one toast from this class on screen.
 */
package br.evdalin.ccuec.unicampservicos.activity.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.view.Gravity;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import br.evdalin.ccuec.unicampservicos.R;

public class PreferencesPrefeituraPontosCircularActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
    {
        public static class PrefsFragment extends PreferenceFragment
        {
            @Override
        	public void onCreate(Bundle savedInstanceState) 
            {
                super.onCreate(savedInstanceState);
                //Carrega preferencias
                addPreferencesFromResource(R.xml.prefs_maps_pontos_circular);
            }
        }
        /**
         * Shared by every call to showToast, so each new toast can cancel the one before it.
         */
        private static Toast toast;
        @Override
        protected void onCreate(Bundle savedInstanceState) 
        {
            super.onCreate(savedInstanceState);
            // Using android.R.id.content puts the fragment in place of the activity's whole
            // content view, so no layout file is needed.
            getFragmentManager().beginTransaction().replace (android.R.id.content, new PrefsFragment()).commit();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
        @Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
        {
            String nenhum = "";

            if (key.equals("xxx"))
			{
            	nenhum = "";
			}
		}
        public static void showToast(Context contexto, final int message, final int duration)
        {
            // Cancelling the last toast first means rapid calls replace the message instead of
            // queuing toasts one after another.
            if (toast != null)
            {
                toast.cancel();
            }
            toast = Toast.makeText(contexto,message,duration);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }
    }
