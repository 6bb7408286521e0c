package language

import app.data.language.StringLanguageDao
import app.localization.LanguageDataSource
import com.garteren.android.base.data.model.StringLanguage
import kotlinx.coroutines.flow.Flow as f_2
/**
 * Local language strings, one query per language for a key; save stores a whole downloaded list in
 * one insert.
 */
class StringLanguageLocalRepository(private val dao: StringLanguageDao) : LanguageDataSource {

    override fun getValueThByKey(key: String): f_2<String> {
        return dao.getValueTh(key)
    }

    override fun getValueEnByKey(key: String): f_2<String> {
        return dao.getValueEn(key)
    }

    override suspend fun saveAllLanguageLocalToDB(list: List<StringLanguage>) {
        dao.insertAll(list)
    }
}
