/*
 * Backs a dressing page where the user picks avatar parts, colors, saved outfits and backgrounds,
 * then redeems and saves the result. Taps update the selection maps and `selectedSaleId`, and each
 * outcome goes out as an `AvatarEvent` on one channel that the UI collects through `eventFlow`.
 * Saving runs as a chain of steps. A check (`checkAvatarPart`) or a redeem (`save`) first calls
 * the server. On success the outfit config is bound, after the image is uploaded to object storage
 * when a local image path exists. The user's points are then refreshed. Network failures, thrown
 * or returned, end as toast or `Result.Error` events instead of escaping the coroutine.
 */
package dressing

import android.content.Context
import app.api.ApiManager
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.Bus
import com.melrinix.database.AppDatabase
import com.melrinix.model.data.AvatarCheckParent
import com.melrinix.model.data.UploadFileData
import com.melrinix.model.request.UserModifyBody
import com.melrinix.model.unity.BodyUserAvatarConfig
import com.melrinix.model.unity.UnityAvatarData
import com.melrinix.network.model.NetworkResponse
import app.core.ApiClients
import app.core.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import app.auth.AppResources
import app.media.MmkvManager
import app.analytics.Analytics
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.DressingUserAvatarConfig
import com.melrinix.model.data.SaleCategories
import com.melrinix.model.data.SaleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import app.oss.OssManager
import app.push2.Result
import app.unity.bridge.UnityBridge
import app.media.BitmapUtils
import app.media.Logger

/**
 * Keeps all selection state in memory for the page's lifetime; nothing here is persisted except
 * the avatar URL written by `onUploadAvatar`.
 */
class DressingViewModel : ViewModel() {

    /**
     * Handles the redeem result from `save`; `isNotNull` carries the caller's `isEdited` flag.
     */
    private suspend fun onRedeemAvatarPartResponse(
        response: NetworkResponse<Any>?,
        data: UnityAvatarData,
        context: Context,
        isNotNull: Boolean,
        nftAvatarId: List<String>?,
        nftAvatarIds: String?
    ) {
        // A null response comes from `RedeemAvatarPartCatch`, so a thrown redeem call and a server
        // refusal both end here with a toast and no save.
        if (response == null || !response.isSuccess()) {
            eventChannel.send(AvatarEvent.OnShowToast(
                response?.message ?: BaseApplication.instance
                    .getString(AppResources.StringRes.operationFailed)
            ))
            return
        }

        val avatarImageUrl = data.imageUrl
        // Picks which ids are reported on success. For example, nftAvatarId ["a","b"] with
        // nftAvatarIds null gives ["a","b"], while nftAvatarIds "s1" gives ["s1"] whatever the
        // list holds. If both are null the result is a one-element list holding an empty string.
        val nftAvatarIdList =
            if (nftAvatarId?.isNotEmpty() == true && nftAvatarIds.isNullOrEmpty()) {
                nftAvatarId
            } else {
                listOf(nftAvatarIds ?: "")
            }

        // A non-empty `imageUrl` is treated as a local file path, so the image is uploaded first
        // and the config is bound afterwards. Without one, the config is bound straight away.
        if (!avatarImageUrl.isNullOrEmpty()) {
            // `avatarConfig` must be non-null by this point, or the `!!` throws inside the flow's
            // collector.
            val body = BodyUserAvatarConfig(
                data.avatarConfig!!,
                isNotNull,
                null,
                data.dressingSet
            )


            // When edited, `data.avatarImageUrl` travels in the `selectSalesId` slot.
            // `SaveUserAvatarConfigContinuation` later hands it to `onSaveUserAvatarConfig` as the
            // image to upload after a successful bind.
            saveAvatarConfig(
                context, avatarImageUrl, body,
                if (isNotNull) data.avatarImageUrl else null,
                nftAvatarIdList
            )
        } else {
            val body = BodyUserAvatarConfig(
                data.avatarConfig!!,
                isNotNull,
                null,
                data.dressingSet
            )

            uploadAvatarConfig(
                context, body,
                if (isNotNull) data.avatarImageUrl else null,
                nftAvatarIdList
            )
        }

        // Runs right after launching the save, so the points refresh does not wait for the bind to
        // finish; the two requests can complete in either order.
        queryUserPoint()
    }


    /**
     * The check flow's catch step emits null so the collector still runs and shows the failure
     * toast.
     */
    private suspend fun onCheckAvatarPartErrorHandler(collector: FlowCollector<NetworkResponse<AvatarCheckParent>?>) {
        collector.emit(null)
    }

