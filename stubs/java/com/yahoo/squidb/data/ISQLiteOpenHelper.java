// Stand-in for squidb 3.x com.yahoo.squidb.data.ISQLiteOpenHelper (library not served): opens the
// database file, creating or upgrading it through SquidDatabase.OpenHelperDelegate.
package com.yahoo.squidb.data;

/**
 * Opens and closes one database file.
 */
public interface ISQLiteOpenHelper {

    ISQLiteDatabase openForWriting();

    void close();
}
