/*
 * Shows a restaurant menu fetched in the background and lets the user page through it with
 * horizontal swipes. onCreate checks connectivity and starts CardapioTask, which blocks the screen
 * with a progress dialog, asks EvdalinServicosRepository for a result and then, on the UI thread,
 * either stores the returned list of pages and shows the first one or shows an error toast and
 * closes the screen. The stored list and the pagina index are shared with MyGestureDetector, which
 * moves the index one step per fling and redraws the same TextView. Each page gets the same
 * formatting chain on first display and on every swipe.
 */
package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.servicos.EvdalinServicosRepository;
import br.evdalin.ccuec.unicampservicos.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.text.WordUtils;

/**
 * Classe da Activity do menu de visualização do Cardápio Limeira do Restaurante Universitário<br>
 *
 */
public class CardapioFCAActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * String resource id sent to InfoActivity under the "extra_tipo_info" extra when the info item
     * is chosen; it is the id, not the text.
     */
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

    /**
     * Static, so every instance of this activity shares it; showToast and onPreExecute cancel it
     * before anything new appears, so messages replace each other instead of queueing.
     */
    private static Toast toast;

    /**
     * Last result delivered by CardapioTask; it is written and read only in onPostExecute.
     */
    private Object retorno;

    private GestureDetector gestureDetector;

    /**
     * Zero-based index into listaCardapioLimeira of the page on screen; only the fling handler
     * changes it, and reads go through getPagina, which treats negatives as 0.
     */
    private int pagina = 0;

    /**
     * Fling thresholds: the horizontal move must exceed 120 px at more than 200 px per second,
     * with at most 250 px of vertical drift.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    /**
     * One HTML string per page; it starts empty, so a fling before the task finishes sees size 0
     * and does nothing, and onPostExecute replaces it with the fetched list.
     */
    private List<String> listaCardapioLimeira = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cardapio_limeira);

        // Offline, the task never starts and the screen is closed, but finish() does not end this
        // method, so the toolbar and touch setup below still run.
        if (!Utils.isConnected(getApplicationContext())) {
            showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
            finish();
        } else {
            CardapioTask cardapio = new CardapioTask();
            cardapio.execute();
        }

        //Cria a toolbar
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        // The detector only sees the events that the touch listener below forwards from the scroll
        // view.
        gestureDetector = new GestureDetector(this, new MyGestureDetector());

        // view onde gestureDetector irá procurar motions touch events
        View.OnTouchListener gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };

        // Swipes are detected only on this view; touches elsewhere on the screen never change the
        // page.
        findViewById(R.id.scroll_cardapio_limeira).setOnTouchListener(gestureListener);

        ImageView iv_background = findViewById(R.id.iv_imagem_fundo_cardapio);

        // Picks the larger background drawable when Utils.isLargeDevice reports a large screen,
        // otherwise the smaller one.
        if (Utils.isLargeDevice(getApplicationContext())) {
            iv_background.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_refeicao_1920));
        } else {
            iv_background.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_refeicao_720_180));
        }

    }

    @Override
    public void onClick(View v) {
        // Only reports a missing connection; when online a click has no effect.
        if (!Utils.isConnected(getApplicationContext())) {
            showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
        }
    }

    // Este método é chamado uma vez para o menu ser criado
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // inflate menu
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by id, and every branch, the fallback to super included, ends by
        // returning true, so the event always counts as handled.
        if (item.getItemId() == R.id.info) {
            Intent informacoes = new Intent(this, InfoActivity.class);
            informacoes.putExtra("extra_tipo_info", TIPO_INFO);
            this.startActivity(informacoes);
        } else if (item.getItemId() == R.id.home) {
            Intent tela_principal = new Intent(this, MenuPrincipalActivity.class);
            // If MenuPrincipalActivity is already in the task, CLEAR_TOP closes every activity
            // above it, this one included, so going home does not grow the back stack.
            tela_principal.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(tela_principal);
        } else if (item.getItemId() == R.id.star) {
            showDialog(0, 0);
        } else {
            super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * Builds the dialog through EvdalinDialogFragment.newInstance and shows it on the support
     * fragment manager under the tag "dialog"; the star item passes 0 for both style and theme.
     */
    void showDialog(int style, int theme) {
        DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Cancels any toast still showing, then creates a centered one from the resource id and keeps
     * it in the static field so the next call can cancel it.
     */
    public static void showToast(Context context, int msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Same steps as the resource-id overload but with literal text; onPostExecute uses it to show
     * a String result.
     */
    public static void showToast(Context context, String msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Classe que possui o acesso assíncrono de leitura para buscar as informações do Cardápio Limeira do Restaurante Universitário<br>
     *
     */
    private class CardapioTask extends AsyncTask<Integer, Void, Object> {

        /**
         * Bound to the enclosing activity; an AsyncTask can run only once, so each run brings its
         * own dialog.
         */
        private final ProgressDialog dialog = new ProgressDialog(CardapioFCAActivity.this);

        /**
         * Chamado instantaneamente antes de executar o método doInBackground(Params). Normalmente está configurada uma barra de progresso, para ser exibida ao usuário na UI thread enquanto um processo em background é executado
         */
        @Override
        protected void onPreExecute() {
            if (toast != null) {
                toast.cancel(); //Limpa toasts anteriores
            }
            this.dialog.setMessage(getString(R.string.lbl_carregando_dados));
            // Not cancelable, so the user cannot dismiss it while loading; onPostExecute is the
            // only place it is closed.
            this.dialog.setCancelable(false);
            this.dialog.show();
        }

        /**
         * Chamado no fundo (background). Este método é onde o código de processamento é colocado. Recebe parâmetros conforme a execução e a tarefa sendo executada. Retorna um resultado. Ele também pode utilizar publishProgress(Progress...) para publicar uma ou mais unidades de progresso. Estes valores são publicados na UI thread, no método onProgressUpdate(Progress...)
         */
        @Override
        protected Object doInBackground(Integer... tipoCardapio) {
            // The varargs parameter is ignored; the repository is always called with the fixed
            // argument 2, and whatever Object it returns goes unchanged to onPostExecute.
            return EvdalinServicosRepository.mtCardapioServlet(2);
        }

        /**
         * Chamado após a execução da doInBackground(Params...), como um resultado. O resultado é retornado a este método
         */
        @Override
        protected void onPostExecute(Object result) {

            // Dismissed before the result is examined, so every outcome, including those that
            // finish the activity, removes the progress dialog.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            retorno = result;

            String msgRetorno;
            // A List is taken as the menu pages, a String as a message to show, and anything else,
            // null included, as menu not found; both error paths close the screen.
            if (retorno instanceof List) {
                listaCardapioLimeira = (ArrayList<String>) retorno;

                // An empty list maps to null so it takes the same not-found path as a blank first
                // page.
                String cardapio = listaCardapioLimeira.isEmpty() ? null : listaCardapioLimeira.get(0);

                // A blank first page or the marker "sem_cardapio" means no menu, and the screen
                // closes. Otherwise the text is word-capitalized, unescaped, upper-cased and
                // rendered as HTML, e.g. "arroz &amp; feijão" becomes "ARROZ & FEIJÃO".
                if (cardapio == null || cardapio.trim().equals("") || cardapio.trim().equals("sem_cardapio")) {
                    showToast(getApplicationContext(), R.string.err_cardapio_nao_encontrado, Toast.LENGTH_LONG);
                    finish();
                } else {
                    ((TextView) findViewById(R.id.txt_cardapio_limeira_info)).setText(Html.fromHtml(StringEscapeUtils.unescapeHtml4(WordUtils.capitalizeFully(cardapio)).toUpperCase()));
                }
            } else if (retorno instanceof String) {
                msgRetorno = String.valueOf(retorno);
                showToast(getApplicationContext(), msgRetorno, Toast.LENGTH_LONG);
                // Nothing can be shown after a String result, so the screen closes once the
                // message is up.
                finish();
            } else {
                showToast(getApplicationContext(), R.string.err_cardapio_nao_encontrado, Toast.LENGTH_LONG);
                finish();
            }
        }

        /**
         * Chamado quando a tarefa é cancelada.
         */
        @Override
        protected void onCancelled() {
        }
    }

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling drifting more than 250 px vertically is ignored, so vertical scrolling of
            // the menu does not flip pages.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                return false;
            }
            // Stays 0 when the list is null, which blocks moves in both directions.
            int size = 0;
            // Desliza da direita para a esquerda
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                if (listaCardapioLimeira != null) {
                    size = listaCardapioLimeira.size();
                }
                // Moves forward only while a next page exists: with 3 pages at pagina 1, 1 + 1 < 3
                // advances to index 2; at pagina 2, 3 < 3 fails and the fling does nothing.
                if (size > 0 && getPagina() + 1 < size) {
                    // Paging needs a connection even though every page is already in memory;
                    // offline the index stays unchanged.
                    if (!Utils.isConnected(getApplicationContext())) {
                        showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
                    } else {
                        findViewById(R.id.scroll_cardapio_limeira).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left));
                        // The index is raised before the lookup so the page shown matches the new
                        // pagina.
                        pagina++;
                        ((TextView) findViewById(R.id.txt_cardapio_limeira_info)).setText(Html.fromHtml(StringEscapeUtils.unescapeHtml4(WordUtils.capitalizeFully(listaCardapioLimeira.get(getPagina()))).toUpperCase()));
                    }
                }
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // A finger moving left to right goes back one page; pag is the current index
                // clamped to 0.
                int pag = getPagina();
                if (pag <= 0) {
                    pag = 0;
                }

                if (listaCardapioLimeira != null) {
                    size = listaCardapioLimeira.size();
                }
                if (size > 0 && getPagina() < size) {

                    // Going back from page 0 does nothing. With pagina 2, pagina is set to pag (2)
                    // and then decremented, so index 1 is shown.
                    if (getPagina() > 0) {
                        if (!Utils.isConnected(getApplicationContext())) {
                            showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
                        } else {
                            pagina = pag;
                            findViewById(R.id.scroll_cardapio_limeira).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
                            pagina--;
                            ((TextView) findViewById(R.id.txt_cardapio_limeira_info)).setText(Html.fromHtml(StringEscapeUtils.unescapeHtml4(WordUtils.capitalizeFully(listaCardapioLimeira.get(getPagina()))).toUpperCase()));
                        }
                    }
                }
            }
            // Returns false for every fling, handled or not; the page change happens as a side
            // effect.
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on the down event lets the touch listener claim the gesture, so the
            // later move and up events, and with them onFling, reach the detector.
            return true;
        }
    }

    public int getPagina() {
        // Clamps a negative index to 0 so callers never index the list with a negative value.
        return (pagina < 0) ? 0 : pagina;
    }
}
