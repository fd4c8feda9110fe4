package br.evdalin.ccuec.unicampservicos.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

import br.evdalin.ccuec.unicampservicos.R;

/**
 * Settings screen: one switch per main-menu entry. The keys are the evdalin_servicos_* booleans
 * that MenuPrincipalActivity reads from the default SharedPreferences.
 */
public class PreferencesActivity extends PreferenceActivity {

    public static class PrefsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new PrefsFragment()).commit();
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        return PrefsFragment.class.getName().equals(fragmentName);
    }
}
