/*
 * Checks the restaurant camera screen: each button requests one camera's data, and the test
 * compares the info line and the exact picture bytes with the stub server's files. Legacy graphics
 * mode makes Robolectric keep the bytes a bitmap was decoded from, which imagem reads back. The
 * second test replaces the cameras file with an empty object to reach the missing-camera path.
 */
package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import br.evdalin.ccuec.unicampservicos.EsperaServidor;
import br.evdalin.ccuec.unicampservicos.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PrefeituraRestaurantesCameraActivityTest {

    @Test
    public void aCameraButtonShowsThatCamerasPictureAndCount() throws Exception {
        PrefeituraRestaurantesCameraActivity activity = Robolectric.buildActivity(PrefeituraRestaurantesCameraActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.prc_tv_info);

        activity.findViewById(R.id.prc_btn_ra).performClick();
        // The info view holds "..." until a reply is applied, so any other text means this
        // camera's data has arrived.
        EsperaServidor.ate(() -> !info.getText().toString().equals("..."));
        assertEquals("RA - Câmera - Atualizado em: 06/05/2024 11:59:10 - Pessoas encontradas: 8", info.getText().toString());
        // The path is relative, so the test must run with the project root as its working
        // directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/cam_ra2.jpg")), imagem(activity));

        // This camera dates its picture under the other key, "FileModifyDate".
        activity.findViewById(R.id.prc_btn_ru_1).performClick();
        EsperaServidor.ate(() -> !info.getText().toString().equals("..."));
        assertEquals("RU - Câmera 1 - Atualizado em: 06/05/2024 12:01:30 - Pessoas encontradas: 42", info.getText().toString());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/cam_ru_a2.jpg")), imagem(activity));
    }

    @Test
    public void aCameraTheServerLacksGivesAToastAndKeepsTheScreen() throws Exception {
        // An empty JSON object has no entry for any camera, so the RS button's lookup fails.
        EsperaServidor.comDados("cameras.json", "{}", () -> {
            PrefeituraRestaurantesCameraActivity activity = Robolectric.buildActivity(PrefeituraRestaurantesCameraActivity.class).setup().get();

            activity.findViewById(R.id.prc_btn_rs).performClick();
            EsperaServidor.ate(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Não foi possível recuperar os dados da câmera!", ShadowToast.getTextOfLatestToast());
            // The failure only shows a toast; the screen stays open.
            assertFalse(activity.isFinishing());
        });
    }

    /** The bytes the picture on screen was decoded from. */
    private static byte[] imagem(PrefeituraRestaurantesCameraActivity activity) {
        ImageView imagem = activity.findViewById(R.id.iv_prc_imagem);
        // getCreatedFromBytes depends on the legacy graphics mode set on the class. The cast
        // assumes the ImageView holds a BitmapDrawable.
        return shadowOf(((BitmapDrawable) imagem.getDrawable()).getBitmap()).getCreatedFromBytes();
    }
}