    /**
     * The final save step: it binds the config on the server, then updates the in-memory outfit
     * and reports success. Only after that does it start the avatar image upload.
     */
    private suspend fun onSaveUserAvatarConfig(
        body: BodyUserAvatarConfig,
        nftAvatarIdList: List<String>,
        avatarImageUrl: String?,
        context: Context
    ) {
        try {
            val response = ApiManager.avatarSaleApi?.bindAvatarConfig(body)
            // A null response, from a missing API object, counts as a failure too; only a login
            // error is routed to the app-wide logout signal instead of a toast.
            if (response?.isSuccess() != true) {
                if (response?.isErrorNeedLogin() == true) {
                    Bus.with("key_login_out").suspendEmit("")
                } else {
                    eventChannel.send(
                        AvatarEvent.OnShowToast(
                            response?.message ?: BaseApplication.instance.getString(AppResources.StringRes.saveFailed)
                        )
                    )
                }
                return
            }

            // The in-memory outfit is replaced only after the server accepts it. `onClickCategory`
            // and `onClickCollectChange` later reload the Unity avatar from this copy.
            userAvatarConfig?.avatarConfig = body.avatarConfig.toMutableList()
            eventChannel.send(AvatarEvent.OnSaveSuccess(nftAvatarIdList))

            // `avatarImageUrl` here is the value passed down as `selectSalesId`. It is null unless
            // the save started with `isEdited` true.
            if (!avatarImageUrl.isNullOrEmpty()) {
                uploadAvatarImage(context, avatarImageUrl)
            }
        } catch (e: Exception) {
            // A failure while saving shows the generic save failure text.
            eventChannel.send(
                AvatarEvent.OnShowToast(
                    BaseApplication.instance.getString(AppResources.StringRes.saveFailed)
                )
            )
        }
    }

    /**
     * Handles the result of `checkAvatarPart`: if nothing in the outfit needs buying, it saves
     * directly; otherwise it hands the items to the UI.
     */
    private suspend fun onCheckAvatarPartResponse(
        response: NetworkResponse<AvatarCheckParent>?,
        data: UnityAvatarData,
        context: Context,
        isNotNull: Boolean
    ) {
        if (response != null && response.isSuccess()) {
            // All three lists being empty or null means the user already owns everything, so no
            // redeem step is needed and the saved ids are null.
            if (response.data?.saleAvatarParts.isNullOrEmpty()
                && response.data?.childSaleAvatarParts.isNullOrEmpty()
                && response.data?.saleAvatarSet == null
            ) {

                val avatarImageUrl = data.imageUrl
                if (!avatarImageUrl.isNullOrEmpty()) {
                    val body = BodyUserAvatarConfig(
                        data.avatarConfig!!,
                        isNotNull,
                        null,
                        data.dressingSet
                    )
                    saveAvatarConfig(
                        context,
                        avatarImageUrl,
                        body,
                        if (isNotNull) data.avatarImageUrl else null,
                        null
                    )
                } else {
                    val body = BodyUserAvatarConfig(
                        data.avatarConfig!!,
                        isNotNull,
                        null,
                        data.dressingSet
                    )
                    uploadAvatarConfig(
                        context, body,
                        if (isNotNull) data.avatarImageUrl else null,
                        null
                    )
                }
            } else {
                // Something still needs redeeming; the UI gets the parts, child parts or set and
                // decides whether to call `save`.
                eventChannel.send(
                    AvatarEvent.OnCheckAvatarData(
                        response.data,
                        data, isNotNull
                    )
                )
            }
        } else {
            eventChannel.send(
                AvatarEvent.OnShowToast(
                    response?.message
                        ?: BaseApplication.instance.getString(AppResources.StringRes.operationFailed)
                )
            )
        }
    }


    /**
     * Sets the user's avatar on the server first, and only on success writes the CDN URL to local
     * storage. A null `cdnUrl` skips both local writes even though the server was updated.
     */
    internal suspend fun onUploadAvatar(
        avatarUrl: String,
        response: NetworkResponse<UploadFileData>
    ) {
        val resp = ApiClients.getCustomService()?.modifyUser(
            UserModifyBody(avatar = avatarUrl)
        )
        if (resp?.isSuccess() != true) {
            return
        }

        if (response.data?.cdnUrl.isNullOrEmpty()) {
            return
        }
        // The cached URL key is also read elsewhere through `MmkvManager`, so it must match those
        // readers.
        MmkvManager.putValue(
            "app_avatar",
            response.data?.cdnUrl
        )

        // Without a signed-in user id or a stored row, the database update is skipped and only the
        // cached value changes.
        val uid = AppConfig.currentUserId ?: return
        val user = AppDatabase.instance?.userInfoDao?.findByUserId(uid) ?: return
        user.avatar = response.data?.cdnUrl
        // Writes the whole row back with `insert`; only the avatar field has been changed on the
        // fetched copy.
        AppDatabase.instance?.userInfoDao?.insert(user)
    }


