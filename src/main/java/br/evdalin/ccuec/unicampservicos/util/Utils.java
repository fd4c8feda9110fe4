package br.evdalin.ccuec.unicampservicos.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens: connectivity, opening pages and other apps, text and number
 * formats, and the password hash sent to the servers.
 */
public class Utils {

    /**
     * True when the device has a connected network.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True for screens of the large and extra-large size classes.
     */
    public static boolean isLargeDevice(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Opens the address in the browser. Callers pass the application context, so the activity is
     * started in a new task.
     */
    public static void openURL(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the app of the given package, or opens its store page when it is not installed.
     */
    public static void startNewActivity(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True when the text holds digits only.
     */
    public static boolean mtValidaStringNoFormatoNumerico(String texto) {
        return texto != null && texto.matches("[0-9]+");
    }

    /**
     * Left-pads the text with zeros to the given width.
     */
    public static String mtColocaZerosEsquerda(String texto, int tamanho) {
        StringBuilder sb = new StringBuilder(texto);
        while (sb.length() < tamanho) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /**
     * Parses the text with the given pattern; null when it does not match it.
     */
    public static Date mtStringParaDate(String data, String formato) {
        SimpleDateFormat sdf = new SimpleDateFormat(formato, Locale.getDefault());
        sdf.setLenient(false);
        try {
            return sdf.parse(data);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The name of a card holder's category code.
     */
    public static String getNomeCategoria(String categoria) {
        switch (categoria.trim()) {
            case "204":
                return "Docente";
            case "211":
                return "Funcionário";
            case "304":
                return "Servidor";
            default:
                return "Aluno";
        }
    }

    /**
     * The amount in Brazilian reais, e.g. "R$ 12,50".
     */
    public static String formataMoeda(Double valor) {
        return NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(valor == null ? 0d : valor);
    }

    /**
     * Hashes the password with SHA-512 into hash[0] as lower-case hex. No salt is used
     * (salt[0] is empty), so the same password always gives the same hash, which is what the
     * servers compare.
     */
    public void mtCriptografarSenhaSHA512(String senha, String[] hash, String[] salt) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(senha.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            hash[0] = sb.toString();
            salt[0] = "";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
