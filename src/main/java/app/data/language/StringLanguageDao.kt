/*
 * Room DAO for the string_language table. insertAll overwrites any row it conflicts with, and each
 * getter reads one language column for the row whose _id equals key, returned as a Flow that Room
 * re-queries when the table changes.
 */
package app.data.language

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garteren.android.base.data.model.StringLanguage
import kotlinx.coroutines.flow.Flow

@Dao
interface StringLanguageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(language: List<StringLanguage>)

    @Query("SELECT value_th FROM string_language WHERE _id = :key")
    fun getValueTh(key: String): Flow<String>

    @Query("SELECT value_en FROM string_language WHERE _id = :key")
    fun getValueEn(key: String): Flow<String>
}
