/*
 * Tests submenu entries that leave the grid: an in-app page, external apps that open or send the
 * user to their store page, a PDF offered through a chooser, and CIPA documents downloaded to
 * external storage once storage permission is held. toca, sim and instala are the shared helpers.
 * toca taps a labelled grid entry, sim confirms the dialog some entries raise, and instala
 * registers a launcher activity so that a package counts as installed. Starts made through the
 * application context are read from the application's shadow, not the activity's.
 */
package br.evdalin.ccuec.unicampservicos.activity.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import br.evdalin.ccuec.unicampservicos.EsperaServidor;
import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.Toque;
import br.evdalin.ccuec.unicampservicos.activity.comum.SiteActivity;

@RunWith(RobolectricTestRunner.class)
public class SubMenusTest {

    /** Taps the grid entry with the given label, as a finger would. */
    static void toca(Activity activity, String label) {
        // Idling first lets the grid finish laying out its entries, so the label can be found.
        shadowOf(Looper.getMainLooper()).idle();
        Toque.toca(activity.findViewById(R.id.rv_menu_principal), label);
    }

    /** Answers yes to the dialog on screen. */
    static void sim() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the click runs the work the click posts, such as the start the test reads
        // next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes the package's launcher activity known, as an installed app's. */
    static void instala(Activity activity, String pacote) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = pacote;
        app.activityInfo.name = pacote + ".Inicio";
        // The ResolveInfo answers a MAIN/LAUNCHER query limited to the package and names pacote
        // plus .Inicio, so a lookup for that package's launcher resolves to it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pacote), app);
    }

    @Test
    public void libraryServicesOpensItsPageInTheApp() {
        MenuBibliotecaActivity activity = Robolectric.setupActivity(MenuBibliotecaActivity.class);

        toca(activity, activity.getString(R.string.lbl_biblioteca_servicos));

        // The library entry starts SiteActivity inside the app and passes the page address in the
        // extra_url extra.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SiteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://catalog.example/mobile/login.asp?idioma=ptbr&destino=4&detalhe=0", intent.getStringExtra("extra_url"));
    }

    @Test
    public void classroomOpensTheAppWhenInstalledAndItsStorePageWhenNot() {
        MenuPrincipalActivity activity = Robolectric.setupActivity(MenuPrincipalActivity.class);
        String pacote = "com.google.android.apps.classroom";

        toca(activity, activity.getString(R.string.lbl_menu_google_classrom));
        sim();
        // Without the app, confirming starts a market details link for the package, and that start
        // is made from the application rather than the activity.
        assertEquals(Uri.parse("market://details?id=" + pacote), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());

        instala(activity, pacote);
        toca(activity, activity.getString(R.string.lbl_menu_google_classrom));
        sim();
        // After instala, the same tap and confirmation start the registered launcher component
        // instead.
        assertEquals(new ComponentName(pacote, pacote + ".Inicio"), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    @Test
    public void digitalIdCardOpensItsStorePageWhenMissingAndItsWebPageWhenInstalled() {
        MenuPrincipalActivity activity = Robolectric.setupActivity(MenuPrincipalActivity.class);

        toca(activity, activity.getString(R.string.lbl_menu_identidade_digital));
        sim();
        assertEquals("market://details?id=com.inovatecnologia.carteirinha", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        instala(activity, "com.inovatecnologia.carteirinha");
        toca(activity, activity.getString(R.string.lbl_menu_identidade_digital));
        sim();
        // Unlike classroom, the installed case opens a web page rather than the app's component.
        assertEquals("https://identidade.example/app", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void busTimetableIsOfferedToThePdfViewers() {
        MenuCircularInternoActivity activity = Robolectric.setupActivity(MenuCircularInternoActivity.class);

        // The label is the timetable string formatted with I, which matches the CIRCULAR_I
        // document below.
        toca(activity, activity.getString(R.string.lbl_horario_circular, "I"));
        sim();

        Intent escolha = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT, and that inner intent carries the
        // document and the PDF type.
        Intent pdf = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("https://www.campus-docs.example/documentos/CIRCULAR_I"), pdf.getData());
        assertEquals("application/pdf", pdf.getType());
    }

    @Test
    public void cipaDocumentIsSavedAndOfferedToAViewer() throws Exception {
        MenuCipaActivity activity = Robolectric.setupActivity(MenuCipaActivity.class);
        // Both storage permissions are granted up front, so the tap goes straight to the download.
        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        toca(activity, activity.getString(R.string.lbl_menu_cipa_calendario));
        // The viewer start comes only after the download, so ate waits until it is queued.
        EsperaServidor.ate(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();

        File arquivo = new File(Environment.getExternalStorageDirectory(), "download/cipa_calendario.pdf");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(arquivo), intent.getData());
        assertEquals("application/pdf", intent.getType());
        // The saved file must match the stub server's document byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/documentos/HORARIO CIRCULAR I.pdf")), Files.readAllBytes(arquivo.toPath()));
    }

    @Test
    public void cipaDocumentWaitsForTheStoragePermission() {
        MenuCipaActivity activity = Robolectric.setupActivity(MenuCipaActivity.class);

        toca(activity, activity.getString(R.string.lbl_menu_cipa_calendario));

        // With no permission granted, the tap only requests it, WRITE first, and shows no dialog.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cipaDocumentThatCannotBeSavedShowsNotFound() throws Exception {
        // Removing the download directory before the activity exists makes the save fail, so the
        // not-found toast appears and nothing starts.
        new File(Environment.getExternalStorageDirectory(), "download").delete();
        MenuCipaActivity activity = Robolectric.setupActivity(MenuCipaActivity.class);
        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        toca(activity, activity.getString(R.string.lbl_menu_cipa_cipeiros));

        EsperaServidor.ate(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.err_arquivo_nao_encontrado), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cipaRefusedStoragePermissionShowsItsMessage() throws Exception {
        MenuCipaActivity activity = Robolectric.setupActivity(MenuCipaActivity.class);

        toca(activity, activity.getString(R.string.lbl_menu_cipa_cipeiros));
        ShadowActivity.PermissionsRequest pedido = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, pedido.requestedPermissions);
        // The request is answered by hand with both permissions denied, the path a user who
        // refuses the prompt would take.
        activity.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals(activity.getString(R.string.err_permissao_negada), ShadowToast.getTextOfLatestToast());
        // The download started with the request ends here, not in the next test.
        EsperaServidor.ate(() -> ShadowToast.shownToastCount() > 1 || shadowOf(activity).peekNextStartedActivity() != null);
    }
}
