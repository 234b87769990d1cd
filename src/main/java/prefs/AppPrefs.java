package prefs;

import android.content.SharedPreferences;

/**
 * The app's preferences ("MyPrefs"), set by the consent screen.
 */
public final class AppPrefs {
    /**
     * Null until assigned; every reader shares this one static instance.
     */
    public static SharedPreferences sharedPreferences;
}
