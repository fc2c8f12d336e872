package app.api;

import com.melrinix.model.data.BlockSpaceMemberBody;
import com.melrinix.model.data.FollowSpaceList;
import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.data.SpaceListInfo;
import com.melrinix.model.data.SpaceMembers;
import com.melrinix.model.data.SpaceProvinceParent;
import com.melrinix.model.data.SpaceRankBannerParent;
import com.melrinix.model.data.SpaceRankParent;
import com.melrinix.model.data.VelneVexWidgetBody;
import com.melrinix.model.data.VelneVexWidgets;
import com.melrinix.model.request.SpaceConfigBody;
import com.melrinix.model.request.SpaceCreateBody;
import com.melrinix.model.unity.PublishMessageResponse;
import com.melrinix.network.model.NetworkResponse;

import g40.j0_2;

import n90.o_2;
import n90.t_2;
import n90.f_2;
import n90.a_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 空间服务接口
 */
public interface SpaceService {

    /**
     * 获取用户空间列表
     *
     * @param userId 用户ID
     */
    @f_2("api/space/queryUserSpaces")
    @Nullable
    Object queryUserSpaces(@t_2("userId") @Nullable String userId, @NotNull Continuation<? super NetworkResponse<SpaceListInfo>> continuation);


    /**
     * 创建空间
     *
     * @param body 请求体
     */
    @o_2("api/space/createSpace")
    @Nullable
    Object createSpace(@a_2 @NotNull SpaceCreateBody body, @NotNull Continuation<? super NetworkResponse<SpaceInfo>> continuation);


    /**
     * 添加道具
     *
     * @param body 请求体
     */
    @o_2("api/space/addPosePropWidget")
    @Nullable
    Object addPosePropWidget(@a_2 @NotNull j0_2 body, @NotNull Continuation<? super NetworkResponse<PublishMessageResponse>> continuation);


    /**
     * 获取空间排行省份列表
     */
    @f_2("api/rank/spaceProvinces")
    @Nullable
    Object querySpaceProvinces(@NotNull Continuation<? super NetworkResponse<SpaceProvinceParent>> continuation);

    /**
     * 获取排行榜
     *
     * @param province 省ID
     */
    @f_2("api/rank/spaceDailyHeatRank")
    @Nullable
    Object querySpaceDailyHeatRank(@t_2("province") @Nullable String province, @NotNull Continuation<? super NetworkResponse<SpaceRankParent>> continuation);


