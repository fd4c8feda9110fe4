/*
 * Shows a live snapshot from one of four restaurant cameras together with its update time and
 * people count. Each button in onClick resets the screen and calls carregaDadosCamera with a
 * display label, a JSON resource name and the current time in milliseconds. carregaDadosCamera
 * checks connectivity, shows a blocking progress dialog and passes a callback to
 * PrefeituraManager.getDadosCamera. The callback closes the dialog, decodes the Base64 image into
 * the ImageView and fills the info text. carregaCameraRestaurante follows the same steps through
 * getCameraRestaurante with a list callback and reads only the first element.
 */
package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraCameraTO;
import br.evdalin.ccuec.unicampservicos.manager.PrefeituraManager;
import br.evdalin.ccuec.unicampservicos.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PrefeituraRestaurantesCameraActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created once in onCreate and reused for every request. The manager callbacks and onDestroy
     * both reach it through this field.
     */
    private ProgressDialog dialog;
    /**
     * Static, so it is shared by every instance of this activity and by both showToast overloads.
     * It holds the last toast shown so that the next one can cancel it.
     */
    private static Toast toast;
    /**
     * Replaced by a new manager on every request, so nothing carries over between camera loads.
     */
    private PrefeituraManager prefeituraManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prefeitura_restaurantes_camera);

        Toolbar myToolbar=findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        (findViewById(R.id.prc_btn_ra)).setOnClickListener(this);
        (findViewById(R.id.prc_btn_ru_1)).setOnClickListener(this);
        (findViewById(R.id.prc_btn_ru_2)).setOnClickListener(this);
        (findViewById(R.id.prc_btn_rs)).setOnClickListener(this);

        dialog = new ProgressDialog(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super avoids a leaked window when the activity is destroyed while a
        // request is still loading.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(final View view) {
        final ImageView imageUrl = findViewById(R.id.iv_prc_imagem);
        // Read fresh on each click and passed unchanged to the manager as the ts argument, so
        // every request carries a different value.
        Long tsLong = Calendar.getInstance().getTimeInMillis();
        ((TextView) findViewById(R.id.prc_tv_info)).setText("...");
        imageUrl.setImageResource(R.drawable.prefeitura);

        // Each button id selects a label resource and a JSON name. A click from any other view
        // only performs the reset above.
        if (view.getId()== R.id.prc_btn_ru_1) {
            carregaDadosCamera(getString(R.string.lbl_prefeitura_cardapio_camera_ru_1),"cam_ru_a2.json",
                    tsLong.toString());
        }else if (view.getId()== R.id.prc_btn_ru_2) {
            carregaDadosCamera(getString(R.string.lbl_prefeitura_cardapio_camera_ru_2),"cam_ru_b2.json",
                    tsLong.toString());
        }else if (view.getId()== R.id.prc_btn_ra) {
            carregaDadosCamera(getString(R.string.lbl_prefeitura_cardapio_camera_ra),"cam_ra2.json",
                    tsLong.toString());
        }else if (view.getId()== R.id.prc_btn_rs) {
            carregaDadosCamera(getString(R.string.lbl_prefeitura_cardapio_camera_rs),"cam_rs2.json",
                    tsLong.toString());

        }
    }

    public void carregaCameraRestaurante(final String camera, final String url, final String ts){
        // With no connection the activity shows a toast and closes itself instead of staying on an
        // empty screen.
        if (!Utils.isConnected(getApplicationContext())) {
            this.showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
            this.finish();
        }else {
            prefeituraManager = new PrefeituraManager();

            PrefeituraManager.CameraRestauranteCallback callback = new PrefeituraManager.CameraRestauranteCallback() {
                @Override
                public void onSuccess(List<PrefeituraCameraTO> listPrefeituraRestaurantes) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A null list shows a toast and finishes the activity. An empty list only
                    // closes the dialog and leaves the "..." text in place.
                    if (listPrefeituraRestaurantes != null) {
                        if (listPrefeituraRestaurantes.size() > 0) {

                            StringBuilder text = new StringBuilder();

                            PrefeituraCameraTO pc = listPrefeituraRestaurantes.get(0);
                            // Reformats the timestamp from the server's pattern, which uses colons
                            // in the date part, into day/month/year. If parsing fails the
                            // exception is swallowed and the raw string is shown.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                            String dataModif = pc.getDataModificacao();
                            try {
                                dataModif = sdf1.format(sdf.parse(pc.getDataModificacao()));
                            } catch (Exception e) {}
                            
                            if (!pc.getImage64().isEmpty()){
                                String image = pc.getImage64();
                                ImageView imageUrl = findViewById(R.id.iv_prc_imagem);
                            }

                            // Produces "<label> - Atualizado em: <date> - Pessoas encontradas:
                            // <count>", where the label is the string resource chosen in onClick.
                            text.append(camera).append(" - Atualizado em: ").append(dataModif).append(" - Pessoas encontradas: ").append(pc.getPessoas());
                            TextView tvInfo = findViewById(R.id.prc_tv_info);
                            tvInfo.setText(text.toString());
                        }
                    }else {
                        showToast(getApplicationContext(), "Requisição não completada", Toast.LENGTH_LONG);
                        finish();
                    }
                }

                @Override
                public void onResponseFailure(String error) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    showToast(getApplicationContext(), "Erro na requisição: " + error, Toast.LENGTH_LONG);
                }
            };
            // Cancels any toast still on screen, so an earlier error is not shown over the new
            // loading dialog.
            if (toast != null) {
                toast.cancel();
            }
            // The dialog is not cancelable, so the back key cannot close it while the request is
            // pending. Only the callback's dismiss closes it.
            dialog.setMessage(getString(R.string.lbl_carregando_dados));
            dialog.setCancelable(false);
            dialog.show();
            ImageView imageUrl = findViewById(R.id.iv_prc_imagem);
            imageUrl.setImageResource(R.drawable.prefeitura);

            prefeituraManager.getCameraRestaurante(url, ts, callback);
        }
    }

    public void carregaDadosCamera(final String camera, final String url, final String ts){
        if (!Utils.isConnected(getApplicationContext())) {
            this.showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
            this.finish();
        }else {

            prefeituraManager = new PrefeituraManager();

            PrefeituraManager.DadosCameraCallback callback = new PrefeituraManager.DadosCameraCallback() {
                @Override
                public void onSuccess(PrefeituraCameraTO prefeituraCameraTO) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A null result is treated as an incomplete request: the activity shows a
                    // toast and closes.
                    if (prefeituraCameraTO != null) {

                        StringBuilder text = new StringBuilder();

                        PrefeituraCameraTO pc = prefeituraCameraTO;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        String dataModif = pc.getDataModificacao();
                        try {
                            dataModif = sdf1.format(sdf.parse(pc.getDataModificacao()));
                        } catch (Exception e) {}

                        if (!pc.getImage64().isEmpty()){

                            // Malformed Base64 makes decode throw, and the catch reports it in a
                            // toast. The info text below is still written.
                            try {
                                String image = pc.getImage64();
                                byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
                                // decodeByteArray returns null when the bytes are not a valid
                                // image, and setImageBitmap(null) then leaves the view empty.
                                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                ImageView imageUrl = findViewById(R.id.iv_prc_imagem);
                                imageUrl.setImageBitmap(decodedByte);
                            }catch (Exception e){
                                showToast(getApplicationContext(), "Não foi possível carregar a imagem da câmera do Restaurante", Toast.LENGTH_LONG);
                            }
                        }

                        text.append(camera).append(" - Atualizado em: ").append(dataModif).append(" - Pessoas encontradas: ").append(pc.getPessoas());
                        TextView tvInfo = findViewById(R.id.prc_tv_info);
                        tvInfo.setText(text.toString());
                    }else {
                        showToast(getApplicationContext(), "Requisição não completada", Toast.LENGTH_LONG);
                        finish();
                    }
                }

                @Override
                public void onResponseFailure(String error) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Logs under the method's name and keeps the activity open, so the user can
                    // tap another camera.
                    Log.e("carregaDadosCamera", error);
                    showToast(getApplicationContext(), "Não foi possível recuperar os dados da câmera!",  toast.LENGTH_LONG);
                }
            };
            if (toast != null) {
                toast.cancel();
            }
            dialog.setMessage(getString(R.string.lbl_carregando_dados));
            dialog.setCancelable(false);
            dialog.show();

            prefeituraManager.getDadosCamera(url, ts, callback);
            
        }
    }

    /**
     * Cancels the stored toast, then shows a new centered toast and stores it. Because it is
     * static, the anonymous callbacks can call it, and both overloads replace the same field.
     */
    public static void showToast(Context context, int stringResId, int length) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, stringResId, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String text, int length) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
