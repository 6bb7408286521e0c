/*
 * Runs a query for a content Uri and returns the resulting Cursor.
 */
package io;

import android.database.Cursor;
import android.net.Uri;

public interface UriQueryProvider {
    Cursor query(Uri uri);
}