    /**
     * 获取空间列表
     *
     * @param searchKey 搜索关键字
     * @param spaceIds  空间ID列表
     */
    @f_2("api/space/querySpaces")
    @Nullable
    Object querySpaces(@t_2("spaceIds") @Nullable String[] spaceIds, @t_2("searchKey") @Nullable String searchKey, @t_2("pageNo") int pageNo, @t_2("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SpaceListInfo>> continuation);

    /**
     * 获取排行榜
     *
     * @param province 省ID
     */
    @f_2("api/rank/spaceTotalHeatRank")
    @Nullable
    Object querySpaceTotalHeatRank(@t_2("province") @Nullable String province, @NotNull Continuation<? super NetworkResponse<SpaceRankParent>> continuation);


    /**
     * 加入团队
     *
     * @param body 请求体
     */
    @o_2("api/space/joinTeam")
    @Nullable
    Object joinTeam(@a_2 @NotNull j0_2 body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 离开团队
     *
     * @param body 请求体
     */
    @o_2("api/space/leaveTeam")
    @Nullable
    Object leaveTeam(@a_2 @NotNull j0_2 body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 激活空间
     *
     * @param body 请求体
     */
    @o_2("api/space/activateSpaceServer")
    @Nullable
    Object activateSpaceServer(@a_2 @NotNull j0_2 body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 编辑空间配置
     *
     * @param body 请求体
     */
    @o_2("api/space/editSpaceConfig")
    @Nullable
    Object editSpaceConfig(@a_2 @NotNull SpaceConfigBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 清理空间的道具集合控件
     *
     * @param body 请求体
     */
    @o_2("api/space/clearPosePropWidget")
    @Nullable
    Object clearPosePropWidget(@a_2 @NotNull j0_2 body, @NotNull Continuation<? super NetworkResponse<PublishMessageResponse>> continuation);


    /**
     * 关注空间
     *
     * @param body 请求体
     */
    @o_2("api/space/followSpace")
    @Nullable
    Object followSpace(@a_2 @NotNull com.melrinix.model.request.SpaceFollowBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 获取关注的空间列表
     *
     * @param searchKey 搜索关键字
     * @param pageNo    页码
     * @param pageSize  每页数量
     */
    @f_2("api/space/queryFollowSpaces")
    @Nullable
    Object queryFollowSpaces(@t_2("searchKey") @Nullable String searchKey, @t_2("pageNo") int pageNo, @t_2("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SpaceListInfo>> continuation);


    /**
     * 获取空间信息
     */
    @f_2("api/space/querySpaceInfo")
    @Nullable
    Object querySpaceInfo(@t_2("spaceId") @NotNull String spaceId, @NotNull Continuation<? super NetworkResponse<SpaceListInfo>> continuation);


    /**
     * 获取成员列表
     *
     * @param searchKey 搜索关键字
     * @param spaceId   空间ID
     */
    @f_2("api/space/querySpaceMember")
    @Nullable
    Object querySpaceMembers(@t_2("spaceId") @NotNull String spaceId, @t_2("searchKey") @Nullable String searchKey, @t_2("pageNo") int pageNo, @t_2("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SpaceMembers>> continuation);


    /**
     * 获取回收站
     *
     * @param spaceId 空间ID
     */
    @f_2("api/space/queryVelneVexWidgets")
    @Nullable
    Object queryVelneVexWidgets(@t_2("spaceId") @NotNull String spaceId, @NotNull Continuation<? super NetworkResponse<VelneVexWidgets>> continuation);


    /**
     * 清理回收站
     *
     * @param body 请求体
     */
    @o_2("api/space/clearVelneVexWidgets")
    @Nullable
    Object clearVelneVexWidgets(@a_2 @NotNull VelneVexWidgetBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 获取排行榜活动横幅
     */
    @f_2("api/rank/rankActivityBanner")
    @Nullable
    Object queryRankActivityBanner(@NotNull Continuation<? super NetworkResponse<SpaceRankBannerParent>> continuation);

    /**
     * 获取关注的空间列表
     *
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    @f_2("api/social/queryFollowSpaceServers")
    @Nullable
    Object queryFollowSpaceServers(@t_2("pageNo") int pageNo, @t_2("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<FollowSpaceList>> continuation);


    /**
     * 屏蔽空间成员
     */
    @o_2("api/space/blockSpaceMember")
    @Nullable
    Object blockSpaceMember(@a_2 @NotNull BlockSpaceMemberBody body, @NotNull Continuation<? super NetworkResponse<PublishMessageResponse>> continuation);


    /**
     * 获取被屏蔽的成员列表
     *
     * @param spaceId   空间ID
     * @param searchKey 搜索关键字
     */
    @f_2("api/space/querySpaceBlockSpaceMember")
    @Nullable
    Object querySpaceBlockedMembers(@t_2("spaceId") @NotNull String spaceId, @t_2("searchKey") @Nullable String searchKey, @t_2("pageNo") int pageNo, @t_2("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SpaceMembers>> continuation);


    /**
     * 解除屏蔽空间成员
     */
    @o_2("api/space/unblockSpaceMember")
    @Nullable
    Object unblockSpaceMember(@a_2 @NotNull BlockSpaceMemberBody body, @NotNull Continuation<? super NetworkResponse<PublishMessageResponse>> continuation);
}
