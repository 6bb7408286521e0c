/*
 * Serves localized strings from the DAO as Flows, one per key for Thai or English, and saves
 * downloaded StringLanguage rows through it.
 */
package language

import app.data.language.StringLanguageDao
import app.localization.LanguageDataSource
import com.garteren.android.base.data.model.StringLanguage
import kotlinx.coroutines.flow.Flow
class StringLanguageLocalRepository(private val dao: StringLanguageDao) : LanguageDataSource {

    override fun getValueThByKey(key: String): Flow<String> {
        return dao.getValueTh(key)
    }

    override fun getValueEnByKey(key: String): Flow<String> {
        return dao.getValueEn(key)
    }

    /**
     * Suspends while dao.insertAll writes the whole list in a single call.
     */
    override suspend fun saveAllLanguageLocalToDB(list: List<StringLanguage>) {
        dao.insertAll(list)
    }
}
