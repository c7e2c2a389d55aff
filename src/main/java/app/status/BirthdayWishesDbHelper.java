/*
 * Opens a prebuilt SQLite database shipped in the app's assets. The constructor records the file
 * path and name, then opens at once. openDatabase first probes the file read-only. If the probe
 * fails, it lets the helper create its database, copies the asset over it, and finally opens
 * read-write and caches that handle.
 */
package app.status;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the bundled birthday wishes database, copying it from the assets when needed.
 */
public final class BirthdayWishesDbHelper extends SQLiteOpenHelper {

    /**
     * Both names are static, so all instances share them. The constructor must set them before
     * openDatabase reads them.
     */
    public static String databaseName;
    public static String databasePath;
    public final Context context;
    public SQLiteDatabase database;

    public BirthdayWishesDbHelper(Context context) {
        super(context, "birthdaywishes.sqlite", null, 1);
        this.context = context;
        databasePath = context.getDatabasePath("birthdaywishes.sqlite").getAbsolutePath();
        databaseName = "birthdaywishes.sqlite";
        openDatabase();
    }

    //Copy the database from the assets to the device.
    public void copyDatabaseFromAssets() throws IOException {

        String outputFileName = databasePath + databaseName;
        // Both streams are closed on the error path too.
        try (InputStream myInput = context.getAssets().open(databaseName);
             OutputStream myOutPut = new FileOutputStream(outputFileName)) {
            // The copy runs in 1 KB chunks until read returns -1. A 2500-byte asset is written as
            // 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int length = myInput.read(buffer);
                if (length <= 0) {
                    break;
                }
                myOutPut.write(buffer, 0, length);
            }
            myOutPut.close();
            myInput.close();
        }
    }

    /**
     * Opens the database, copying it from the assets first if it can't be opened.
     */
    public SQLiteDatabase openDatabase() {
        boolean databaseOnDevice = false;

        String dbFile = databasePath + databaseName;

        // Once a handle is cached, later calls return it without touching the file.
        if (database == null) {
            SQLiteDatabase tempDB = null;
            try {
                // A SQLException is swallowed, so a missing or unreadable file just leaves tempDB
                // null.
                tempDB = SQLiteDatabase.openDatabase(databasePath + databaseName, null,
                        SQLiteDatabase.OPEN_READONLY);
            } catch (SQLException e) {
            }
            if (tempDB != null) {
                databaseOnDevice = true;
                // The probe handle serves only as an existence test and is closed at once.
                tempDB.close();
            }

            if (!databaseOnDevice) {
                // Lets SQLiteOpenHelper create and open its own database first. onCreate is empty,
                // so that database gets no tables.
                this.getReadableDatabase();
                try {
                    copyDatabaseFromAssets();
                } catch (IOException ie) {
                }
            }

            // If the copy failed with an IOException, this open still runs and throws
            // SQLiteException when the file cannot be opened.
            database = SQLiteDatabase.openDatabase(dbFile, null,
                    SQLiteDatabase.OPEN_READWRITE);
        }

        return database;
    }

    /**
     * Close database connection.
     */
    @Override
    public synchronized void close() {
        // The cached handle is closed first, then the superclass closes the handle that
        // getReadableDatabase opened.
        if (database != null)
            database.close();

        super.close();
    }

    /**
     * The schema comes from the copied asset, so creating and upgrading from version 1 do nothing.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
