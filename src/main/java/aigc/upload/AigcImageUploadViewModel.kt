/*
 * Holds the state behind an avatar-reference generation page and passes its requests to
 * SocialRepository. Creating it starts the template and quota fetches. Each repository call runs
 * in viewModelScope, and none of their return values are read here, so results reach the page only
 * through uiState. The page stores what it needs back through the setters, and uploadImage lets
 * only one submit run at a time.
 */
package aigc.upload

import app.analytics.Analytics
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrinix.model.data.AigcAvatarRefQuotaData
import com.melrinix.model.data.AigcAvatarRefSubmitTaskBody
import com.melrinix.model.data.AigcAvatarRefTemplateGroup
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.lantaren.SocialRepository

class AigcImageUploadViewModel : ViewModel() {
    private val repository = SocialRepository()

    /**
     * receiveAsFlow turns the repository's event channel into a flow that hands each event to only
     * one collector, so a second collector would split the events rather than see them all.
     */
    val uiState = repository.events.receiveAsFlow()

    private val params = mutableMapOf<String, String>()

    var enabled = true

    private var templateGroups: List<AigcAvatarRefTemplateGroup>? = null

    private var quota: AigcAvatarRefQuotaData? = null

    private var optionsLoaded = false

    private var uploadJob: Job? = null

    fun logSnapshotExposure(context: Context, type: String) {
        Analytics.logEvent(
            context,
            "user_ai_snapshot_exp",
            buildMap {
                put("snapshotType", type)
            },
            "user",
        )
    }

    private var imagePath: String? = null

    init {
        loadOptions()
        queryQuota()
    }

    fun loadOptions() {
        // Templates are only fetched once per view model
        if (optionsLoaded) return

        viewModelScope.launch {
            repository.getAigcAvatarRefTemplates()
            // The flag is set only after the fetch call returns, so if the call throws, the flag
            // stays false and a later loadOptions call fetches again.
            optionsLoaded = true
        }
    }

    fun queryQuota() {
        viewModelScope.launch {
            repository.queryAigcAvatarRefQuota()
        }
    }

    fun redeem(assetId: String) {
        viewModelScope.launch {
            // The body is a JSON object with one field, so assetId "a1" gives {"assetId":"a1"},
            // and it is sent with no media type.
            repository.purchaseQuota(JSONObject().put("assetId", assetId).toString().toRequestBody())
        }
    }

    fun uploadImage(body: AigcAvatarRefSubmitTaskBody) {
        // Ignore new requests while an upload is still running
        if (uploadJob?.isActive == true) return

        uploadJob = viewModelScope.launch {
            repository.submitAigcAvatarRefTask(body)
            // Clearing the reference is not what releases the guard above. A finished or failed
            // job is no longer active, so the next call goes ahead either way.
            uploadJob = null
        }
    }

    // The page reads and sets its state through these: the chosen option key per template
    // category, the template groups, the quota, and the selected category (imagePath).
    fun getParams(): MutableMap<String, String> = params

    fun getTemplateGroups(): List<AigcAvatarRefTemplateGroup>? = templateGroups

    fun setTemplateGroups(groups: List<AigcAvatarRefTemplateGroup>?) {
        templateGroups = groups
    }

    fun getQuota(): AigcAvatarRefQuotaData? = quota

    fun setQuota(data: AigcAvatarRefQuotaData?) {
        quota = data
    }

    fun getImagePath(): String? = imagePath

    fun setSelectedCategory(category: String?) {
        imagePath = category
    }
}
