/*
 * Installs a TextWatcher that, after each edit, rebuilds the field's text from its digits and the
 * mask, and replaces the text only when the result differs.
 */
package br.evdalin.ccuec.unicampservicos.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Masks that rewrite a field's digits as they are typed: each # of the mask takes the next digit,
 * other characters are put in between, and digits beyond the mask are dropped.
 */
public class Mask {

    /**
     * CEP: #####-###.
     */
    public static void setCEPTextWatcherMask(EditText campo) {
        // Typing 13083970 gives 13083-970.
        setMask(campo, "#####-###");
    }

    /**
     * Phone: (##) ####-####.
     */
    public static void setTelefoneTextWatcherMask(EditText campo) {
        setMask(campo, "(##) ####-####");
    }

    private static void setMask(EditText campo, final String mascara) {
        campo.addTextChangedListener(new TextWatcher() {
            // Guards against re-entry, because s.replace fires afterTextChanged again on the same
            // watcher.
            boolean atualizando;

            @Override
            public void afterTextChanged(Editable s) {
                if (atualizando) {
                    return;
                }
                String numeros = s.toString().replaceAll("[^0-9]", "");
                StringBuilder sb = new StringBuilder();
                int i = 0;
                // The loop stops when the digits run out, so literals after the last digit are not
                // added: 13083 stays 13083 and 130839 becomes 13083-9. No digits gives empty text.
                for (int m = 0; m < mascara.length() && i < numeros.length(); m++) {
                    sb.append(mascara.charAt(m) == '#' ? numeros.charAt(i++) : mascara.charAt(m));
                }
                // Replacing only on a difference ends the cycle: the rebuilt text maps to itself
                // on the next pass.
                if (!sb.toString().equals(s.toString())) {
                    atualizando = true;
                    s.replace(0, s.length(), sb);
                    atualizando = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
