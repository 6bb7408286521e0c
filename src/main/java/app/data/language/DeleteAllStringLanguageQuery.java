/*
 * Room statement that deletes every row of localize_string_table; as a SharedSQLiteStatement its
 * compiled form can be reused across calls.
 */
package app.data.language;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStringLanguageQuery extends SharedSQLiteStatement {
    protected DeleteAllStringLanguageQuery(@NonNull RoomDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM localize_string_table";
    }
}
