package app.localization.coroutines

import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel

/**
 * posts the localized string for a key, or the key itself when keys are shown, to the live data
 * */
object MappingLiveDataCoroutine {

    /**
     * Posts once per value collected from the flow, so every later emission overwrites the live
     * data.
     */
    suspend fun LocalizedStringViewModel.mappingLiveDataByKey(key: String, liveData: MutableLiveData<String>) {

        getLocalizedStringUseCase.execute(key).collect { value ->
            if (isShowKey) {
                // postValue is usable off the main thread, unlike setValue.
                liveData.postValue(key)
            } else {
                liveData.postValue(value)
            }
        }
    }

}
