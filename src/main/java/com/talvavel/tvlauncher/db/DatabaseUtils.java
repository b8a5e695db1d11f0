/*
 * Stores favourite package names in one SQLite table of launcher.db. The AUTOINCREMENT _id records
 * insertion order, which getDbAppName sorts by, and the UNIQUE column lets addDbApp skip
 * duplicates. Every method closes the helper when done, so each call reopens the database.
 */
package com.talvavel.tvlauncher.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The package names of the home row's favourite apps, kept in SQLite in the order added, each
 * once.
 */
public class DatabaseUtils extends SQLiteOpenHelper {
    private static final String DB_NAME = "launcher.db";
    private static final String TABLE = "fav_apps";

    public DatabaseUtils(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT UNIQUE NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<String> getDbAppName() {
        List<String> names = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"package_name"},
                null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            // Closes the helper after reading as well; the next call reopens it.
            close();
        }
        return names;
    }

    public void addDbApp(String packageName) {
        ContentValues values = new ContentValues();
        values.put("package_name", packageName);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
        close();
    }

    public void delDbApp(String packageName) {
        getWritableDatabase().delete(TABLE, "package_name = ?", new String[]{packageName});
        close();
    }
}
