/*
 * Opens the page named in the intent through SiteActivity's loader, so links stay in the WebView
 * and the progress bar tracks loading, and wires the bottom bar to the WebView's history.
 */
package br.evdalin.ccuec.unicampservicos.activity.ccuec;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.activity.comum.SiteActivity;
import br.evdalin.ccuec.unicampservicos.databinding.ActivityCaciaBinding;

/**
 * The assistant's page (String extra "extra_url") in a WebView, with a bottom bar to go back,
 * forward and reload.
 */
public class CACiaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityCaciaBinding binding = ActivityCaciaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.including.myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        SiteActivity.mtCarregaPagina(binding.webviewId, binding.progressBar, getIntent().getStringExtra("extra_url"));

        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            // Back and forward act only when the WebView has history in that direction; otherwise
            // the tap does nothing, as does any other item.
            if (item.getItemId() == R.id.action_voltar && binding.webviewId.canGoBack()) {
                binding.webviewId.goBack();
            } else if (item.getItemId() == R.id.action_avancar && binding.webviewId.canGoForward()) {
                binding.webviewId.goForward();
            } else if (item.getItemId() == R.id.action_recarregar) {
                binding.webviewId.reload();
            }
            // Returning true lets the bottom bar mark the tapped item as selected.
            return true;
        });
    }
}
