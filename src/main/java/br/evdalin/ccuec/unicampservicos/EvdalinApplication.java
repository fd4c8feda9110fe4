package br.evdalin.ccuec.unicampservicos;

import android.app.Application;

/**
 * The application object. It keeps the user name and the password hash of the last login for as
 * long as the process lives; the main menu shows its logoff entry while both are set.
 */
public class EvdalinApplication extends Application {

    private static EvdalinApplication instance;

    private String username;

    private String password;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static EvdalinApplication getInstance() {
        return instance;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
