/* Stand-in for CommonsWare's SafeRoom SafeHelperFactory (com.commonsware.cwac:saferoom, not served here; it needs
   SQLCipher's native library). NO ENCRYPTION: the passphrase is kept but unused, and databases are opened as plain
   SQLite through androidx.sqlite's FrameworkSQLiteOpenHelperFactory. */
package com.commonsware.cwac.saferoom;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final char[] passphrase;
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SafeHelperFactory(char[] passphrase) {
        this.passphrase = passphrase == null ? new char[0] : passphrase.clone();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
