/*
 * Keeps ad-unit and related settings as text in one SQLite table, adview, inside the database
 * "addata" at schema version 2. SQLiteOpenHelper calls onCreate when the file is first created and
 * onUpgrade when the stored version is lower, and both build the same fifty-column table. insertAd
 * only appends one row of fifty values in the table's column order and never deletes, so each call
 * adds another row.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class AdDatabaseHelper extends SQLiteOpenHelper {

    public AdDatabaseHelper(Context context) {
        // Version 2 is what sends devices holding a version-1 file through onUpgrade; a null
        // factory means the default cursor factory is used.
        super(context, "addata", null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Every column is TEXT with no key or constraint, so duplicate rows are accepted and
        // counts such as admob_count are kept as strings.
        database.execSQL("create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT,admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT,web_link TEXT,startapp TEXT,isupdate TEXT,console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT,admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT,admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT,admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT,fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT,fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT,fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT,fb_count TEXT,show_ads TEXT,admob_open TEXT,admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT,fb_reward1 TEXT,link TEXT,link1 TEXT) ");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            // The drop discards every stored row before the table is rebuilt.
            database.execSQL("drop table adview");
            // This schema must stay identical to the one in onCreate so upgraded and fresh
            // databases match.
            database.execSQL("create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT,admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT,web_link TEXT,startapp TEXT,isupdate TEXT,console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT,admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT,admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT,admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT,fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT,fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT,fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT,fb_count TEXT,show_ads TEXT,admob_open TEXT,admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT,fb_reward1 TEXT,link TEXT,link1 TEXT)");
        }

    }

    public final void insertAd(String admobBanner, String admobInter, String admobBanner1, String admobInter1, String admobIntervid, String admobNative, String admobReward, String fbBanner, String fbInter, String fbBanner1, String fbInter1, String fbReward, String fbNative, String fbNativeBanner, String webLink, String startApp, String isUpdate, String console, String loaderSec, String admobInter2, String admobInter3, String admobInter4, String admobBanner2, String admobBanner3, String admobBanner4, String admobNative1, String admobNative2, String admobNative3, String admobNative4, String fbInter2, String fbInter3, String fbInter4, String fbBanner2, String fbBanner3, String fbBanner4, String fbNative1, String fbNative2, String fbNative3, String fbNative4, String admobCount, String fbCount, String showAds, String admobOpen, String admobIntervid1, String admobReward1, String fbIntervid1, String fbNativeBanner1, String fbReward1, String link, String link1) {
        // There are fifty placeholders in five groups of ten, one per column, and this count must
        // equal values.length or execSQL fails.
        String insertSql = "insert into adview values("
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?"
                + ")";
        // The insert names no columns, so this order must follow the create statement: index 14,
        // webLink, lands in web_link, the fifteenth column.
        Object[] values = {admobBanner, admobInter, admobBanner1, admobInter1, admobIntervid, admobNative, admobReward, fbBanner, fbInter, fbBanner1, fbInter1, fbReward, fbNative, fbNativeBanner, webLink, startApp, isUpdate, console, loaderSec, admobInter2, admobInter3, admobInter4, admobBanner2, admobBanner3, admobBanner4, admobNative1, admobNative2, admobNative3, admobNative4, fbInter2, fbInter3, fbInter4, fbBanner2, fbBanner3, fbBanner4, fbNative1, fbNative2, fbNative3, fbNative4, admobCount, fbCount, showAds, admobOpen, admobIntervid1, admobReward1, fbIntervid1, fbNativeBanner1, fbReward1, link, link1};
        // Every value is bound as text; a null value is stored as "null"
        for (int index = 0; index < values.length; index++) {
            // Each element is replaced in place, so no bound argument is ever SQL NULL.
            values[index] = String.valueOf(values[index]);
        }
        Log.d("Quryy", insertSql);
        // Bind arguments are passed separately from the SQL text; getWritableDatabase runs
        // onCreate or onUpgrade first if needed.
        this.getWritableDatabase().execSQL(insertSql, values);
    }
}
