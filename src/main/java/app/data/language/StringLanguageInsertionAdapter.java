/*
 * Room adapter that writes a StringLanguage into localize_string_table, binding key, Thai and
 * English values and create date to the four placeholders.
 */
package app.data.language;

import androidx.annotation.NonNull;

import com.garteren.android.base.data.model.StringLanguage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StringLanguageInsertionAdapter extends EntityInsertionAdapter<StringLanguage> {
    protected StringLanguageInsertionAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key, such as a repeated data_key if
        // that column is one, is deleted and the new row written instead.
        return "INSERT OR REPLACE INTO `localize_string_table` (`data_key`,`value_th`,`value_en`,`create_date`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull StringLanguage value) {
        // Indices 1 to 4 follow the column order in the query; each null field binds NULL instead
        // of calling bindString.
        if (value.getKey() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getKey());
        }
        if (value.getValueTh() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getValueTh());
        }
        if (value.getValueEn() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getValueEn());
        }
        if (value.getCreateDate() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getCreateDate());
        }
    }
}
