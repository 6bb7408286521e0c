package app.data.language;

import androidx.annotation.NonNull;

import com.garteren.android.base.data.model.StringLanguage;

import room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes one row matched exactly by data_key.
 */
public final class StringLanguageDeletionAdapter extends EntityDeletionOrUpdateAdapter<StringLanguage> {
    protected StringLanguageDeletionAdapter(@NonNull RoomDatabase database) {
        super(null);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM `localize_string_table` WHERE `data_key` = ?";
    }
}
