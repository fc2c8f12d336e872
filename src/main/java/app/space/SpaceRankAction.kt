package app.space

import app.push2.Result
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.SpaceProvinceData
import com.melrinix.model.data.SpaceRankBannerData
import com.melrinix.model.data.SpaceRankData

/** What the space ranking's view model hands its page: the ranks, provinces, banners and share data. */
sealed class SpaceRankAction {
    data class OnSpaceRankAll(val data: List<SpaceRankData>?) : SpaceRankAction()

    data class OnSpaceRankToday(val data: List<SpaceRankData>?) : SpaceRankAction()

    data class OnSpaceRankProvince(val data: List<SpaceProvinceData>?) : SpaceRankAction()

    data class OnSpaceRankBanner(val data: List<SpaceRankBannerData>?) : SpaceRankAction()

    data class OnShareData(val result: Result<ShareData>) : SpaceRankAction()
}
