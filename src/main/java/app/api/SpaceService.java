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

import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.Body;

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
    @GET("api/space/queryUserSpaces")
    @Nullable
    Object queryUserSpaces(@Query("userId") @Nullable String userId, @NotNull Continuation<? super NetworkResponse<SpaceListInfo>> continuation);


    /**
     * 创建空间
     *
     * @param body 请求体
     */
    @POST("api/space/createSpace")
    @Nullable
    Object createSpace(@Body @NotNull SpaceCreateBody body, @NotNull Continuation<? super NetworkResponse<SpaceInfo>> continuation);


    /**
     * 添加道具
     *
     * @param body 请求体
     */
    @POST("api/space/addPosePropWidget")
    @Nullable
    Object addPosePropWidget(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<PublishMessageResponse>> continuation);


    /**
     * 获取空间排行省份列表
     */
    @GET("api/rank/spaceProvinces")
    @Nullable
    Object querySpaceProvinces(@NotNull Continuation<? super NetworkResponse<SpaceProvinceParent>> continuation);

    /**
     * 获取排行榜
     *
     * @param province 省ID
     */
    @GET("api/rank/spaceDailyHeatRank")
    @Nullable
    Object querySpaceDailyHeatRank(@Query("province") @Nullable String province, @NotNull Continuation<? super NetworkResponse<SpaceRankParent>> continuation);


    /**
     * 获取空间列表
     *
     * @param searchKey 搜索关键字
     * @param spaceIds  空间ID列表
     */
    @GET("api/space/querySpaces")
    @Nullable
    Object querySpaces(@Query("spaceIds") @Nullable String[] spaceIds, @Query("searchKey") @Nullable String searchKey, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SpaceListInfo>> continuation);

    /**
     * 获取排行榜
     *
     * @param province 省ID
     */
    @GET("api/rank/spaceTotalHeatRank")
    @Nullable
    Object querySpaceTotalHeatRank(@Query("province") @Nullable String province, @NotNull Continuation<? super NetworkResponse<SpaceRankParent>> continuation);


    /**
     * 加入团队
     *
     * @param body 请求体
     */
    @POST("api/space/joinTeam")
    @Nullable
    Object joinTeam(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 离开团队
     *
     * @param body 请求体
     */
    @POST("api/space/leaveTeam")
    @Nullable
    Object leaveTeam(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 激活空间
     *
     * @param body 请求体
     */
    @POST("api/space/activateSpaceServer")
    @Nullable
    Object activateSpaceServer(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 编辑空间配置
     *
     * @param body 请求体
     */
    @POST("api/space/editSpaceConfig")
    @Nullable
    Object editSpaceConfig(@Body @NotNull SpaceConfigBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 清理空间的道具集合控件
     *
     * @param body 请求体
     */
    @POST("api/space/clearPosePropWidget")
    @Nullable
    Object clearPosePropWidget(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<PublishMessageResponse>> continuation);


    /**
     * 关注空间
     *
     * @param body 请求体
     */
    @POST("api/space/followSpace")
    @Nullable
    Object followSpace(@Body @NotNull com.melrinix.model.request.SpaceFollowBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 获取关注的空间列表
     *
     * @param searchKey 搜索关键字
     * @param pageNo    页码
     * @param pageSize  每页数量
     */
    @GET("api/space/queryFollowSpaces")
    @Nullable
    Object queryFollowSpaces(@Query("searchKey") @Nullable String searchKey, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SpaceListInfo>> continuation);


    /**
     * 获取空间信息
     */
    @GET("api/space/querySpaceInfo")
    @Nullable
    Object querySpaceInfo(@Query("spaceId") @NotNull String spaceId, @NotNull Continuation<? super NetworkResponse<SpaceListInfo>> continuation);


    /**
     * 获取成员列表
     *
     * @param searchKey 搜索关键字
     * @param spaceId   空间ID
     */
    @GET("api/space/querySpaceMember")
    @Nullable
    Object querySpaceMembers(@Query("spaceId") @NotNull String spaceId, @Query("searchKey") @Nullable String searchKey, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SpaceMembers>> continuation);


    /**
     * 获取回收站
     *
     * @param spaceId 空间ID
     */
    @GET("api/space/queryVelneVexWidgets")
    @Nullable
    Object queryVelneVexWidgets(@Query("spaceId") @NotNull String spaceId, @NotNull Continuation<? super NetworkResponse<VelneVexWidgets>> continuation);


    /**
     * 清理回收站
     *
     * @param body 请求体
     */
    @POST("api/space/clearVelneVexWidgets")
    @Nullable
    Object clearVelneVexWidgets(@Body @NotNull VelneVexWidgetBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 获取排行榜活动横幅
     */
    @GET("api/rank/rankActivityBanner")
    @Nullable
    Object queryRankActivityBanner(@NotNull Continuation<? super NetworkResponse<SpaceRankBannerParent>> continuation);

    /**
     * 获取关注的空间列表
     *
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    @GET("api/social/queryFollowSpaceServers")
    @Nullable
    Object queryFollowSpaceServers(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<FollowSpaceList>> continuation);


    /**
     * 屏蔽空间成员
     */
    @POST("api/space/blockSpaceMember")
    @Nullable
    Object blockSpaceMember(@Body @NotNull BlockSpaceMemberBody body, @NotNull Continuation<? super NetworkResponse<PublishMessageResponse>> continuation);


    /**
     * 获取被屏蔽的成员列表
     *
     * @param spaceId   空间ID
     * @param searchKey 搜索关键字
     */
    @GET("api/space/querySpaceBlockSpaceMember")
    @Nullable
    Object querySpaceBlockedMembers(@Query("spaceId") @NotNull String spaceId, @Query("searchKey") @Nullable String searchKey, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SpaceMembers>> continuation);


    /**
     * 解除屏蔽空间成员
     */
    @POST("api/space/unblockSpaceMember")
    @Nullable
    Object unblockSpaceMember(@Body @NotNull BlockSpaceMemberBody body, @NotNull Continuation<? super NetworkResponse<PublishMessageResponse>> continuation);
}