    /**
     * These strings are the ids compared against `category` and `currentCategory`, and the type
     * keys sent to `querySaleCategories` and `queryUserBackpack`.
     */
    companion object {
        /**
         * Backpack query type whose reply fills `avatarParts` in `queryMyBackpack`.
         */
        const val AVATAR_ALL = "AVATARS"
        /**
         * Backpack query type whose reply fills `avatarConfigs` in `queryMyAvatarConfig`.
         */
        const val AVATAR_CONFIGS = "AVATARCONFIGS"
        /**
         * Backpack query type whose reply carries `points` in `queryUserPoint`.
         */
        const val AVATAR_POINT = "POINT"
        /** The sale type of the dressing categories. */
        const val AVATAR_PART = "AVATAR_PART"
        /**
         * The collection category: items tapped here set `selectedSaleId`, which switches
         * `checkAvatarPart` to checking a whole set.
         */
        const val AVATAR_PART_COLLECTION = "AVATAR_PART_COLLECTION"
        /**
         * Top-level category that shows saved outfits via `queryMyCollect` instead of sale assets.
         */
        const val AVATAR_PART_MY = "AVATAR_PART_MY"
        /**
         * Top-level category for backgrounds; both the category list and its assets come from
         * `queryDressingBackgroundSet`.
         */
        const val DRESSING_SET = "DRESSING_SET"
        /**
         * The remaining three are child-category ids routed by `onCategorySelected` to the user's
         * own lists instead of the store.
         */
        const val MY_COLLECTION = "avatar_my"
        const val MY_CUSTOM_AVATAR = "part_my"
        const val MY_CUSTOM_AVATAR_CONFIG = "part_config_my"
    }

    // 合集分类下选中的saleId，不为空时按套装校验
    private var selectedSaleId: String? = null

    // 当前的类型(用于区分)
    var currentCategory: String? = null

    // 当前正在选择颜色的部件
    var selectedColorPart: String? = null

    // 页面事件
    private val events = Channel<AvatarEvent>()

    /** The event channel and the browsed category under the names the view model's pieces read. */
    val eventChannel get() = events

    /**
     * Reads and writes `category` itself, so the two names always hold the same value.
     */
    var categoryId2: String?
        get() = category
        set(value) { category = value }

    // 当前一级分类
    var category: String? = null

    // 暴露为 Flow
    val eventFlow: Flow<AvatarEvent> = events.receiveAsFlow()

    // 存储上次选中的avatar
    val selectedAvatars = HashMap<String, String?>()

    // config类的选中，切换其他部件时直接取消
    val configSales = HashMap<String, String?>()

    // 存储上次选中部件的颜色
    val colorSales = HashMap<String, String?>()

    // 用于存储avatar person数据
    var userAvatarConfig: DressingUserAvatarConfig? = null

    // 当前类别
    var categories: SaleCategories? = null

    /**
     * Asks the server whether the current outfit contains anything not yet owned. It builds the
     * JSON body by hand: config ["x","y"] becomes {"avatarConfig":["x","y"]}. A null config
     * becomes {"avatarConfig":null}. A selected collection set is checked by its saleId instead.
     */
    fun checkAvatarPart(
        context: Context,
        data: UnityAvatarData,
        isEdited: Boolean
    ) {
        // The flow's catch emits null and the collector maps null to a failure toast, so an
        // exception never cancels `viewModelScope`.
        flow {
            emit(
                if (selectedSaleId.isNullOrEmpty()) {
                    val avatarConfig =
                        data.avatarConfig?.joinToString(prefix = "[", postfix = "]") {
                            "\"${it}\""
                        }
                    // Items are quoted but not escaped, so a config value holding a quote would
                    // produce invalid JSON.
                    ApiManager.avatarSaleApi?.checkHasAvatarPart("{\"avatarConfig\":${avatarConfig}}".toRequestBody())
                } else {
                    ApiManager.avatarSaleApi?.checkHasAvatarSet("{\"saleId\":\"${selectedSaleId}\"}".toRequestBody())
                }
            )
        }.catch(CheckAvatarPartCatch())
            .onEach(CheckAvatarPartCollector(data, this, context, isEdited))
            .launchIn(viewModelScope)
    }

    fun logPageExposure(context: Context) {
        Analytics.track(context, "user_dress_page_exp", null, "user_dress")
    }

