/* Stand-in for SnappyDB's DBFactory: opens a FileDB under the app's files folder. */
package com.snappydb;

import android.content.Context;

import java.io.File;

public class DBFactory {

    public static DB open(Context context, String dbName) throws SnappydbException {
        return new FileDB(new File(new File(context.getFilesDir(), "snappydb"), dbName));
    }
}
