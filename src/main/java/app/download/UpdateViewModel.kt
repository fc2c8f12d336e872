/*
 * Holds the download state and type as StateFlows and fills the state from DownloadRepository's
 * flow inside viewModelScope, so a download keeps running while the UI re-subscribes.
 */
package app.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import download.DownloadRepository
import java.io.File

class UpdateViewModel: ViewModel()  {
    private val mutableState = MutableStateFlow<DownloadState>(DownloadState.Idle.INSTANCE)
    val state: StateFlow<DownloadState> = mutableState.asStateFlow()

    private val mutableType  = MutableStateFlow(DownloadType.FILE_DOWNLOAD)
    val type : StateFlow<DownloadType> = mutableType.asStateFlow()

    fun resetState() {
        mutableState.value = DownloadState.Idle.INSTANCE
    }

     fun startDownload(url: String, destFile: File, type: DownloadType = DownloadType.FILE_DOWNLOAD) {
            // A request made while Start or Downloading is the current state is ignored, while
            // Idle, success and error states accept a new one.
            if (mutableState.value is DownloadState.Downloading
                || mutableState.value is DownloadState.Start) {
                return
            }
             // Set before launching so the helper reads the new type with the first emitted state.
             mutableType.value =  type
            viewModelScope.launch {
                DownloadRepository.download(url, destFile).collect { state->
                    mutableState.value = state
                }

            }
        }
}
