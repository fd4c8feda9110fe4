/*
 * Displays a menu fetched in the background as HTML pages that the user flips through with
 * horizontal swipes. onCreate checks connectivity and starts CardapioTask; the task shows a
 * blocking progress dialog, asks EvdalinServicosRepository for a result and then either keeps the
 * returned list and shows its first page or shows an error toast and finishes. MyGestureDetector
 * moves the shared pagina index over that list and renders the chosen page in the same TextView.
 * Page strings go straight to Html.fromHtml without further processing, and the static Toast
 * managed by showToast keeps only the newest toast visible.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.servicos.EvdalinServicosRepository;
import br.evdalin.ccuec.unicampservicos.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe da Activity do menu de visualização do Cardápio Limeira do Restaurante Universitário<br>
 *
 */
public class CardapioLimeiraActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * String resource id handed to InfoActivity as the "extra_tipo_info" extra; the id itself is
     * sent, not its text.
     */
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;

    /**
     * One Toast slot for the whole class, shared by all instances, so each new message cancels the
     * one before it.
     */
    private static Toast toast;

    /**
     * Holds the raw result of CardapioTask; set and inspected only in onPostExecute.
     */
    private Object retorno;

    private GestureDetector gestureDetector;

    /**
     * Zero-based page index into listaCardapioLimeira; changed only by flings and read through
     * getPagina, which never returns a negative.
     */
    private int pagina = 0;

    /**
     * A page flip needs more than 120 px of horizontal travel at above 200 px per second, with
     * vertical drift of 250 px or less.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    /**
     * Starts as an empty list so swipes made before loading ends find size 0 and are ignored;
     * onPostExecute swaps in the fetched pages.
     */
    private List<String> listaCardapioLimeira = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cardapio_limeira);

        // Without a connection no request is made and the screen closes; the rest of onCreate
        // still runs because finish() does not return early.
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

        // The detector receives only the events forwarded by the touch listener set on the scroll
        // view below.
        gestureDetector = new GestureDetector(this, new MyGestureDetector());

        // view onde gestureDetector irá procurar motions touch events
        View.OnTouchListener gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };

        // Only this view is watched for swipes; touches elsewhere never change the page.
        findViewById(R.id.scroll_cardapio_limeira).setOnTouchListener(gestureListener);

    }

    @Override
    public void onClick(View v) {
        // Shows the no-connection toast when offline; otherwise a click does nothing.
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
        // Every branch returns true, the fallback to super too, so a menu selection is always
        // reported as handled.
        if (item.getItemId() == R.id.info) {
            Intent informacoes = new Intent(this, InfoActivity.class);
            informacoes.putExtra("extra_tipo_info", TIPO_INFO);
            this.startActivity(informacoes);
        } else if (item.getItemId() == R.id.home) {
            Intent tela_principal = new Intent(this, MenuPrincipalActivity.class);
            // CLEAR_TOP removes the activities above an existing MenuPrincipalActivity in the
            // task, this screen among them, instead of stacking another copy.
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
     * Shows the fragment built by EvdalinDialogFragment.newInstance under the tag "dialog"; the
     * star menu item calls it with 0 and 0.
     */
    void showDialog(int style, int theme) {
        DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Cancels the previous toast, if any, then shows a centered one for the given string resource
     * and keeps it so the next call can cancel it.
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
     * Literal-text variant of the method above, used when the task returns a String.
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
         * Created with the task and tied to this activity; since an AsyncTask runs once, every run
         * gets a fresh dialog.
         */
        private final ProgressDialog dialog = new ProgressDialog(CardapioLimeiraActivity.this);

        /**
         * Chamado instantaneamente antes de executar o método doInBackground(Params). Normalmente está configurada uma barra de progresso, para ser exibida ao usuário na UI thread enquanto um processo em background é executado
         */
        @Override
        protected void onPreExecute() {
            if (toast != null) {
                toast.cancel(); //Limpa toasts anteriores
            }
            this.dialog.setMessage(getString(R.string.lbl_carregando_dados));
            // Back presses cannot close it; it stays up until onPostExecute dismisses it.
            this.dialog.setCancelable(false);
            this.dialog.show();
        }

        /**
         * Chamado no fundo (background). Este método é onde o código de processamento é colocado. Recebe parâmetros conforme a execução e a tarefa sendo executada. Retorna um resultado. Ele também pode utilizar publishProgress(Progress...) para publicar uma ou mais unidades de progresso. Estes valores são publicados na UI thread, no método onProgressUpdate(Progress...)
         */
        @Override
        protected Object doInBackground(Integer... tipoCardapio) {
            // The varargs argument is unused; the repository is always asked with the fixed value
            // 3, and its Object result goes to onPostExecute unchanged.
            return EvdalinServicosRepository.mtCardapioServlet(3);
        }

        /**
         * Chamado após a execução da doInBackground(Params...), como um resultado. O resultado é retornado a este método
         */
        @Override
        protected void onPostExecute(Object result) {

            // Closed first so that the dialog disappears on every outcome, including those that
            // finish the screen.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            retorno = result;

            String msgRetorno;
            // A List means pages, a String means a message to show before closing, and any other
            // value, null included, leads to the not-found toast and closing.
            if (retorno instanceof List) {
                listaCardapioLimeira = (ArrayList<String>) retorno;

                // An empty list becomes null here and so takes the not-found path.
                String cardapio = listaCardapioLimeira.isEmpty() ? null : listaCardapioLimeira.get(0);

                // A null or blank first page, or one that trims to "sem_cardapio", counts as no
                // menu; e.g. "  sem_cardapio " trims to a match.
                if (cardapio == null || cardapio.trim().equals("") || cardapio.trim().equals("sem_cardapio")) {
                    showToast(getApplicationContext(), R.string.err_cardapio_nao_encontrado, Toast.LENGTH_LONG);
                    finish();
                } else {
                    ((TextView) findViewById(R.id.txt_cardapio_limeira_info)).setText(Html.fromHtml(cardapio));
                }
            } else if (retorno instanceof String) {
                msgRetorno = String.valueOf(retorno);
                showToast(getApplicationContext(), msgRetorno, Toast.LENGTH_LONG);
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
            // Flings with more than 250 px of vertical drift are dropped so scrolling up and down
            // does not change pages.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                return false;
            }
            // Remains 0 if the list is null, which stops both directions.
            int size = 0;
            // Desliza da direita para a esquerda
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                if (listaCardapioLimeira != null) {
                    size = listaCardapioLimeira.size();
                }
                // Advances only if another page follows: 4 pages at pagina 2 gives 3 < 4 and shows
                // index 3, while at pagina 3 the test 4 < 4 fails.
                if (size > 0 && getPagina() + 1 < size) {
                    // A connection is required to flip pages even though the list is already
                    // loaded; offline the index is left as is.
                    if (!Utils.isConnected(getApplicationContext())) {
                        showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
                    } else {
                        findViewById(R.id.scroll_cardapio_limeira).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left));
                        // Incremented before the lookup so the rendered page and pagina stay in
                        // step.
                        pagina++;
                        ((TextView) findViewById(R.id.txt_cardapio_limeira_info)).setText(Html.fromHtml(listaCardapioLimeira.get(getPagina())));
                    }
                }
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // Swipe from left to right steps back; pag is the current index, never below 0.
                int pag = getPagina();
                if (pag <= 0) {
                    pag = 0;
                }

                if (listaCardapioLimeira != null) {
                    size = listaCardapioLimeira.size();
                }
                if (size > 0 && getPagina() < size) {

                    // At page 0 there is nothing before it, so the fling is ignored; from pagina
                    // 1, pagina is set to pag (1) then decremented to 0 and the first page
                    // returns.
                    if (getPagina() > 0) {
                        if (!Utils.isConnected(getApplicationContext())) {
                            showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_LONG);
                        } else {
                            pagina = pag;
                            findViewById(R.id.scroll_cardapio_limeira).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
                            pagina--;
                            ((TextView) findViewById(R.id.txt_cardapio_limeira_info)).setText(Html.fromHtml(listaCardapioLimeira.get(getPagina())));
                        }
                    }
                }
            }
            // Every fling returns false; the page change is a side effect, not the return value.
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on the down event keeps the gesture with this listener, so the move
            // and up events that produce onFling keep arriving.
            return true;
        }
    }

    public int getPagina() {
        // Negative values are reported as 0, keeping list lookups in range at the low end.
        return (pagina < 0) ? 0 : pagina;
    }
}
