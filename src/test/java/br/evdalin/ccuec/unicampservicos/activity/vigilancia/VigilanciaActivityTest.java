/*
 * Checks VigilanciaActivity's options menu under Robolectric: the info item must start
 * InfoActivity showing the app's info label, and the star item must show an EvdalinDialogFragment
 * tagged "dialog".
 */
package br.evdalin.ccuec.unicampservicos.activity.vigilancia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;

@RunWith(RobolectricTestRunner.class)
public class VigilanciaActivityTest {

    @Test
    public void infoItemShowsTheAppsInformationAndStarItsDialog() {
        VigilanciaActivity activity = Robolectric.setupActivity(VigilanciaActivity.class);

        shadowOf(activity).clickMenuItem(R.id.info);
        // Robolectric only records the started intent, so InfoActivity is built from it to read
        // its text.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(activity.getString(R.string.lbl_info_aplicacao), ((TextView) info.findViewById(R.id.txt_info)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.star);
        // The fragment is added through the main looper, so it is idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        EvdalinDialogFragment estrela = (EvdalinDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(estrela.getDialog().isShowing());
    }
}
