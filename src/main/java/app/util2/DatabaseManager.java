/*
 * Hands out one shared database handle. getInstance creates the manager on first call, and getDb
 * opens doctor_video.db against the application object on its first call and returns that same
 * handle afterwards.
 */
package app.util2;

import com.elrivia.video.MyApplication;

import org.xutils.DbManager;

/**
 * The app's local database (friends, deleted users, suspicious keywords), opened on first use.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private DbManager db;

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    /**
     * Synchronized so that two threads asking at once cannot open the database twice.
     */
    public synchronized DbManager getDb() {
        if (db == null) {
            db = new DbManager(MyApplication.getInstance(), "doctor_video.db");
        }
        return db;
    }
}
