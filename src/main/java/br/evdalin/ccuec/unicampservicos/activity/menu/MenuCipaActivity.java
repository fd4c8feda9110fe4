/*
 * Shows a three-column grid with two menu entries, and each entry downloads a PDF into the
 * download folder under external storage and opens it in an outside viewer. A tap stores the
 * chosen entry in `menu` and calls itemClicked. itemClicked matches the entry's label against
 * string resources to pick a URL and a local file name. It then checks connectivity and storage
 * permissions before starting DownloadFileFromURL with that pair. The task returns either the
 * saved file name or a failure marker, and onPostExecute turns that into a view intent or a toast.
 * A static Toast is shared by showToast and the task, so each new message cancels the one before
 * it.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class MenuCipaActivity extends AppCompatActivity {
    private List<Menu> listMenu;
    /**
     * Entry from the most recent tap; OnItemClickListener sets it just before calling itemClicked,
     * which reads it without a null check, so itemClicked must not run before a tap.
     */
    private Menu menu;
    private RecyclerView recyclerView;
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;

    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;
    /**
     * Static, so it is shared by every instance and by the static showToast; keeping the last
     * Toast lets the next message cancel it instead of queuing behind it.
     */
    private static Toast toast;
    private static final String ARQUIVO_HORARIO_CIRCULAR_1 = "http://www.campus-docs.example/documentos/HORARIO%20CIRCULAR%20I";
    private static final String ARQUIVO_HORARIO_CIRCULAR_2 = "http://www.campus-docs.example/documentos/HORARIO%20CIRCULAR%20II";
    private static final String NOME_ARQUIVO_CIPA_CALENDARIO = "cipa_calendario.pdf";
    private static final String NOME_ARQUIVO_CIPA_CIPEIROS = "cipa_cipeiros.pdf";

    /**
     * Computed once per instance; doInBackground writes to this prefix plus the file name and
     * onPostExecute rebuilds the same path, so both must use this field. The trailing slash is
     * needed because names are appended directly.
     */
    private final String dir_download = Environment.getExternalStorageDirectory()
            .toString() + "/download/";
    /**
     * onRequestPermissionsResult reacts only to this code, so both permission requests below must
     * pass it.
     */
    private final int REQUEST_CODE_WRITE_EXTERNAL = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_principal);

        listMenu = new ArrayList<>();

        Menu menuCalendario = new Menu(getString(R.string.lbl_menu_cipa_calendario),
                R.drawable.ic_trajeto_circular_1,
                true);
        listMenu.add(menuCalendario);

        Menu menuCipeiros = new Menu(getString(R.string.lbl_menu_cipa_cipeiros),
                R.drawable.wall_clock,
                true);
        listMenu.add(menuCipeiros);

        mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu,
                R.layout.activity_menu_principal_row);

        recyclerView = (RecyclerView) findViewById(R.id.rv_menu_principal);
        recyclerView.setHasFixedSize(true);
        // Three columns, so the two entries fill the first two cells of a single row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new MarginDecoration(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.notifyDataSetChanged();

        // Taps are detected by a touch listener rather than by the adapter; the position it
        // reports indexes listMenu in OnItemClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,
                new MenuCipaActivity.OnItemClickListener()));

        TextView txtMenuAppName = (TextView) findViewById(R.id.txt_menu_app_name);
        txtMenuAppName.setText(R.string.lbl_cipa_titulo);

        Toolbar appToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(appToolbar);
        // The built-in title is hidden because the heading is set on txt_menu_app_name above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
    }

    /**
     * Dispatches on label text, not position: labels are resolved from the same resources used in
     * onCreate, so both places must change together or taps fall into the final else. Connectivity
     * is checked first, then permissions. When permissions are missing, this tap starts no
     * download, and the user has to tap again after granting.
     */
    public void itemClicked() {
        if (menu.getLabel().equals(getString(R.string.lbl_menu_cipa_calendario))) {
            if (!Utils.isConnected(getApplicationContext())) {
                MenuCipaActivity.showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                if (checaPermissaoEscrita()) {
                    // The argument order matters: doInBackground uses index 0 as the URL and index
                    // 1 as the local file name.
                    new MenuCipaActivity.DownloadFileFromURL().execute(ARQUIVO_HORARIO_CIRCULAR_1, NOME_ARQUIVO_CIPA_CALENDARIO);
                }
            }
        } else if (menu.getLabel().equals(getString(R.string.lbl_menu_cipa_cipeiros))) {
            if (!Utils.isConnected(getApplicationContext())) {
                MenuCipaActivity.showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                if (checaPermissaoEscrita()) {
                    new MenuCipaActivity.DownloadFileFromURL().execute(ARQUIVO_HORARIO_CIRCULAR_2, NOME_ARQUIVO_CIPA_CIPEIROS);
                }
            }
        } else {
            // Reached for any entry whose label matches neither resource.
            MenuCipaActivity.showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Maps a tapped position straight onto listMenu, so the adapter must show the list in its own
     * order, which holds here because the adapter is built from this same list.
     */
    private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {
        @Override
        public void onItemClick(View childView, int position) {
            menu = listMenu.get(position);

            MenuCipaActivity.this.itemClicked();
        }
    }

    /**
     * Inflates the shared options menu; returning true is what makes it appear.
     */
    public boolean onCreateOptionsMenu(final android.view.Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            // Passes a string resource id, not text, under the key extra_tipo_info; InfoActivity
            // must read it as an int.
            intent.putExtra("extra_tipo_info", TIPO_INFO);

            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            // Volta ao menu principal fechando as activities acima dele
            Intent intent = new Intent(this, MenuPrincipalActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (item.getItemId() == R.id.star) {

            // Style 0 and theme 0 are passed straight to EvdalinDialogFragment.newInstance; the
            // fragment is shown under the tag "dialog".
            showDialog(0, 0);
        } else {
            // The result of super is ignored; this method returns true for every item.
            super.onOptionsItemSelected(item);
        }

        return true;
    }

    void showDialog(int style, int theme) {
        DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Static, so the inner task can call it without an instance. It cancels whatever toast any
     * caller showed last, then shows the new one centred on screen.
     */
    public static void showToast(Context context, int messageId, int tempo) {
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, messageId, tempo);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a view intent for a local file path. The MIME type comes from the text after the
     * first dot: "cipa_calendario.pdf" gives "pdf", which maps to application/pdf. A name without
     * a dot gives indexOf -1, so the whole name is used as the extension. Any exception, such as
     * no app to handle the intent, ends in the err_abrir_arquivo toast.
     */
    public void mtAbreArquivo(String caminho) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            File file = new File(caminho);
            String extension = file.getName().substring(file.getName().indexOf(".") + 1);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            intent.setDataAndType(Uri.fromFile(file), type);
            startActivity(intent);
        } catch (Exception e) {
            MenuCipaActivity.showToast(getApplicationContext(), R.string.err_abrir_arquivo, Toast.LENGTH_LONG);
        }
    }

    /**
     * Returns true when both permissions are already granted. If either is missing, both are
     * requested together and it returns false. The explanatory dialog appears first only when the
     * system reports that the user denied before.
     */
    public boolean checaPermissaoEscrita() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // The dialog is asynchronous, so this method has already returned false before the
                // user answers. Aceitar requests both permissions and Recusar only dismisses.
                showMessageOKCancel(getString(R.string.lbl_permissao_download),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        ActivityCompat.requestPermissions(MenuCipaActivity.this,
                                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                                REQUEST_CODE_WRITE_EXTERNAL);
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEUTRAL:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_WRITE_EXTERNAL);
            }
            // Returned on both the dialog path and the direct-request path, so the caller skips
            // the download for this tap.
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_WRITE_EXTERNAL: {
                // Index 0 is WRITE and index 1 is READ, in the order they were requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Only a toast; the tapped entry is not run again, so the download starts on
                    // the user's next tap.
                    MenuCipaActivity.showToast(getApplicationContext(), R.string.lbl_clique_para_baixar, Toast.LENGTH_SHORT);
                } else {
                    MenuCipaActivity.showToast(getApplicationContext(), R.string.err_permissao_negada, Toast.LENGTH_SHORT);
                }
                return;
            }
        }
    }

    /**
     * Both buttons share one listener, so the listener must branch on `which` to tell them apart.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Aceitar", okListener)
                .setNegativeButton("Recusar", okListener)
                .create()
                .show();
    }

    /**
     * Takes a URL and an optional file name, reports progress as a percent string, and returns the
     * saved name on success. It returns "error_not_found" on FileNotFoundException and "" on any
     * other exception. It is an inner class so it can reach dir_download and startActivity.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Created with the task, so each execute() needs a new DownloadFileFromURL; AsyncTask also
         * allows only one execute per instance.
         */
        private final ProgressDialog dialog = new ProgressDialog(MenuCipaActivity.this);
        /**
         * Antes de comecar a background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            // Cancels any pending toast so it doesn't sit over the progress dialog.
            if (toast != null) {
                toast.cancel();
            }

            dialog.setMessage(MenuCipaActivity.this.getString(R.string.lbl_msg_baixando_circular));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setIndeterminate(false);
            // Matches the 0–100 percent values that doInBackground publishes.
            dialog.setMax(100);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Back dismisses the dialog, but the task is not cancelled: it keeps downloading and
            // onPostExecute still runs.
            dialog.setCancelable(true);
            dialog.show();
        }

        /**
         * Background Thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            String nomeArquivo = "";
            try {
                // Used only to take the last path segment of the URL string as the fallback name
                // when no second argument is given.
                File f = new File(f_url[0]);

                if (f_url.length > 1) {
                    nomeArquivo = String.valueOf(f_url[1]);
                } else {
                    nomeArquivo = f.getName();
                }

                URL url = new URL(f_url[0]);
                // This connection is used only for the content length; url.openStream() below
                // opens a second connection for the body.
                URLConnection conexao = url.openConnection();
                conexao.connect();
                // Obtem o tamanho do arquivo
                int lenghtOfFile = conexao.getContentLength();

                // Download do arquivo
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Salva o arquivo no SDCARD
                OutputStream output = new FileOutputStream(dir_download + nomeArquivo);

                // Reads in 1024-byte chunks from the 8192-byte buffered stream.
                byte data[] = new byte[1024];

                long total = 0;

                // Example: 512000 bytes read of 1024000 gives (512000*100)/1024000 = 50. Because
                // total is a long, total*100 stays in range for large files before the cast to
                // int.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Publicando o progresso
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // Escreve o dado no arquivo
                    output.write(data, 0, count);
                }

                // Fecha os Streams
                output.flush();
                output.close();
                input.close();

                // Only the name is returned; onPostExecute prepends dir_download again.
                return nomeArquivo;
            } catch (FileNotFoundException e) {
                Log.e("Error: ", String.valueOf(e.getMessage()));
                // For example, an HTTP 404 surfaces from the stream as FileNotFoundException, as
                // does a file that cannot be created; the marker string is compared in
                // onPostExecute.
                return "error_not_found";
            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }

            // Reached only after the generic catch; onPostExecute treats "" as a download failure.
            return "";
        }

        /**
         * Atualiza o progresso
         */
        protected void onProgressUpdate(String... progress) {
            // Setando o progresso em porcentagem
            dialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * Runs on the UI thread and closes the dialog first, then branches on the result: a real
         * name opens the file, "error_not_found" shows a not-found toast, and "" or null shows a
         * download-error toast.
         */
        @Override
        protected void onPostExecute(String file_url) {
            // Dismiss the progress dialog after the file was downloaded
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            try {
                // Rebuilds the path and MIME type the same way mtAbreArquivo does, with the type
                // taken from the text after the first dot.
                if (file_url != null && !file_url.trim().equals("") && !file_url.trim().equals("error_not_found")) {
                    String caminho = dir_download + file_url;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    File file = new File(caminho);
                    String extension = file.getName().substring(file.getName().indexOf(".") + 1);
                    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    intent.setDataAndType(Uri.fromFile(file), type);
                    startActivity(intent);
                } else if (file_url != null && !file_url.trim().equals("") && file_url.trim().equals("error_not_found")) {
                    MenuCipaActivity.showToast(getApplicationContext(), R.string.err_arquivo_nao_encontrado, Toast.LENGTH_LONG);
                } else {
                    // Covers "" returned after a generic exception, and null.
                    MenuCipaActivity.showToast(getApplicationContext(), R.string.err_download_arquivo, Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                // Catches failures in building or starting the view intent, for example when no
                // installed app can show the file.
                MenuCipaActivity.showToast(getApplicationContext(), R.string.err_abrir_arquivo, Toast.LENGTH_LONG);
                System.out.println(e);
            }
        }
    }
}
