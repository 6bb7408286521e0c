/*
 * Room adapter that deletes a StringLanguage row by matching data_key against the entity's key.
 */
package app.data.language;

import androidx.annotation.NonNull;

import com.garteren.android.base.data.model.StringLanguage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StringLanguageDeletionAdapter extends EntityDeletionOrUpdateAdapter<StringLanguage> {
    protected StringLanguageDeletionAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM `localize_string_table` WHERE `data_key` = ?";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull StringLanguage value) {
        // A null key binds NULL, and since data_key = NULL is never true in SQL, such an entity
        // deletes no row.
        if (value.getKey() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getKey());
        }
    }
}