    /**
     * Updates the selection maps for a tapped item and tells the UI to apply or remove it. The
     * maps use the child category as key and the saleId as value.
     */
    fun onClickAvatar(item: AvatarSale) {
        // A saved outfit replaces everything, so both maps are emptied and its id is stored under
        // a fixed key instead of a category.
        if (item.localType == SaleType.MyCollect) {
            selectedSaleId = null
            selectedAvatars.clear()
            configSales.clear()
            selectedAvatars["self_avatar_collect"] = item.saleId
            viewModelScope.launch {
                events.send(AvatarEvent.OnClickAvatar(item))
            }
        } else if (item.localType == SaleType.BackgroundImage) {
            selectedSaleId = null
            // `currentCategory` must be set before a background is tapped, or the `!!` throws.
            selectedAvatars[currentCategory!!] = item.saleId
            viewModelScope.launch {
                events.send(AvatarEvent.OnClickAvatar(item))
            }
        } else {
            // Only taps inside the collection category keep a set id; any other tap makes the next
            // check go part by part.
            selectedSaleId = if (AVATAR_PART_COLLECTION.equals(category)) item.saleId else null
            // With no child category there is nowhere to record the choice, so the item is only
            // forwarded.
            if (currentCategory.isNullOrEmpty()) {
                viewModelScope.launch {
                    events.send(AvatarEvent.OnClickAvatar(item))
                }
            } else if (selectedAvatars.containsKey(currentCategory) ||
                configSales.containsKey(currentCategory)
            ) {
                // Tapping the item already chosen for this category acts as a toggle and removes
                // it. For example, with hair→"s1" stored, tapping "s1" again clears hair from both
                // maps and sends `OnUnbindAvatar`.
                if (selectedAvatars[currentCategory] == item.saleId || configSales[currentCategory] == item.saleId) {
                    // 取消选择
                    selectedAvatars.remove(currentCategory)
                    configSales.remove(currentCategory)
                    // The remembered color for this item is dropped only when it has color
                    // variants.
                    if (item.childSaleAssets?.isNotEmpty() == true) {
                        colorSales.remove(
                            item.saleId
                        )
                    }
                    viewModelScope.launch {
                        selectedSaleId = null
                        events.send(AvatarEvent.OnUnbindAvatar(item))
                    }
                } else {
                    // "CONFIG" items and plain parts exclude each other: choosing one kind wipes
                    // every category's entries of the other kind. In this branch, other
                    // categories' entries of the same kind are kept.
                    if (item.loadType == "CONFIG") {
                        selectedAvatars.clear()
                        configSales[currentCategory!!] = item.saleId
                    } else {
                        configSales.clear()
                        selectedAvatars[currentCategory!!] = item.saleId
                    }
                    viewModelScope.launch {
                        events.send(AvatarEvent.OnClickAvatar(item))
                    }
                }
            } else {
                // First choice in this category: a "CONFIG" item clears both maps, so it becomes
                // the only selection, while a plain part only clears the config choices.
                if (item.loadType == "CONFIG") {
                    selectedAvatars.clear()
                    configSales.clear()
                    configSales[currentCategory!!] = item.saleId
                } else {
                    configSales.clear()
                    selectedAvatars[currentCategory!!] = item.saleId
                }
                viewModelScope.launch {
                    events.send(AvatarEvent.OnClickAvatar(item))
                }
            }
        }
    }

    /**
     * Records a color choice for the part named by `selectedColorPart`; nothing happens until a
     * part is chosen for coloring.
     */
    fun onClickAvatarColor(item: AvatarSale) {
        if (selectedColorPart.isNullOrEmpty()) {
            return
        }
        // Stores the part under the current category, or under an empty key when there is none, so
        // the part stays selected while it is colored.
        selectedAvatars[currentCategory ?: ""] = selectedColorPart
        if (colorSales.containsKey(selectedColorPart)) {
            // Tapping the current color again removes it. For example, with colorSales
            // {"p1":"c1"}, tapping "c1" empties the category's value and sends an unbind flagged
            // as a color.
            if (colorSales[selectedColorPart] == item.saleId) {
                selectedAvatars[currentCategory ?: ""] = ""
                colorSales.remove(selectedColorPart)
                viewModelScope.launch {
                    events.send(AvatarEvent.OnUnbindAvatar(item, true))
                }
            } else {
                colorSales[selectedColorPart!!] = item.saleId
                viewModelScope.launch {
                    events.send(AvatarEvent.OnClickAvatarColor(item))
                }
            }
        } else {
            colorSales[selectedColorPart!!] = item.saleId
            viewModelScope.launch {
                events.send(AvatarEvent.OnClickAvatarColor(item))
            }
        }
    }

