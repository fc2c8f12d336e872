/*
 * Each method runs one remote space call through BaseRepository's request helper and sends the
 * outcome into one shared channel, wrapped in the matching SpaceAction subtype, instead of
 * returning it. Callers start a suspend method and read results from getChannel(), telling them
 * apart by SpaceAction type. The channel has no buffer, so each send suspends the caller until a
 * receiver takes the value, and a consumer must be reading while requests run. After close(),
 * further sends fail.
 */
package app.lantaren

import app.api.ApiManager
import app.result.SpaceAction
import com.melrinix.model.data.BlockSpaceMemberBody
import com.melrinix.model.data.VelneVexWidgetBody
import com.melrinix.model.request.SpaceConfigBody
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.request.SpaceFollowBody
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel

class SpaceRepository : BaseRepository() {

    /**
     * Read once when the repository is built. Every call uses ?., so when this is null the request
     * lambda yields null without calling anything, and whatever request makes of that null is
     * still sent.
     */
    private val api = ApiManager.instance.recordApi

    // Every request result is sent through this channel as a SpaceAction.
    private val channel = Channel<SpaceAction>()

    /**
     * Returns the same instance every time, so several collectors would compete, and each element
     * reaches only one of them.
     */
    fun getChannel(): Channel<SpaceAction> {
        return channel
    }

    /**
     * A method called after this still makes its network call, then throws
     * ClosedSendChannelException at send.
     */
    override fun close() {
        channel.close()
    }

    /**
     * Shape used by every method below: request runs the lambda, let passes the wrapped result to
     * one SpaceAction constructor, and the method returns only once a receiver has taken it.
     * pageNo and pageSize go through unchanged.
     */
    suspend fun querySpaces(spaceIds: Array<String>?, searchKey: String?, pageNo: Int, pageSize: Int) {
        request { api?.querySpaces(spaceIds, searchKey, pageNo, pageSize) }.let {
            channel.send(SpaceAction.QuerySpaces(it))
        }
    }

    suspend fun queryUserSpaces(userId: String?) {
        request { api?.queryUserSpaces(userId) }.let {
            channel.send(SpaceAction.QueryUserSpaces(it))
        }
    }

    suspend fun querySpaceInfo(spaceId: String) {
        request { api?.querySpaceInfo(spaceId) }.let {
            channel.send(SpaceAction.QuerySpaceInfo(it))
        }
    }

    suspend fun followSpace(body: SpaceFollowBody) {
        request { api?.followSpace(body) }.let {
            channel.send(SpaceAction.FollowSpace(it))
        }
    }

    suspend fun createSpace(body: SpaceCreateBody) {
        request { api?.createSpace(body) }.let {
            channel.send(SpaceAction.CreateSpace(it))
        }
    }

    suspend fun editSpaceConfig(body: SpaceConfigBody) {
        request { api?.editSpaceConfig(body) }.let {
            channel.send(SpaceAction.EditSpaceConfig(it))
        }
    }

    suspend fun queryVelneVexWidgets(spaceId: String) {
        request { api?.queryVelneVexWidgets(spaceId) }.let {
            channel.send(SpaceAction.QueryVelneVexWidgets(it))
        }
    }

    suspend fun clearVelneVexWidgets(body: VelneVexWidgetBody) {
        request { api?.clearVelneVexWidgets(body) }.let {
            channel.send(SpaceAction.ClearVelneVexWidgets(it))
        }
    }

    suspend fun activateSpaceServer(body: RequestBody) {
        request { api?.activateSpaceServer(body) }.let {
            channel.send(SpaceAction.ActivateSpaceServer(it))
        }
    }

    suspend fun joinTeam(body: RequestBody) {
        request { api?.joinTeam(body) }.let {
            channel.send(SpaceAction.JoinTeam(it))
        }
    }

    suspend fun leaveTeam(body: RequestBody) {
        request { api?.leaveTeam(body) }.let {
            channel.send(SpaceAction.LeaveTeam(it))
        }
    }

    suspend fun addPosePropWidget(body: RequestBody) {
        request { api?.addPosePropWidget(body) }.let {
            channel.send(SpaceAction.AddPosePropWidget(it))
        }
    }

    suspend fun clearPosePropWidget(body: RequestBody) {
        request { api?.clearPosePropWidget(body) }.let {
            channel.send(SpaceAction.ClearPosePropWidget(it))
        }
    }

    suspend fun querySpaceMember(
        spaceId: String,
        searchKey: String?,
        pageNo: Int,
        pageSize: Int
    ) {
        // Same path as the one-line methods, split over lines only because of the argument count.
        request {
            api?.querySpaceMembers(
                spaceId, searchKey, pageNo, pageSize
            )
        }.let {
            channel.send(SpaceAction.QuerySpaceMember(it))
        }
    }

    suspend fun querySpaceBlockSpaceMember(
        spaceId: String,
        searchKey: String?,
        pageNo: Int,
        pageSize: Int
    ) {
        // The api method is querySpaceBlockedMembers, but the result is tagged
        // QuerySpaceBlockSpaceMember, so a consumer matches on that action name.
        request {
            api?.querySpaceBlockedMembers(
                spaceId, searchKey, pageNo, pageSize
            )
        }.let {
            channel.send(
                SpaceAction.QuerySpaceBlockSpaceMember(
                    it
                )
            )
        }
    }

    /**
     * Block and unblock take the same body type and differ only in the endpoint and the action
     * tag.
     */
    suspend fun blockSpaceMember(body: BlockSpaceMemberBody) {
        request { api?.blockSpaceMember(body) }.let {
            channel.send(SpaceAction.BlockSpaceMember(it))
        }
    }

    suspend fun unblockSpaceMember(body: BlockSpaceMemberBody) {
        request { api?.unblockSpaceMember(body) }.let {
            channel.send(SpaceAction.UnblockSpaceMember(it))
        }
    }

    suspend fun queryFollowSpaces(searchKey: String?, pageNo: Int, pageSize: Int) {
        request { api?.queryFollowSpaces(searchKey, pageNo, pageSize) }.let {
            channel.send(SpaceAction.QueryFollowSpaces(it))
        }
    }

    suspend fun queryFollowSpaceServers(pageNo: Int, pageSize: Int) {
        request { api?.queryFollowSpaceServers(pageNo, pageSize) }.let {
            channel.send(SpaceAction.QueryFollowSpaceServers(it))
        }
    }

    suspend fun spaceProvinces() {
        request { api?.querySpaceProvinces() }.let {
            channel.send(SpaceAction.SpaceProvinces(it))
        }
    }

    /**
     * A null province is passed to the api unchanged, and how it is treated depends on that call.
     */
    suspend fun spaceDailyHeatRank(province: String?) {
        request { api?.querySpaceDailyHeatRank(province) }.let {
            channel.send(SpaceAction.SpaceDailyHeatRank(it))
        }
    }

    suspend fun spaceTotalHeatRank(province: String?) {
        request { api?.querySpaceTotalHeatRank(province) }.let {
            channel.send(SpaceAction.SpaceTotalHeatRank(it))
        }
    }

    /**
     * Takes no arguments, so each call sends one RankActivityBanner action built from whatever
     * request returns.
     */
    suspend fun rankActivityBanner() {
        request { api?.queryRankActivityBanner() }.let {
            channel.send(SpaceAction.RankActivityBanner(it))
        }
    }
}
