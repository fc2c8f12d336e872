/*
 * Loads space ranking data (total and daily heat ranks, province ranks, activity banners) plus
 * share data, and reports each outcome as a SpaceRankAction on one channel that the screen reads
 * through eventFlow. Every request runs inside viewModelScope, so it is cancelled when the
 * ViewModel is cleared. The four queries make their API call on the IO dispatcher. Province and
 * banner lists are also kept in fields for later reads, and both are requested once from init.
 */
package app.space

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.core.AppConfig
import app.push2.Result
import com.melrinix.model.data.SpaceProvinceData
import com.melrinix.model.data.SpaceRankBannerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SpaceRankViewModel : ViewModel() {

    var provinceSpaceRankList: ArrayList<SpaceProvinceData>? = null

    var bannerList: ArrayList<SpaceRankBannerData>? = null

    /**
     * Default capacity is rendezvous, so each send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val _eventChannel = Channel<SpaceRankAction>()
    val eventFlow = _eventChannel.receiveAsFlow()

    fun generateShareData(url: String?) {
        viewModelScope.launch {
            try {
                // Loading is sent before the url check, so an empty or null url produces Loading
                // followed by Error.
                _eventChannel.send(SpaceRankAction.OnShareData(Result.Loading))
                val resp = if(!url.isNullOrEmpty()) {
                    // A null custom service leaves resp null, which falls to the error branch with
                    // code -1.
                    ApiClients.getCustomService()?.generateShareData(url, AppConfig.currentUserId ?: "")
                } else {
                    _eventChannel.send(SpaceRankAction.OnShareData(Result.Error("分享失败")))
                    return@launch
                }
                // Success needs both the success flag and non-null shareData; otherwise the
                // response's message and code are sent, with fallbacks when they are null.
                if(resp?.isSuccess == true && resp.data?.shareData != null) {
                    _eventChannel.send(SpaceRankAction.OnShareData(Result.Success(resp.data?.shareData!!)))
                } else {
                    _eventChannel.send(SpaceRankAction.OnShareData(Result.Error(resp?.message ?: "网络错误", resp?.code ?: -1)))
                }
            } catch (e: Exception) {
                _eventChannel.send(SpaceRankAction.OnShareData(Result.Error("网络错误")))
            }
        }
    }

    fun querySpaceAll(spaceId: String?) {
        flow {
            emit(ApiManager.recordApi?.querySpaceTotalHeatRank(spaceId))
        }.flowOn(Dispatchers.IO).onEach {
            // Each rank entry gets ownerAvatar by looking up its adminUserId in adminUsers, or
            // null when there is no match. A null response sends null, while a thrown error sends
            // an empty list.
            val adminUsers = it?.data?.adminUsers
            val spaceRanks = it?.data?.spaceRanks
            _eventChannel.send(SpaceRankAction.OnSpaceRankAll(spaceRanks?.map { bean ->
                bean.ownerAvatar = adminUsers?.get(bean.adminUserId)?.avatar
                bean
            }))
        }.catch {
            _eventChannel.send(SpaceRankAction.OnSpaceRankAll(emptyList()))
        }.launchIn(viewModelScope)
    }

    fun querySpaceProvince() {
        flow {
            emit(ApiManager.recordApi?.querySpaceProvinces())
        }.flowOn(Dispatchers.IO).onEach {
            val provinces = it?.data?.spaceProvinces
            // The copy gives the field its own list, and null provinces clear the field.
            provinceSpaceRankList = provinces?.let { list -> ArrayList(list) }
            _eventChannel.send(SpaceRankAction.OnSpaceRankProvince(provinces))
        }.catch {
            _eventChannel.send(SpaceRankAction.OnSpaceRankProvince(emptyList()))
        }.launchIn(viewModelScope)
    }

    fun querySpaceToday(spaceId: String?) {
        flow {
            emit(ApiManager.recordApi?.querySpaceDailyHeatRank(spaceId))
        }.flowOn(Dispatchers.IO).onEach {
            val adminUsers = it?.data?.adminUsers
            val spaceRanks = it?.data?.spaceRanks
            // Same avatar lookup as querySpaceAll, applied to the daily ranking.
            _eventChannel.send(SpaceRankAction.OnSpaceRankToday(spaceRanks?.map { bean ->
                bean.ownerAvatar = adminUsers?.get(bean.adminUserId)?.avatar
                bean
            }))
        }.catch {
            _eventChannel.send(SpaceRankAction.OnSpaceRankToday(emptyList()))
        }.launchIn(viewModelScope)
    }

    fun rankActivityBanner() {
        flow {
            emit(ApiManager.recordApi?.queryRankActivityBanner())
        }.flowOn(Dispatchers.IO).onEach {
            val banners = it?.data?.banners
            bannerList = banners?.let { list -> ArrayList(list) }
            _eventChannel.send(SpaceRankAction.OnSpaceRankBanner(banners))
        }.catch {
            _eventChannel.send(SpaceRankAction.OnSpaceRankBanner(emptyList()))
        }.launchIn(viewModelScope)
    }

    /**
     * Provinces and banners load on creation, while rank queries wait for a caller to supply a
     * spaceId.
     */
    init {
        querySpaceProvince()
        rankActivityBanner()
    }

    /** The provinces and banners last loaded, under the names the ranking page reads them by. */
    fun getProvinces() = provinceSpaceRankList

    /**
     * Null until the first banner response arrives. A failed request leaves the earlier value in
     * place.
     */
    fun getBanners() = bannerList
}
