/*
 * Follows three submenu entries to the screens they open after a server fetch (CEMEQ rows,
 * medical-school news and events, and school news) and checks how their rows are filled. abre
 * drives each path: it builds the menu, taps the row at a position, waits for the start the fetch
 * queues, and then builds that screen from the queued intent. linha scrolls and idles before every
 * row lookup. The reuse tests skip the screens and bind one view holder to two items in turn,
 * checking that a view hidden for an item missing a field shows again for an item that has it.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import br.evdalin.ccuec.unicampservicos.EsperaServidor;
import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.Toque;
import br.evdalin.ccuec.unicampservicos.activity.cemeq.PatcCemeqActivity;
import br.evdalin.ccuec.unicampservicos.activity.cotil.CotilNoticiasActivity;
import br.evdalin.ccuec.unicampservicos.activity.fcm.FCMNoticiasEventosActivity;
import br.evdalin.ccuec.unicampservicos.adapter.CotilNoticiasRVAdapter;
import br.evdalin.ccuec.unicampservicos.adapter.FCMNoticiasEventosRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.CotilNoticias;
import br.evdalin.ccuec.unicampservicos.domain.FCMNoticiasEventosTO;

/** The CEMEQ status, medical-school news and school news, each fetched from its submenu. */
@RunWith(RobolectricTestRunner.class)
public class MenusAdministrativoNoticiasTest {

    @Test
    public void cemeqRowsShowThePatcOnlyWhereItChanges() throws Exception {
        // Position 2 of the administrative menu leads to the CEMEQ screen.
        PatcCemeqActivity cemeq = abre(MenuAdministrativoActivity.class, 2, PatcCemeqActivity.class);

        RecyclerView lista = cemeq.findViewById(R.id.rv_patccemeq);
        assertEquals(5, lista.getAdapter().getItemCount());
        // Rows 1 and 4 expect the PATC view hidden; the other rows expect it visible with exactly
        // this text.
        String[] patc = {"PATC 012/2025", null, "PATC 027/2025", "PATC 031/2025", null};
        for (int i = 0; i < patc.length; i++) {
            TextView txtPatc = linha(lista, i).findViewById(R.id.txt_cemeq_patc);
            assertEquals(patc[i] == null ? View.GONE : View.VISIBLE, txtPatc.getVisibility());
            if (patc[i] != null) {
                assertEquals(patc[i], txtPatc.getText().toString());
            }
        }
        // Row 2 is also checked field by field: item, situation, availability and maker.
        View terceira = linha(lista, 2);
        assertEquals("Balança analítica 220 g", texto(terceira, R.id.txt_cemeq_item));
        assertEquals("Em licitação", texto(terceira, R.id.txt_cemeq_situacao));
        assertEquals("Aguardando homologação", texto(terceira, R.id.txt_cemeq_disponibilidade));
        assertEquals("Shimadzu / AUW220D", texto(terceira, R.id.txt_cemeq_fabricante));
    }

    @Test
    public void fcmNewsAndEventsListUnderTheirHeadersAndARowOpensItsPage() throws Exception {
        FCMNoticiasEventosActivity fcm = abre(MenuEvdalinActivity.class, 5, FCMNoticiasEventosActivity.class);

        RecyclerView lista = fcm.findViewById(R.id.rv_fcm_noticias_eventos);
        // Seven items: a Notícias header at 0, news rows 1 to 3, an Eventos header at 4, and event
        // rows 5 and 6; in each row the date goes into the titulo view and the title into the link
        // view.
        assertEquals(7, lista.getAdapter().getItemCount());
        assertEquals("Notícias", texto(linha(lista, 0), R.id.header_id));
        assertEquals("18/03/2025", texto(linha(lista, 1), R.id.tv_fcm_noticias_eventos_titulo));
        assertEquals("Residência médica: resultado da segunda fase", texto(linha(lista, 1), R.id.tv_fcm_noticias_eventos_link));
        assertEquals("27/02/2025", texto(linha(lista, 3), R.id.tv_fcm_noticias_eventos_titulo));
        assertEquals("Eventos", texto(linha(lista, 4), R.id.header_id));
        assertEquals("05/04/2025", texto(linha(lista, 5), R.id.tv_fcm_noticias_eventos_titulo));
        assertEquals("Simpósio de Cardiologia", texto(linha(lista, 5), R.id.tv_fcm_noticias_eventos_link));

        Toque.toca(lista, linha(lista, 5));
        // Tapping an event row starts an ACTION_VIEW intent that carries the event's page as its
        // data.
        Intent navegador = shadowOf(fcm).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navegador.getAction());
        assertEquals(Uri.parse("https://news.medicine.example/eventos/simposio-cardiologia"), navegador.getData());

