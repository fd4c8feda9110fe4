package br.evdalin.ccuec.unicampservicos.activity.comum;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import br.evdalin.ccuec.unicampservicos.databinding.WebviewBinding;

/**
 * Shows the page given as the String extra "extra_url" in a WebView. Links stay in it, and the
 * progress bar shows while a page loads.
 */
public class SiteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebviewBinding binding = WebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.including.myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mtCarregaPagina(binding.webviewId, binding.progressBar, getIntent().getStringExtra("extra_url"));
    }

    /**
     * Loads the address with JavaScript on, keeping the links in the WebView; the progress bar
     * shows until the page has loaded.
     */
    public static void mtCarregaPagina(WebView webView, final View progressBar, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
