/*
 * Saves StringLanguage lists in one suspending call; reads return a Flow of one key's Th or En
 * value.
 */
package app.localization

import com.garteren.android.base.data.model.StringLanguage
import kotlinx.coroutines.flow.Flow

interface LanguageDataSource {

    suspend fun saveAllLanguageLocalToDB(stringLanguages: List<StringLanguage>)

    fun getValueThByKey(key: String): Flow<String>

    fun getValueEnByKey(key: String): Flow<String>

}