        // A header row has no address: the screen says so instead of failing.
        Toque.toca(lista, linha(lista, 4));
        assertEquals(fcm.getString(R.string.lbl_fcm_noticias_eventos_erro_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolNewsListNewestFirstWithTheirEntitiesDecoded() throws Exception {
        // Position 0 of the school menu opens the news screen.
        CotilNoticiasActivity cotil = abre(MenuCotilActivity.class, 0, CotilNoticiasActivity.class);

        RecyclerView lista = cotil.findViewById(R.id.rv_cotil_noticias);
        // Three news items, newest first; while items are present, the no-records view stays GONE.
        assertEquals(3, lista.getAdapter().getItemCount());
        assertEquals("Inscrições abertas para o vestibulinho", texto(linha(lista, 0), R.id.txt_cotil_noticias_titulo_valor));
        assertEquals("As inscrições vão até 30 de abril, pela página da escola.", texto(linha(lista, 0), R.id.txt_cotil_noticias_corpo_valor));
        assertEquals("Calendário escolar de 2025", texto(linha(lista, 2), R.id.txt_cotil_noticias_titulo_valor));
        assertEquals(View.GONE, cotil.findViewById(R.id.txt_cotil_noticias_tit_nenhum_registro).getVisibility());
    }

    @Test
    public void leavingTheSchoolMenuWhileItsNewsLoadClosesTheDialog() {
        // The menu is left without any wait, so the loading dialog is still up when the activity
        // is torn down, and after destroy it must no longer be showing.
        ActivityController<MenuCotilActivity> controle = Robolectric.buildActivity(MenuCotilActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lista = controle.get().findViewById(R.id.rv_menu_principal);
        Toque.toca(lista, linha(lista, 0));
        Dialog carregando = ShadowDialog.getLatestDialog();

        controle.pause().stop().destroy();
        assertFalse(carregando.isShowing());
    }

    @Test
    public void anFcmRowReusedAfterAnEventWithNoDateShowsTheDate() {
        // The first item's third argument is null and the second item's is set; after the second
        // bind the date view must be visible again.
        View linha = reusada(new FCMNoticiasEventosRVAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new FCMNoticiasEventosTO(null, "Sem data", null, null, false, null),
                new FCMNoticiasEventosTO(null, "Com data", "05-04-2025", null, false, null)), R.layout.row_fcm_noticias_eventos));
        assertEquals(View.VISIBLE, linha.findViewById(R.id.tv_fcm_noticias_eventos_titulo).getVisibility());
    }

    @Test
    public void anFcmRowReusedAfterAnEventWithNoTitleShowsTheTitle() {
        // Here the second argument is null for the first item and set for the second; the link
        // view is the one that carries the title.
        View linha = reusada(new FCMNoticiasEventosRVAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new FCMNoticiasEventosTO(null, null, "05-04-2025", null, false, null),
                new FCMNoticiasEventosTO(null, "Simpósio", "05-04-2025", null, false, null)), R.layout.row_fcm_noticias_eventos));
        assertEquals(View.VISIBLE, linha.findViewById(R.id.tv_fcm_noticias_eventos_link).getVisibility());
    }

    @Test
    public void aSchoolNewsRowReusedAfterNewsWithNoTitleShowsTheTitle() {
        // The news title is null for the first item and set for the second.
        View linha = reusada(new CotilNoticiasRVAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new CotilNoticias(1, null, "Corpo"), new CotilNoticias(2, "Título", "Corpo")), R.layout.row_cotil_noticias));
        assertEquals(View.VISIBLE, linha.findViewById(R.id.txt_cotil_noticias_titulo_valor).getVisibility());
    }

    @Test
    public void aSchoolNewsRowReusedAfterNewsWithNoBodyShowsTheBody() {
        // This time the body is null for the first item.
        View linha = reusada(new CotilNoticiasRVAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new CotilNoticias(1, "Título", null), new CotilNoticias(2, "Título", "Corpo")), R.layout.row_cotil_noticias));
        assertEquals(View.VISIBLE, linha.findViewById(R.id.txt_cotil_noticias_corpo_valor).getVisibility());
    }

    /** A row bound to the adapter's first item and then, as a list reuses it, to the second. */
    private static <H extends RecyclerView.ViewHolder> View reusada(RecyclerView.Adapter<H> adapter) {
        // The holder is made once, with a bare FrameLayout parent and the view type of item 0, so
        // both binds land on the same views as they would in a recycled row.
        H holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        // Binding item 0 first lets the adapter hide views for its missing field; binding item 1
        // then shows whether the adapter undoes that.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        return holder.itemView;
    }

    /** Starts the menu, taps its entry at the position and opens the screen that the fetch started. */
    private static <T extends Activity> T abre(Class<? extends Activity> menu, int posicao, Class<T> tela) throws Exception {
        Activity activity = Robolectric.buildActivity(menu).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lista = activity.findViewById(R.id.rv_menu_principal);
        Toque.toca(lista, linha(lista, posicao));
        // peekNextStartedActivity leaves the start queued, so ate can poll it;
        // getNextStartedActivity then takes it off the queue.
        EsperaServidor.ate(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent iniciada = shadowOf(activity).getNextStartedActivity();
        assertEquals(tela.getName(), iniciada.getComponent().getClassName());
        // The target screen is built with the queued intent itself, so any extras the fetch put
        // there reach it; idling runs its posted setup before rows are read.
        T resultado = Robolectric.buildActivity(tela, iniciada).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return resultado;
    }

    /** The row at the position, scrolled into view. */
    private static View linha(RecyclerView lista, int posicao) {
        // Scrolling only requests a layout and idling the looper performs it; findViewByPosition
        // returns null for any row that is not laid out.
        lista.scrollToPosition(posicao);
        shadowOf(Looper.getMainLooper()).idle();
        return lista.getLayoutManager().findViewByPosition(posicao);
    }

    private static String texto(View linha, int id) {
        // Casts without checking, so the id must belong to a TextView in that row.
        return ((TextView) linha.findViewById(id)).getText().toString();
    }
}
