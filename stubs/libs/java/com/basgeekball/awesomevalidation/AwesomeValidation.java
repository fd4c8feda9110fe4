/*
 * Stand-in for the AwesomeValidation library (no registry serves it), with the members the app
 * calls: fields of an activity are checked against regular expressions, and each failing field
 * gets its error text.
 */
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {

    private final List<Object[]> validacoes = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    /**
     * The field with that id must match the regular expression, or it shows the error text of
     * that string resource.
     */
    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        validacoes.add(new Object[] {activity.findViewById(viewId), Pattern.compile(regex),
                activity.getString(errMsgId)});
    }

    /**
     * Checks every field; true when all match.
     */
    public boolean validate() {
        boolean valido = true;
        for (Object[] v : validacoes) {
            EditText campo = (EditText) v[0];
            boolean ok = ((Pattern) v[1]).matcher(campo.getText().toString()).matches();
            campo.setError(ok ? null : (String) v[2]);
            valido &= ok;
        }
        return valido;
    }
}
