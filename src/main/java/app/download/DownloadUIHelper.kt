/*
 * Shows download progress in a dialog and acts on download results for a FragmentActivity, using
 * the activity-scoped UpdateViewModel. The init block collects the view model's state while the
 * activity is STARTED, and handleState turns each state into dialog text, a FileCallback call or
 * an APK install intent. startDownload opens the dialog first for FORCE_UPDATE and otherwise calls
 * the view model directly. After success or error the state goes back to Idle.
 */
package app.download

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ui.dialog2.DownLoadingDialog
import java.io.File

/**
 * 统一管理下载 UI 和状态订阅
 */
class DownloadUIHelper(
    private val activity: FragmentActivity,
    private val callback: FileCallback? = null
) {
    /**
     * Obtained through ViewModelProvider(activity), so helpers built on the same activity share
     * one UpdateViewModel, and its state survives configuration changes.
     */
    private val viewModel by lazy { createViewModel() }
    private var progressDialog: DownLoadingDialog? = null

    init {
        // 自动订阅下载状态
        activity.lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // and StateFlow then redelivers its current value.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    handleState(state, viewModel.type.value)
                }
            }
        }
    }

    private  fun createViewModel(): UpdateViewModel {
        val viewModel = ViewModelProvider(activity).get(UpdateViewModel::class.java)
        return viewModel
    }
    private fun handleState(state: DownloadState, type: DownloadType) {
        when (state) {
            is DownloadState.Idle -> Unit
            is DownloadState.Start -> {
                progressDialog?.updateProgress("开始下载")
            }

            is DownloadState.Downloading -> {
                // Progress text appears only for non-FILE_DOWNLOAD types, and the type is read
                // from the view model at each emission rather than fixed at start.
                if (type != DownloadType.FILE_DOWNLOAD) {
                    progressDialog?.updateProgress("下载进度: ${state.progress}%")
                }
            }

            is DownloadState.SuccessState -> {

                progressDialog?.dismiss()
                progressDialog = null
                if (type == DownloadType.FILE_DOWNLOAD) {
                    // 文件下载回调
                    callback?.onFileReady(state.file)
                } else {
                    // APK下载安装
                    installApk(state.file)
                }
                // Resetting to Idle keeps a redelivered SuccessState from firing the callback or
                // the install again when collection restarts.
                viewModel.resetState()
            }

            is DownloadState.ErrorState -> {
                progressDialog?.dismiss()
                progressDialog = null
                callback?.error(state.msg)
                viewModel.resetState()
            }
        }
    }

    private fun installApk(apkFile: File) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The authority must match a FileProvider declared as packageName + ".fileprovider", or
        // getUriForFile throws.
        val apkUri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.fileprovider",
            apkFile
        )

        // The read grant lets the installer open the FileProvider content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }

    // 显示下载对话框
    fun showDownloadDialog(
        url: String,
        file: File,
        type: DownloadType = DownloadType.FILE_DOWNLOAD
    ) {
        // progressDialog is cleared when the dialog is dismissed, so only one dialog is shown at a time.
        if (progressDialog == null) {
            progressDialog = DownLoadingDialog(activity).apply {
                title = if (type == DownloadType.FORCE_UPDATE) "发现新版本" else "提示"
                message = "下载进度: 0%"
                confirmText = "取消"
                cancelText = "下载"
                // onConfirm only closes the dialog and clears the field, so a later call can show
                // a new dialog, while onCancel is the handler that starts the download.
                onConfirm = {
                    dismiss()
                    this@DownloadUIHelper.progressDialog = null
                }
                onCancel = {
                    viewModel.startDownload(url, file,type)
                }
                show()
            }
        }
    }

    // 启动下载
    fun startDownload(
        url: String,
        destFile: File,
        type: DownloadType = DownloadType.FILE_DOWNLOAD
    ) {
        when (type) {
            DownloadType.FORCE_UPDATE -> showDownloadDialog(url, destFile, type)
            else -> viewModel.startDownload(url, destFile, type) // 后台下载
        }
    }
}
