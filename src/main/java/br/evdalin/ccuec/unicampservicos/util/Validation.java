package br.evdalin.ccuec.unicampservicos.util;

import android.util.Patterns;
import android.widget.EditText;

import java.util.Date;

import br.evdalin.ccuec.unicampservicos.R;

/**
 * Checks of the forms' fields. The checks named after a kind of value mark the field with an
 * error message when they fail and clear it when they pass.
 */
public class Validation {

    /**
     * True when the field holds more than blanks; otherwise marks it as required.
     */
    public static boolean hasText(EditText campo) {
        return marca(campo, mtVerificaPreenchimentoCampo(campo), R.string.err_campo_obrigatorio);
    }

    /**
     * True for an e-mail address, or for an empty field when it is not required.
     */
    public static boolean isEmailAddress(EditText campo, boolean obrigatorio) {
        if (!mtVerificaPreenchimentoCampo(campo)) {
            return obrigatorio ? hasText(campo) : marca(campo, true, 0);
        }
        return marca(campo, Patterns.EMAIL_ADDRESS.matcher(texto(campo)).matches(), R.string.err_email_invalido);
    }

    /**
     * True for a real date written dd/MM/yyyy, or for an empty field when it is not required.
     */
    public static boolean isData(EditText campo, boolean obrigatorio) {
        if (!mtVerificaPreenchimentoCampo(campo)) {
            return obrigatorio ? hasText(campo) : marca(campo, true, 0);
        }
        String data = texto(campo);
        return marca(campo, data.matches("\\d{2}/\\d{2}/\\d{4}") && Utils.mtStringParaDate(data, "dd/MM/yyyy") != null,
                R.string.err_data_invalida);
    }

    /**
     * True for a valid CPF, or for an empty field when it is not required.
     */
    public static boolean isCPF(EditText campo, boolean obrigatorio) {
        if (!mtVerificaPreenchimentoCampo(campo)) {
            return obrigatorio ? hasText(campo) : marca(campo, true, 0);
        }
        return marca(campo, mtValidaCpf(campo), R.string.err_cpf_invalido);
    }

    /**
     * True when the field holds more than blanks. The field is not marked.
     */
    public static boolean mtVerificaPreenchimentoCampo(EditText campo) {
        return texto(campo).length() > 0;
    }

    /**
     * True when the date is not later than now.
     */
    public static boolean mtValidaDataNaoExcedeDataSistema(Date data) {
        return data != null && !data.after(new Date());
    }

    /**
     * True when the field's digits (dots and dash are ignored) are eleven, not all the same, and end
     * with the two CPF check digits. The field is not marked.
     */
    public static boolean mtValidaCpf(EditText campo) {
        String cpf = texto(campo).replaceAll("[.\\-\\s]", "");
        if (!cpf.matches("\\d{11}") || cpf.matches("(\\d)\\1{10}")) {
            return false;
        }
        for (int digito = 9; digito <= 10; digito++) {
            int soma = 0;
            for (int i = 0; i < digito; i++) {
                soma += (cpf.charAt(i) - '0') * (digito + 1 - i);
            }
            int resto = (soma * 10) % 11;
            if (resto % 10 != cpf.charAt(digito) - '0') {
                return false;
            }
        }
        return true;
    }

    private static String texto(EditText campo) {
        return campo.getText() == null ? "" : campo.getText().toString().trim();
    }

    private static boolean marca(EditText campo, boolean valido, int mensagem) {
        campo.setError(valido ? null : campo.getContext().getString(mensagem));
        return valido;
    }
}
