package app.scratch.helper;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Names in userMaster, and one _transaction row for each card won, with its coins and the day it
 * was won (the local date, filled in by SQLite when the row is inserted).
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        // Version 1 with an empty onUpgrade, so the tables stay as onCreate made them.
        super(context, "scratch.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE userMaster (_id INTEGER PRIMARY KEY AUTOINCREMENT, _Name TEXT)");
        // Inserts leave _Date out, so it gets the local date as YYYY-MM-DD text, the form
        // getUsedCount compares against.
        db.execSQL("CREATE TABLE _transaction (_id INTEGER PRIMARY KEY AUTOINCREMENT, Amount INTEGER,"
                + " _Date TEXT DEFAULT (date('now', 'localtime')))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Cards won today.
     */
    public int getUsedCount() {
        // Rows from earlier days still count in the balance but not here; the day turns at local
        // midnight.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "_transaction",
                "_Date = date('now', 'localtime')");
    }

    /**
     * 100 coins make a rupee. Example: 250 coins give 2, or 3 when roundUp is set.
     */
    public static int calculateRupees(boolean roundUp, int coins) {
        return roundUp ? (coins + 99) / 100 : coins / 100;
    }
}
