// Stand-in for SnappyDB's DBFactory (com.snappydb), written from this project's calls; not the maker's code.
package com.snappydb;

import android.content.Context;

import java.io.File;

public final class DBFactory {

    private DBFactory() {
    }

    /**
     * Opens (creating if needed) the store of that name in the app's files folder. Opening the
     * same name again, also after a restart, sees the values kept before.
     */
    public static DB open(Context context, String dbName) throws SnappydbException {
        return new DB(new File(context.getFilesDir(), dbName));
    }
}
