/*
 * Checks that tapping the contact text opens a confirmation dialog, and that its positive button
 * starts a view intent for the contact link. The looper is idled after the button click so the
 * intent is recorded before it is read.
 */
package br.evdalin.ccuec.unicampservicos.activity.savs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import br.evdalin.ccuec.unicampservicos.R;

@RunWith(RobolectricTestRunner.class)
public class SavsActivityTest {

    @Test
    public void whatsAppDialogStartsTheContactLink() {
        SavsActivity activity = Robolectric.setupActivity(SavsActivity.class);

        activity.findViewById(R.id.txt_savs_contato_whatsapp).performClick();
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.lbl_savs_whatsapp_abrir), shadowOf(dialogo).getMessage().toString());
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data string must match the link the screen builds exactly, phone number included.
        assertEquals("https://api.whatsapp.com/send?phone=+550000000000", intent.getDataString());
    }
}
