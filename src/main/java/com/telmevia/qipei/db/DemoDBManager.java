/*
 * getInstance returns an instance created eagerly at class load, and closeDB has an empty body, so
 * calling it any number of times has no effect.
 */
package com.telmevia.qipei.db;

/**
 * The chat's local database. The chat keeps its conversations in memory here, so no database is
 * opened and closing it before a login has nothing to release.
 */
public class DemoDBManager {

    private static DemoDBManager dbMgr = new DemoDBManager();

    private DemoDBManager() {
    }

    public static synchronized DemoDBManager getInstance() {
        return dbMgr;
    }

    public synchronized void closeDB() {
    }
}
