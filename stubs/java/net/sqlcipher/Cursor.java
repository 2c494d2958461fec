// Stand-in for SQLCipher's net.sqlcipher.Cursor (android-database-sqlcipher needs its native libsqlcipher.so,
// which no JVM or Robolectric can load): the cursor type of the stand-in database, a plain Android cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
