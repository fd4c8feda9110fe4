package br.evdalin.ccuec.unicampservicos.activity.comum;

import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import br.evdalin.ccuec.unicampservicos.databinding.InfoBinding;

/**
 * Shows the text of the string resource given as the int extra "extra_tipo_info".
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InfoBinding binding = InfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txtInfo.setText(Html.fromHtml(getString(getIntent().getIntExtra("extra_tipo_info", 0))));
    }
}