    /**
     * Switches the top-level category; tapping the one already shown does nothing.
     */
    fun onClickCategory(item: SaleCategories) {
        if (this.category == item.categoryId) return
        // 切换分类后直接显示上次的选中状态
        if (AVATAR_PART_COLLECTION == this.category) {
            selectedSaleId = null
            viewModelScope.launch {
                configSales.clear()
                userAvatarConfig?.avatarConfig.let {
                    UnityBridge.sendMessage(
                        "DressingManager",
                        "LoadAvatarByAvatarConfig",
                        it?.joinToString(prefix = "[", postfix = "]") { user ->
                            "\"${user}\""
                        }.toString()
                    )
                }
            }
        }
        this.category = item.categoryId
        // Saved outfits and backgrounds have their own loaders; every other category lists its
        // children and loads the first child's assets.
        if (AVATAR_PART_MY == item.categoryId) {
            selectedSaleId = null
            queryMyCollect()
        } else if (DRESSING_SET == item.categoryId) {
            selectedSaleId = null
            queryDressingBackgroundSet()
        } else {
            viewModelScope.launch {
                try {
                    events.send(AvatarEvent.OnSaleSetChildCategory(item.childCategories))
                    // An empty child list is reported as a category failure with code -3, after
                    // the empty list itself has been sent.
                    if (item.childCategories?.isNotEmpty() == true) {
                        currentCategory = item.childCategories?.firstOrNull()?.categoryId
                        fetchCategoryAssets(currentCategory)
                    } else {
                        events.send(
                            AvatarEvent.SaleSetCategoryEvent(
                                Result.Error(
                                    BaseApplication.getInstance().getString(R.string.request_failed),
                                    -3
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    events.send(
                        AvatarEvent.SaleSetCategoryEvent(
                            Result.Error(
                                BaseApplication.getInstance().getString(R.string.request_failed)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens the saved-outfit list from anywhere, undoing a collection-set preview first in the
     * same way as `onClickCategory`.
     */
    fun onClickCollectChange() {
        selectedSaleId = null
        // 切换分类后直接显示上次的选中状态
        if (this.category == AVATAR_PART_COLLECTION) {
            viewModelScope.launch {
                configSales.clear()
                userAvatarConfig?.avatarConfig.let {
                    UnityBridge.sendMessage(
                        "DressingManager",
                        "LoadAvatarByAvatarConfig",
                        it?.joinToString(prefix = "[", postfix = "]") { c ->
                            "\"${c}\""
                        }.toString()
                    )
                }
            }
        }
        category = AVATAR_PART_MY
        queryMyCollect()
    }

    fun onClickCategoryItem(item: SaleCategories) {
        onCategorySelected(item.categoryId)
    }

    /**
     * Ignores null, empty and repeated ids. The three "my" ids query the user's own items; any
     * other id loads store assets.
     */
    fun onCategorySelected(categoryId: String?) {
        if (!categoryId.isNullOrEmpty()) {
            // 防止点击当前正在显示的类别
            if (currentCategory == categoryId) return
            currentCategory = categoryId
            when (categoryId) {
                MY_COLLECTION -> {
                    queryMyCollect()
                }

                MY_CUSTOM_AVATAR -> {
                    queryMyBackpack()
                }

                MY_CUSTOM_AVATAR_CONFIG -> {
                    queryMyAvatarConfig()
                }

                else -> {
                    fetchCategoryAssets(categoryId)
                }
            }

        }
    }

    /**
     * Runs the delete-from-collection step for the item in the view model's scope.
     */
    fun onAvatarSelected(item: AvatarSale) {
        viewModelScope.launch { DeleteCollectCoroutine(item, this@DressingViewModel).run() }
    }

    /**
     * 长按点击item会触发该操作
     */
    fun onLongClickAvatar(item: AvatarSale) {
        viewModelScope.launch {
            events.send(AvatarEvent.OnLongClickAvatar(item))
        }
    }

    /**
     * Empty ids are dropped, so no request goes out for a category without an id.
     */
    private fun fetchCategoryAssets(categoryId: String?) {
        if (!categoryId.isNullOrEmpty()) {
            viewModelScope.launch { QueryAvatarSaleSetCoroutine(categoryId, this@DressingViewModel).run() }
        }
    }

    /**
     * Loads background categories and, from the first one, its first child's assets. It also moves
     * `category` to that category's id.
     */
    fun queryDressingBackgroundSet() {
        viewModelScope.launch {
            try {
                val response =
                    ApiManager.avatarSaleApi?.querySaleCategories(DRESSING_SET)
                if (response != null && response.isSuccess()) {
                    val query = response.data?.saleCategories
                    if (!query.isNullOrEmpty()) {
                        // Only the first returned category is used; further ones are ignored.
                        val bgCategory = query.first()
                        category = bgCategory.categoryId
                        // An empty child list leaves currentCategory null, and the child list is
                        // still sent.
                        currentCategory = bgCategory.childCategories?.firstOrNull()?.categoryId
                        events.send(AvatarEvent.OnSaleSetChildCategory(bgCategory.childCategories))
                        if (bgCategory.childCategories?.isNotEmpty() == true) {
                            fetchCategoryAssets(bgCategory.childCategories!!.first().categoryId)
                        }
                    } else {
                        // An empty category list is reported as a list error with the server's
                        // message and code, or -2.
                        events.send(
                            AvatarEvent.OnAvatarList(
                                Result.Error(
                                    response.message
                                        ?: BaseApplication.getInstance().getString(R.string.request_failed),
                                    response.code ?: -2
                                )
                            )
                        )
                    }
                } else {
                    events.send(
                        AvatarEvent.OnAvatarList(
                            Result.Error(
                                response?.message
                                    ?: BaseApplication.getInstance().getString(R.string.request_failed),
                                response?.code ?: -2
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                events.send(
                    AvatarEvent.OnAvatarList(
                        Result.Error(
                            BaseApplication.getInstance().getString(R.string.request_failed)
                        )
                    )
                )
            }
        }
    }

    /**
     * The two loads run as sibling coroutines, so the categories event and the outfit event can
     * arrive in either order.
     */
    fun queryInit() {
        viewModelScope.launch {
            launch(block = QueryInitSaleCategories(this@DressingViewModel))
            launch(block = QueryInitAvatarConfig(this@DressingViewModel))
        }
    }

    /**
     * Maps saved configs to `AvatarSale` items marked owned. A missing list gives `Success(null)`,
     * not an error.
     */
    fun queryMyAvatarConfig() {
        viewModelScope.launch {
            try {
                val response =
                    ApiManager.avatarSaleApi?.queryUserBackpack(AVATAR_CONFIGS)
                if (response != null && response.isSuccess()) {
                    // `Result.Success` holds a mutable copy so the receiver can change the list.
                    events.send(
                        AvatarEvent.OnAvatarList(
                            Result.Success(
                                data = response.data?.avatarConfigs?.map {
                                    AvatarSale(
                                        it.saleId,
                                        it.saleName,
                                        it.thumbnail,
                                        it.asset,
                                        it.loadType,
                                        null,
                                        null,
                                        localType = SaleType.MyBackpack,
                                        own = true
                                    )
                                }?.toMutableList()
                            )
                        )
                    )
                } else {
                    events.send(
                        AvatarEvent.OnAvatarList(
                            Result.Error(
                                response?.message
                                    ?: BaseApplication.getInstance().getString(R.string.request_failed),
                                response?.code ?: -2
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                events.send(
                    AvatarEvent.OnAvatarList(
                        Result.Error(
                            BaseApplication.getInstance().getString(R.string.request_failed)
                        )
                    )
                )
            }
        }
    }

    /**
     * Same as `queryMyAvatarConfig` but reads the `avatarParts` of the backpack reply.
     */
    fun queryMyBackpack() {
        viewModelScope.launch {
            try {
                val response = ApiManager.avatarSaleApi?.queryUserBackpack(AVATAR_ALL)
                if (response != null && response.isSuccess()) {
                    events.send(
                        AvatarEvent.OnAvatarList(
                            Result.Success(
                                data = response.data?.avatarParts?.map {
                                    AvatarSale(
                                        it.saleId,
                                        it.saleName,
                                        it.thumbnail,
                                        it.asset,
                                        it.loadType,
                                        null,
                                        null,
                                        localType = SaleType.MyBackpack,
                                        own = true
                                    )
                                }?.toMutableList()
                            )
                        )
                    )
                } else {
                    events.send(
                        AvatarEvent.OnAvatarList(
                            Result.Error(
                                response?.message
                                    ?: BaseApplication.getInstance().getString(R.string.request_failed),
                                response?.code ?: -2
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                events.send(
                    AvatarEvent.OnAvatarList(
                        Result.Error(
                            BaseApplication.getInstance().getString(R.string.request_failed)
                        )
                    )
                )
            }

        }
    }

    /**
     * Lists saved outfits. The configId stands as saleId, so `onClickAvatar` stores it under the
     * saved-outfit key.
     */
    fun queryMyCollect() {
        viewModelScope.launch {
            try {
                val response = ApiManager.avatarSaleApi?.queryAvatarConfigs()
                if (response != null && response.isSuccess()) {
                    val datalist = response.data?.userAvatarConfigs?.map {
                        AvatarSale(
                            it.configId,
                            null,
                            it.thumbnail,
                            null,
                            null,
                            it.dressingSet,
                            it.avatarConfig,
                            localType = SaleType.MyCollect
                        )
                    }?.toMutableList()
                    // 列表首位是新增收藏的入口
                    datalist?.add(
                        0,
                        AvatarSale(null, null, null, null, null, localType = SaleType.MyCollectAdd)
                    )
                    events.send(
                        AvatarEvent.OnAvatarList(
                            Result.Success(data = datalist)
                        )
                    )
                } else {
                    events.send(
                        AvatarEvent.OnAvatarList(
                            Result.Error(
                                response?.message
                                    ?: BaseApplication.getInstance().getString(R.string.request_failed),
                                response?.code ?: -2
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                events.send(
                    AvatarEvent.OnAvatarList(
                        Result.Error(
                            BaseApplication.getInstance().getString(R.string.request_failed)
                        )
                    )
                )
            }

        }
    }

    /**
     * Closing the channel ends `eventFlow` for collectors. A later `send` from a still-running
     * coroutine would throw instead of waiting.
     */
    override fun onCleared() {
        super.onCleared()
        events.close()
    }

    /**
     * Sends `Loading` first so the UI can show progress. It then sends exactly one `Success` or
     * `Error` for this request.
     */
    fun queryUserPoint() {
        viewModelScope.launch {
            try {
                // `events` has no buffer, so each `send` waits until a collector takes the event;
                // with no collector this coroutine stays suspended.
                events.send(AvatarEvent.OnUserPoint(Result.Loading))
                val response = ApiManager.avatarSaleApi?.queryUserBackpack(AVATAR_POINT)
                if (response != null && response.isSuccess()) {
                    events.send(AvatarEvent.OnUserPoint(Result.Success(response.data?.points)))
                } else {
                    events.send(
                        AvatarEvent.OnUserPoint(
                            Result.Error(
                                response?.message
                                    ?: BaseApplication.getInstance().getString(R.string.request_failed),
                                response?.code ?: -2
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                events.send(
                    AvatarEvent.OnUserPoint(
                        Result.Error(
                            BaseApplication.getInstance().getString(R.string.request_failed)
                        )
                    )
                )
            }

        }
    }

    /**
     * Redeems the chosen set or parts, then saves through `onRedeemAvatarPartResponse`. A thrown
     * request becomes a null result and ends in a failure toast.
     */
    fun save(
        context: Context,
        defaultAvatarIds: List<String>?,
        selectSalesId: String?,
        data: UnityAvatarData,
        isEdited: Boolean
    ) {
        flow(RedeemAvatarPartFlow(defaultAvatarIds, selectSalesId))
            .catch(RedeemAvatarPartCatch())
            .onEach(RedeemAvatarPartCollector(data, this, context, isEdited, defaultAvatarIds, selectSalesId))
            .launchIn(viewModelScope)
    }

    fun logSaveClick(context: Context) {
        Analytics.track(context, "user_dress_save_clk", null, "user_dress")
    }

    /**
     * Binds the config on the IO dispatcher. Note the argument swap: `selectSalesId` becomes the
     * image to upload afterwards, and `defaultAvatarIds` becomes the ids reported in
     * `OnSaveSuccess`.
     */
    fun uploadAvatarConfig(
        context: Context,
        body: BodyUserAvatarConfig,
        selectSalesId: String?,
        defaultAvatarIds: List<String>?
    ) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = SaveUserAvatarConfigContinuation(
                body,
                this,
                defaultAvatarIds,
                selectSalesId,
                context
            )
        )
    }

    /**
     * A null path ends the launch at once, so no upload coroutine is created.
     */
    fun uploadAvatarImage(context: Context, filePath: String?) {
        viewModelScope.launch(Dispatchers.IO) { UploadAvatarCoroutine(filePath ?: return@launch, context, this@DressingViewModel).run() }
    }

    /**
     * Starts the image upload step with everything the later bind needs carried along.
     */
    fun saveAvatarConfig(
        context: Context, path: String, body: BodyUserAvatarConfig,
        selectSalesId: String?,
        defaultAvatarIds: List<String>?
    ) {
        viewModelScope.launch(
        ) { UploadImageCoroutine(path, this@DressingViewModel, context, body, selectSalesId, defaultAvatarIds).run() }
    }

    /**
     * Uploads the outfit image to object storage with the temporary credentials from `response`,
     * then binds the config with the uploaded image as its thumbnail.
     */
    fun uploadToStorage(
        context: Context,
        response: NetworkResponse<UploadFileData>,
        path: String,
        body: BodyUserAvatarConfig,
        selectSalesId: String?,
        defaultAvatarIds: List<String>?
    ) {
        // A new manager per call, configured by `init` before any upload, since the credentials
        // differ per response.
        val ossManager = OssManager()
        // 先配置上传凭证
        ossManager.init(
            context,
            response.data?.endpoint,
            response.data?.accessKey,
            response.data?.secretKey,
            response.data?.securityToken
        )
        // 第二步，上传
        val bitmap = BitmapFactory.decodeFile(path)
        // The bitmap is compressed to at most 700 × 1024 = 716800 bytes before upload.
        val image = BitmapUtils.compressToSizeLimit(bitmap, 700 * 1024L, false)
        // The object key is the folder plus "/" plus the file name. A null part shows up as the
        // text "null" in the key.
        ossManager.asyncUploadBytes(response.data?.bucket,
            response.data?.fileObject + "/" + response.data?.fileName,
            image,
            { ok ->
                Logger.e(message = "ok = $ok")
                // The success value from the upload becomes the thumbnail; the config is bound
                // only after this point.
                body.thumbnail = ok
                uploadAvatarConfig(
                    context,
                    body,
                    selectSalesId = selectSalesId,
                    defaultAvatarIds = defaultAvatarIds
                )
            }) { errorCode ->
            Logger.e(message = "errorCode = $errorCode")
            // On upload failure the config is not bound; the follow-up step runs on the main
            // scope.
            viewModelScope.launch { UploadBgImageCoroutine(this@DressingViewModel).run() }
        }
    }

    // The steps that the flows and launches above name: each hands its result to this view model's own handlers.

    private fun CheckAvatarPartCatch(): suspend FlowCollector<NetworkResponse<AvatarCheckParent>?>.(Throwable) -> Unit =
        { onCheckAvatarPartErrorHandler(this) }

    /**
     * Builds the collector that sends each check result to `onCheckAvatarPartResponse`, passing
     * `isEdited` on as `isNotNull`.
     */
    private fun CheckAvatarPartCollector(
        data: UnityAvatarData, viewModel: DressingViewModel, context: Context, isEdited: Boolean
    ): suspend (NetworkResponse<AvatarCheckParent>?) -> Unit = { viewModel.onCheckAvatarPartResponse(it, data, context, isEdited) }

    /** Redeems the chosen set by its saleId, or else the listed parts. */
    private fun RedeemAvatarPartFlow(
        defaultAvatarIds: List<String>?, selectSalesId: String?
    ): suspend FlowCollector<NetworkResponse<Any>?>.() -> Unit = {
        val api = ApiManager.avatarSaleApi
        emit(
            if (!selectSalesId.isNullOrEmpty()) {
                // The body is built with `JSONObject`, so the saleId is escaped correctly.
                api?.redeemAvatarSet(JSONObject().put("saleId", selectSalesId).toString().toRequestBody())
            } else {
                // A null id list is sent as an empty array, so the request still goes out.
                api?.redeemAvatarPart(JSONObject().put("saleIds", JSONArray(defaultAvatarIds ?: emptyList<String>())).toString().toRequestBody())
            }
        )
    }

    /**
     * Turns any thrown error from the redeem flow into a null result for the collector.
     */
    private fun RedeemAvatarPartCatch(): suspend FlowCollector<NetworkResponse<Any>?>.(Throwable) -> Unit = { emit(null) }

    /**
     * Builds the collector that passes each redeem result and the caller's ids on to
     * `onRedeemAvatarPartResponse`.
     */
    private fun RedeemAvatarPartCollector(
        data: UnityAvatarData, viewModel: DressingViewModel, context: Context, isEdited: Boolean,
        defaultAvatarIds: List<String>?, selectSalesId: String?
    ): suspend (NetworkResponse<Any>?) -> Unit =
        { viewModel.onRedeemAvatarPartResponse(it, data, context, isEdited, defaultAvatarIds, selectSalesId) }

    /** selectSalesId carries the avatar image to upload after the save, defaultAvatarIds the saved ids. */
    private fun SaveUserAvatarConfigContinuation(
        body: BodyUserAvatarConfig, viewModel: DressingViewModel, defaultAvatarIds: List<String>?,
        selectSalesId: String?, context: Context
    ): suspend CoroutineScope.() -> Unit =
        { viewModel.onSaveUserAvatarConfig(body, defaultAvatarIds ?: emptyList(), selectSalesId, context) }

    /** The dressing categories (each with its child categories) for the page's first load. */
    private fun QueryInitSaleCategories(viewModel: DressingViewModel): suspend CoroutineScope.() -> Unit = {
        try {
            // Loads the categories of the `AVATAR_PART` sale type; the UI gets them, or an error,
            // as a `SaleSetCategoryEvent`.
            val response = ApiManager.avatarSaleApi?.querySaleCategories(AVATAR_PART)
            if (response != null && response.isSuccess()) {
                // The list may be null inside `Success` if the reply had no data.
                viewModel.eventChannel.send(AvatarEvent.SaleSetCategoryEvent(Result.Success(response.data?.saleCategories)))
            } else {
                viewModel.eventChannel.send(AvatarEvent.SaleSetCategoryEvent(Result.Error(
                    response?.message ?: BaseApplication.getInstance().getString(R.string.request_failed), response?.code ?: -2
                )))
            }
        } catch (e: Exception) {
            viewModel.eventChannel.send(AvatarEvent.SaleSetCategoryEvent(Result.Error(BaseApplication.getInstance().getString(R.string.request_failed))))
        }
    }

    /** The outfit the user wears now, kept as the page's starting point. */
    private fun QueryInitAvatarConfig(viewModel: DressingViewModel): suspend CoroutineScope.() -> Unit = {
        try {
            // A null user id is passed through as is; what the server makes of it is up to the
            // API.
            val response = ApiManager.avatarSaleApi?.queryAvatarConfig(AppConfig.currentUserId)
            val data = response?.data
            // The outfit is stored and announced only when data is present; otherwise
            // `userAvatarConfig` stays null, and later restores send "null" to Unity.
            if (response != null && response.isSuccess() && data != null) {
                viewModel.userAvatarConfig = data
                viewModel.eventChannel.send(AvatarEvent.OnUserAvatarConfig(data))
            }
        } catch (e: Exception) {
            // without a worn outfit the avatar stays at its defaults
        }
    }
}
