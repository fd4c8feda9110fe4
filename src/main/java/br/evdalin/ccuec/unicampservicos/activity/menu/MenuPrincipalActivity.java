/*
 * Shows the app's main screen: a three-column grid of service entries, each of which opens a
 * screen, another app or a web address when tapped. mtMontaMenu builds listMenu from the default
 * shared preferences and from the login held on EvdalinApplication, then wires a fresh adapter
 * into the RecyclerView; it runs in onCreate and again in every onResume. A tap stores the chosen
 * entry in the menu field, and itemClicked then dispatches on that entry's label text. It checks
 * connectivity before network-backed screens and asks for confirmation before leaving for another
 * app. Logoff and the back key both clear the stored username and password.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinApplication;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.PreferencesActivity;
import br.evdalin.ccuec.unicampservicos.activity.ccuec.CACiaActivity;
import br.evdalin.ccuec.unicampservicos.activity.cecom.LoginUsuarioCecomActivity;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.maps.MapsPontosInteresseActivity;
import br.evdalin.ccuec.unicampservicos.activity.maps.MapsPrefeituraPontosBicicletarioActivity;
import br.evdalin.ccuec.unicampservicos.activity.maps.MapsPrefeituraPontosCircularActivity;
import br.evdalin.ccuec.unicampservicos.activity.maps.MapsPrefeituraPontosComerciaisActivity;
import br.evdalin.ccuec.unicampservicos.activity.prefeitura.PrefeituraSAPActivity;
import br.evdalin.ccuec.unicampservicos.activity.ramais.BuscaRamaisActivity;
import br.evdalin.ccuec.unicampservicos.activity.saldo.LoginUsuarioActivity;
import br.evdalin.ccuec.unicampservicos.activity.savs.SavsActivity;
import br.evdalin.ccuec.unicampservicos.activity.sic.SicFormPedidoAcessoInformacaoPessoaFisica;
import br.evdalin.ccuec.unicampservicos.activity.vigilancia.BotaoPanicoActivity;
import br.evdalin.ccuec.unicampservicos.activity.vigilancia.VigilanciaActivity;
import br.evdalin.ccuec.unicampservicos.adapter.MenuPrincipalRVAdapter;
import br.evdalin.ccuec.unicampservicos.domain.Menu;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.recycler.MarginDecoration;
import br.evdalin.ccuec.unicampservicos.util.recycler.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuPrincipalActivity extends AppCompatActivity {
    
    /**
     * Holds a string resource id, not the text itself; onOptionsItemSelected passes the int to
     * InfoActivity under "extra_tipo_info".
     */
    private static final int TIPO_INFO = R.string.lbl_info_aplicacao;
    /**
     * Replaced by a new instance on every mtMontaMenu run, so it always wraps the current
     * listMenu.
     */
    private MenuPrincipalRVAdapter mRecyclerViewAdapter;
    /**
     * Static, so one toast reference is shared by every instance of this activity and by any
     * caller of showToast; it lets a new message cancel the one still on screen.
     */
    private static Toast toast;
    private RecyclerView recyclerView;
    /**
     * Rebuilt on every mtMontaMenu run; the click listener reads this field at tap time, so a
     * tapped position indexes the same list the adapter is showing.
     */
    private List<Menu> listMenu;
    /**
     * Written by OnItemClickListener just before itemClicked runs, and read only there;
     * itemClicked needs it to be non-null.
     */
    private Menu menu;
    /**
     * Passed to the package manager to find a launch intent, and used to build the store details
     * URI when none is found.
     */
    private static final String PACOTE_APP_IDENTIDADE_INSTITUCIONAL_DIGITAL = "com.inovatecnologia.carteirinha";

    private static final String PACOTE_APP_VAMUS = "br.evdalin.ccuec.vamus";

    private static final String PACOTE_APP_GOOGLE_CLASSROOM = "com.google.android.apps.classroom";

    /**
     * Package handed to Utils.startNewActivity when the user confirms the panic-button dialog.
     */
    private static final String PACOTE_BOTAO_PANICO = "br.evdalin.ccuec.botaopanico";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_principal);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // The calls on the action bar are wrapped so that a failure only prints the stack trace
        // and the screen still builds.
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayShowCustomEnabled(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The grid is built here and rebuilt in onResume, so on a fresh start it is built twice;
        // the decoration check inside mtMontaMenu keeps this from stacking listeners.
        mtMontaMenu();

        TextView txtAppName = findViewById(R.id.txt_menu_app_name);
        txtAppName.setText(R.string.app_name);
    }

    public void mtMontaMenu() {
        // Every toggle below reads this file with a default of true, so a key that was never saved
        // still shows its entry.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A new list is built on each run rather than clearing the old one, so the old adapter
        // keeps its own list until it is replaced.
        listMenu = new ArrayList<>();

        // With every toggle on and nobody logged in, the list ends with 30 entries (14
        // unconditional plus 16 behind toggles), which fills 10 rows of the three-column grid.
        // With every toggle off, 14 entries remain, filling 4 full rows plus 2 entries on a fifth.
        if (preferences.getBoolean("evdalin_servicos_menu_classroom", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_google_classrom), R.drawable.ic_classroom, true));
        }
        if (preferences.getBoolean("evdalin_servicos_menu_moodle", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_moodle), R.mipmap.menu_moodle, true));
        }

        // The entries added without a preference check always appear, whatever the settings say.
        listMenu.add(new Menu(getString(R.string.lbl_menu_identidade_digital), R.drawable.ic_carteirinha_black, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_cacia), R.drawable.ic_cacia, true));
        listMenu.add(new Menu(getString(R.string.lbl_botao_do_panico_app), R.drawable.panico_128, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_sise), R.drawable.senhaunicamp, true));

        // The order of the add calls fixes the grid order, read left to right and then down.
        if (preferences.getBoolean("evdalin_servicos_cardapio", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_item_cardapio), R.drawable.ic_lunch, true));
        }
        if (preferences.getBoolean("evdalin_servicos_consulta_saldo", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_consulta_saldo), R.drawable.ic_card, true));
        }

        if (preferences.getBoolean("evdalin_servicos_menu_dac", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_dac), R.drawable.ic_student, true));
        }
        
        // This entry opens an external app after confirmation, so it carries no preference toggle
        // here.
        listMenu.add(new Menu(getString(R.string.lbl_vamus_app), R.drawable.vamus_ic, true));

        if (preferences.getBoolean("evdalin_servicos_savs", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_savs), R.drawable.ic_savs, true));
        }

        listMenu.add(new Menu(getString(R.string.lbl_menu_consulta_de_ramais), R.drawable.ic_ramais, true));
        
        // This entry is listed unconditionally; its tap handler is the only one that also checks
        // isAtivo.
        listMenu.add(new Menu(getString(R.string.lbl_trajeto_circular_interno), R.drawable.ic_trajeto_circular_1, true));

        if (preferences.getBoolean("evdalin_servicos_pontos_de_interesse", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_pontos_de_interesse), R.drawable.ic_place_find, true));
        }

        if (preferences.getBoolean("evdalin_servicos_pontos_comerciais", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_pontos_comerciais), R.drawable.ic_place_shopping, true));
        }
        
        if (preferences.getBoolean("evdalin_servicos_pontos_bicicletario", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_pontos_bicicletario), R.drawable.ic_place_bike, true));
        }



        // This entry leads to MenuOnibusActivity and is separate from the internal-route map entry
        // added above.
        if (preferences.getBoolean("evdalin_servicos_menu_onibus", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_circular), R.drawable.ic_bus, true));
        }

        // The preference key and the label differ here: this toggle controls the entry that
        // itemClicked sends to VigilanciaActivity.
        if (preferences.getBoolean("evdalin_servicos_menu_vigilancia", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_prefeitura_svc), R.drawable.ic_svc_prefeitura, true));
        }

        if (preferences.getBoolean("evdalin_servicos_menu_biblioteca", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_biblioteca), R.drawable.ic_library, true));
        }
        if (preferences.getBoolean("evdalin_servicos_menu_sap", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_sap), R.drawable.ic_menu_search, true));
        }

        // When shown, this entry needs a data connection before its login screen opens.
        if (preferences.getBoolean("evdalin_servicos_consulta_cecom", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_cecom_agendamento), R.drawable.cecom, true));
        }

        if (preferences.getBoolean("evdalin_servicos_menu_sic", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_sic), R.drawable.logotipo_sic, true));
        }

        if (preferences.getBoolean("evdalin_servicos_menu_noticias_do_campus", true)) {
            listMenu.add(new Menu(getString(R.string.lbl_menu_noticias_dos_campus), R.drawable.ic_news, true));
        }

        // These seven entries close the list whatever the settings; portals and educasaude share
        // the same icon but are told apart by their label text.
        listMenu.add(new Menu(getString(R.string.lbl_menu_portais), R.drawable.ic_web, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_indicadores), R.drawable.sipex, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_administrativo), R.drawable.ic_insurance, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_cipa), R.drawable.wall_clock, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_cotil), R.drawable.jornal, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_campus_tranquilo), R.drawable.ic_surveillance, true));
        listMenu.add(new Menu(getString(R.string.lbl_menu_educasaude), R.drawable.ic_web, true));


        // The logoff entry appears only when both username and password are non-null and
        // non-empty; with a username but an empty password, for example, it stays hidden. Logging
        // in therefore adds a 31st entry, which sits alone on an eleventh row when every toggle is
        // on.
        if (EvdalinApplication.getInstance().getUsername()!=null && !EvdalinApplication.getInstance().getUsername().equals("") &&
                EvdalinApplication.getInstance().getPassword()!=null && !EvdalinApplication.getInstance().getPassword().equals("")){
            listMenu.add(new Menu(getString(R.string.lbl_logoff), R.drawable.exit, true));
        }

        // A new adapter is built over the freshly built list on every run, so preference changes
        // made elsewhere show up when onResume calls this method.
        mRecyclerViewAdapter = new MenuPrincipalRVAdapter(this, listMenu, R.layout.activity_menu_principal_row);

        recyclerView = findViewById(R.id.rv_menu_principal);
        // The grid's own size does not depend on how many entries the adapter holds.
        recyclerView.setHasFixedSize(true);

        // Three columns: entry n sits in row n / 3 and column n % 3, counting from 0, so entry 7
        // lands in row 2, column 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.notifyDataSetChanged();

        // The margins and the touch listener are added on the first build only: each run adding
        // its own would stack them on the same RecyclerView. OnItemClickListener turns a tapped
        // position into an entry of listMenu.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MarginDecoration(this));
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new OnItemClickListener()));
        }
    }

    /**
     * Bridges the touch listener to itemClicked: it resolves the tapped position against the
     * current listMenu and leaves the result in the menu field.
     */
    private class OnItemClickListener extends RecyclerItemClickListener.SimpleOnItemClickListener {

        @Override
        public void onItemClick(View view , int position) {
            // The index comes from the RecyclerView's adapter positions, which line up with
            // listMenu because the adapter was built over this same list.
            menu = listMenu.get(position);

            itemClicked();
        }
    }

    /**
     * Chooses an action by comparing menu's label with each label resource in turn, so the first
     * matching branch wins, and every entry label in mtMontaMenu must match one branch to do
     * anything. Labels that match no branch end in the not-implemented toast at the bottom.
     */
    public void itemClicked() {
        Intent intent;

        // Branches that open network-backed screens check Utils.isConnected first and show the
        // no-connection toast instead of starting the screen.
        if (menu.getLabel().equals(getString(R.string.lbl_menu_cecom_agendamento))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                intent = new Intent(this, LoginUsuarioCecomActivity.class);
                startActivity(intent);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_item_cardapio))) {
            intent = new Intent(this, MenuCardapioActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_circular))) {
            intent = new Intent(this, MenuOnibusActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_indicadores))) {
            intent = new Intent(this, MenuIndicadoresActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_biblioteca))) {
            intent = new Intent(this, MenuBibliotecaActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_sap))) {
            // This branch alone builds its intent from the application context instead of the
            // activity.
            startActivity(new Intent(getApplicationContext(), PrefeituraSAPActivity.class));
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_prefeitura_svc))) {
            intent = new Intent(this, VigilanciaActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_savs))) {
            intent = new Intent(this, SavsActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_administrativo))) {
            intent = new Intent(this, MenuAdministrativoActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_noticias_dos_campus))) {
            intent = new Intent(this, MenuEvdalinActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_logoff))) {
            // Clearing both values on the shared application instance makes the logoff condition
            // in mtMontaMenu false, so the rebuild removes the logoff entry from the grid.
            EvdalinApplication.getInstance().setUsername("");
            EvdalinApplication.getInstance().setPassword("");
            mtMontaMenu();
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_pontos_de_interesse))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                intent = new Intent(this, MapsPontosInteresseActivity.class);
                startActivity(intent);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_sic))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                intent = new Intent(this, SicFormPedidoAcessoInformacaoPessoaFisica.class);
                startActivity(intent);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_consulta_de_ramais))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                intent = new Intent(this, BuscaRamaisActivity.class);
                startActivity(intent);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_portais))) {
            intent = new Intent(this, MenuLinksActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_pontos_comerciais))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                intent = new Intent(this, MapsPrefeituraPontosComerciaisActivity.class);
                startActivity(intent);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_dac))) {
            intent = new Intent(this, MenuDACActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_campus_tranquilo))) {
            intent = new Intent(this, BotaoPanicoActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_pontos_bicicletario))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                intent = new Intent(this, MapsPrefeituraPontosBicicletarioActivity.class);
                startActivity(intent);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_principal))) {
            // Starts another instance of this same activity on top of the current one.
            intent = new Intent(this, MenuPrincipalActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_cipa))) {
            intent = new Intent(this, MenuCipaActivity.class);
            startActivity(intent);
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_cotil))) {
            intent = new Intent(this, MenuCotilActivity.class);
            startActivity(intent);
        }else if (menu.isAtivo() && menu.getLabel().equals(getString(R.string.lbl_trajeto_circular_interno))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                intent = new Intent(this, MapsPrefeituraPontosCircularActivity.class);
                startActivity(intent);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_botao_do_panico_app))) {
            // The try only covers building and showing the dialog; the click callback runs later,
            // outside it, so an exception from Utils.startNewActivity is not caught by this block.
            try {
                showMessageSimNao(getString(R.string.lbl_botao_do_panico_evdalin_abrir_app),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Launches with the application context, which is why the
                                        // work is delegated to Utils rather than started from this
                                        // activity.
                                        Utils.startNewActivity(getApplicationContext(), PACOTE_BOTAO_PANICO);
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEUTRAL:
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_cacia))) {
            try {
                intent = new Intent(this, CACiaActivity.class);
                // The target screen receives its address under the "extra_url" key.
                intent.putExtra("extra_url","https://assistente.example/bot");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_identidade_digital))) {
            try {
                showMessageSimNao(getString(R.string.lbl_identidade_digital_abrir_app),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        {
                                            Intent intent;
                                            PackageManager packageManager = getApplicationContext().getPackageManager();
                                            // getLaunchIntentForPackage returns null when the
                                            // package has no launchable activity, for example when
                                            // it is not installed.
                                            Intent i = packageManager.getLaunchIntentForPackage(PACOTE_APP_IDENTIDADE_INSTITUCIONAL_DIGITAL);
                                            if (i == null) {
                                                intent = new Intent(Intent.ACTION_VIEW);
                                                // With no launch intent, the market: URI asks the
                                                // device's store app to show the package's details
                                                // page.
                                                intent.setData(Uri.parse("market://details?id="+PACOTE_APP_IDENTIDADE_INSTITUCIONAL_DIGITAL));
                                            } else {
                                                intent = new Intent(Intent.ACTION_VIEW);
                                                // When the package does have a launch intent, a web
                                                // address is opened instead of the app itself.
                                                intent.setData(Uri.parse("https://identidade.example/app"));
                                            }
                                            // The intent is started from the application context
                                            // rather than from an activity, and Android requires
                                            // FLAG_ACTIVITY_NEW_TASK for that.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            try {
                                                getApplicationContext().startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
                                            }
                                            dialog.dismiss();
                                        }
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEUTRAL:
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_google_classrom))) {
            try {
                showMessageSimNao(getString(R.string.lbl_classroom_app),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Same confirm-then-launch pattern as the panic-button
                                        // entry, using the package in PACOTE_APP_GOOGLE_CLASSROOM.
                                        Utils.startNewActivity(getApplicationContext(), PACOTE_APP_GOOGLE_CLASSROOM);
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEUTRAL:
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_educasaude))) {
            try {
                showMessageSimNao(getString(R.string.lbl_educasaude),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which){
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // On confirmation the address is opened through
                                        // Utils.openURL rather than through a package launch.
                                        Utils.openURL(getApplicationContext(), "https://saude-ensino.example/");
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEUTRAL:
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            }catch (Exception e){
                e.printStackTrace();
                showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_moodle))) {
            // Opens its address directly, with no confirmation dialog and no connectivity check.
            Utils.openURL(getApplicationContext(), "https://ensino.example/");
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_sise))) {
            startActivity(new Intent(this, MenuSiSeActivity.class));
        }else if (menu.getLabel().equals(getString(R.string.lbl_menu_consulta_saldo))) {
            if (!Utils.isConnected(getApplicationContext())) {
                showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
            } else {
                // Consulting the balance starts at the login screen, and only when a data
                // connection is present.
                startActivity(new Intent(this, LoginUsuarioActivity.class));
            }
        }else if (menu.getLabel().equals(getString(R.string.lbl_vamus_app))) {
            try {
                showMessageSimNao(getString(R.string.lbl_vamus_abrir_app),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        Utils.startNewActivity(getApplicationContext(), PACOTE_APP_VAMUS);
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEUTRAL:
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
            }
        }else{
            // Reached by any label that no branch above matches.
            showToast(getApplicationContext(), R.string.err_nao_implementado, Toast.LENGTH_SHORT);
        }
    }
    
    /**
     * Both buttons report to the same listener, which tells them apart by the which argument
     * (BUTTON_POSITIVE or BUTTON_NEGATIVE). No neutral button is set, so the listeners'
     * BUTTON_NEUTRAL cases are not triggered by this dialog.
     */
    private void showMessageSimNao(String mensagem, DialogInterface.OnClickListener listener){
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(mensagem)
                .setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.evdalin))
                .setTitle(R.string.app_name)
                .setPositiveButton("Sim", listener)
                .setNegativeButton("Não", listener)
                .create()
                .show();
    }

    /**
     * Returning true lets the inflated toolbar menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {

        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    /**
     * Every path returns true, including the final else, where the result of
     * super.onOptionsItemSelected is discarded.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.info) {
            Intent intent = new Intent(this, InfoActivity.class);
            intent.putExtra("extra_tipo_info", TIPO_INFO);
            startActivity(intent);
        } else if (item.getItemId() == R.id.home) {
            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
            // LoginUsuarioActivity in the task and brings that instance forward.
            Intent intent = new Intent(this, LoginUsuarioActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (item.getItemId() == R.id.star){
            // This opens EvdalinDialogFragment with both arguments set to 0, tagged "dialog".
            showDialog(0, 0);
        } else if (item.getItemId() == R.id.config){
            startActivity(new Intent(this, PreferencesActivity.class));
        } else {
            super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The fragment is shown through the support fragment manager under the tag "dialog".
     */
    void showDialog(int style, int theme) {
        EvdalinDialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
        newFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Cancelling the previous toast before making the new one stops rapid taps from queueing a row
     * of messages; the new toast is then centred on screen.
     */
    public static void showToast(Context context, int string, int duration){
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, string, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilding here picks up settings changed in PreferencesActivity and login state changed on
     * other screens once the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mtMontaMenu();
    }

    @Override
    public void onBackPressed() {
        // The base call finishes the activity first; the username and password on the application
        // instance are then cleared, so the next visit starts logged out.
        super.onBackPressed();
        EvdalinApplication.getInstance().setUsername("");
        EvdalinApplication.getInstance().setPassword("");
    }
}
