/*
 * Saves a list of localized strings, then marks localization as loaded.
 */
package app.localization.coroutines

import com.garteren.android.base.data.model.StringLanguage
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel

/**
 * responsible to save data in database
 * */
object SaveToDbCoroutine {

    suspend fun LocalizedStringViewModel.saveToDB(list: List<StringLanguage>) {

        saveLocalizedStringUseCase.execute(list)

        // This is posted only after execute returns, so observers see the loaded flag after the
        // save.
        isLoadedLocalization.postValue(true)

    }

}
