/*
 * Declares Retrofit endpoints for the social feed, comments, replies, likes, system messages and
 * the AIGC avatar-ref quota, template and task calls, with each path resolved against the client's
 * base URL. Every abstract method takes a Continuation as its last argument and returns a nullable
 * Object, so each one is called as a suspending function whose payload arrives wrapped in
 * NetworkResponse. GET methods carry their arguments as query parameters, while POST methods send
 * either a typed body model or a caller-built okhttp RequestBody. The one stateful-looking piece
 * is queryMessages$default, which lets a caller leave out inSpace by setting a bit in a mask;
 * DefaultImpls forwards to that same helper, so both entry points behave identically.
 */
package app.api;

import com.melrinix.model.data.AigcAvatarRefRetryTaskBody;
import com.melrinix.model.data.AigcAvatarRefSubmitTaskBody;
import com.melrinix.model.data.AigcAvatarRefTaskData;
import com.melrinix.model.data.AigcAvatarRefTaskListData;
import com.melrinix.model.data.SocialComment;
import com.melrinix.model.data.SocialComments;
import com.melrinix.model.data.SocialDetail;
import com.melrinix.model.data.SocialInteractionAll;
import com.melrinix.model.data.SocialMessage;
import com.melrinix.model.data.SocialReplies;
import com.melrinix.model.data.SocialReply;
import com.melrinix.model.data.SystemMessageParentData;
import com.melrinix.model.data.UploadFileData;
import com.melrinix.model.request.SocialCommentBody;
import com.melrinix.model.request.ViewedSocialInput;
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
 * 社交服务接口
 */
public interface SocialService {

    /**
     * queryMessages 的默认参数入口：掩码含 0x10 时 inSpace 取默认值 null
     */
    static Object queryMessages$default(SocialService service, String spaceId, String userId, int pageNo, int pageSize, Boolean inSpace, Continuation continuation, int mask, Object marker) {
        // A non-null marker means the call came in as a super call that relies on default
        // arguments, which this interface does not support. An ordinary call passes null here and
        // goes straight on to the request.
        if (marker != null) {
            // The check runs before queryMessages is reached, so a rejected call never builds or
            // sends a request. The exception is unchecked and reaches the caller directly rather
            // than coming back inside a NetworkResponse.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryMessages");
        }
        // Mask bits follow parameter order: spaceId 0x1, userId 0x2, pageNo 0x4, pageSize 0x8 and
        // inSpace 0x10. Only inSpace has a default, so 0x10 is the only bit tested and any other
        // bits are ignored. With mask 0x10 and inSpace TRUE, the helper forwards null, and
        // Retrofit leaves a null @Query value out of the URL, so no inSpace parameter is sent.
        // With mask 0 and inSpace FALSE, the request carries inSpace=false. Every other argument
        // is passed through unchanged, including a null userId, which is likewise dropped from the
        // query.
        return service.queryMessages(spaceId, userId, pageNo, pageSize, (mask & 0x10) != 0 ? null : inSpace, continuation);
    }

    /**
     * 获取通知列表
     *
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    @GET("api/social/querySystemMessage")
    @Nullable
    Object querySystemMessages(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SystemMessageParentData>> continuation);


    /**
     * 获取AIGC额度产品列表
     */
    @GET("api/sale/queryAigcQuotaProducts")
    @Nullable
    Object queryAigcQuotaProducts(@NotNull Continuation<? super NetworkResponse<com.melrinix.model.data.AvatarSaleSet>> continuation);


    /**
     * 查询AIGC avatar-ref 任务额度
     */
    @GET("api/aigc/avatar-ref/queryQuota")
    @Nullable
    Object queryAvatarRefQuota(@NotNull Continuation<? super NetworkResponse<com.melrinix.model.data.AigcAvatarRefQuotaData>> continuation);


    /**
     * 购买AIGC avatar-ref 任务额度
     *
     * @param body 请求体
     */
    @POST("api/aigc/avatar-ref/purchaseQuota")
    @Nullable
    Object purchaseAvatarRefQuota(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 查询AIGC avatar-ref 模板
     */
    @GET("api/aigc/avatar-ref/templates")
    @Nullable
    Object queryAvatarRefTemplates(@NotNull Continuation<? super NetworkResponse<com.melrinix.model.data.AigcAvatarRefTemplateData>> continuation);


    /**
     * 标记系统消息已读
     */
    @POST("api/social/viewedSystemMessage")
    @Nullable
    Object markSystemMessagesViewed(@NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 删除消息
     *
     * @param body 请求体
     */
    @POST("api/social/deleteMessage")
    @Nullable
    Object deleteSocialMessage(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 清理失败的AIGC avatar-ref 任务
     */
    @POST("api/aigc/avatar-ref/clearFailedTasks")
    @Nullable
    Object clearFailedAvatarRefTasks(@NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 重试AIGC avatar-ref 任务
     *
     * @param body 请求体
     */
    @POST("api/aigc/avatar-ref/retryTask")
    @Nullable
    Object retryAvatarRefTask(@Body @NotNull AigcAvatarRefRetryTaskBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 置顶评论
     *
     * @param body 请求体
     */
    @POST("api/social/topComment")
    @Nullable
    Object topComment(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 删除评论
     *
     * @param body 请求体
     */
    @POST("api/social/deleteComment")
    @Nullable
    Object deleteComment(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 删除回复
     *
     * @param body 请求体
     */
    @POST("api/social/deleteReply")
    @Nullable
    Object deleteReply(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 点赞消息
     *
     * @param body 请求体
     */
    @POST("api/social/likeToMessage")
    @Nullable
    Object likeMessage(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 点赞回复
     *
     * @param body 请求体
     */
    @POST("api/social/likeToReply")
    @Nullable
    Object likeReply(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 获取社区交互消息列表
     *
     * @param socialTypes 社交类型
     * @param pageNo      页码
     * @param pageSize    每页数量
     */
    @GET("api/social/querySocialMessages")
    @Nullable
    Object querySocialMessages(@Query("socialTypes") @Nullable String[] socialTypes, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SocialInteractionAll>> continuation);


    /**
     * 点赞评论
     *
     * @param body 请求体
     */
    @POST("api/social/likeToComment")
    @Nullable
    Object likeComment(@Body @NotNull RequestBody body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 标记查看社交消息
     *
     * @param body 请求体
     */
    @POST("api/social/viewedSocialMessage")
    @Nullable
    Object markSocialMessageViewed(@Body @NotNull ViewedSocialInput body, @NotNull Continuation<? super NetworkResponse<Object>> continuation);


    /**
     * 查询消息详情
     *
     * @param messageId 消息ID
     */
    @GET("api/social/queryMessageDetail")
    @Nullable
    Object queryMessageDetail(@Query("messageId") @NotNull String messageId, @NotNull Continuation<? super NetworkResponse<SocialDetail>> continuation);


    /**
     * 获取消息评论列表
     *
     * @param messageId 消息ID
     * @param pageNo    页码
     * @param pageSize  每页数量
     */
    @GET("api/social/queryComments")
    @Nullable
    Object queryComments(@Query("messageId") @NotNull String messageId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SocialComments>> continuation);


    /**
     * 评论消息
     *
     * @param body 请求体
     */
    @POST("api/social/commentToMessage")
    @Nullable
    Object commentToMessage(@Body @NotNull SocialCommentBody body, @NotNull Continuation<? super NetworkResponse<SocialComment>> continuation);


    /**
     * 获取评论回复列表
     *
     * @param commentId 评论ID
     * @param pageNo    页码
     * @param pageSize  每页数量
     */
    @GET("api/social/queryReplies")
    @Nullable
    Object queryReplies(@Query("commentId") @NotNull String commentId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SocialReplies>> continuation);


    /**
     * 回复评论/回复
     *
     * @param body 请求体
     */
    @POST("api/social/replyToComment")
    @Nullable
    Object replyToComment(@Body @NotNull com.melrinix.model.request.SocialReplyBody body, @NotNull Continuation<? super NetworkResponse<SocialReply>> continuation);


    /**
     * 提交AIGC avatar-ref 任务
     *
     * @param body 请求体
     */
    @POST("api/aigc/avatar-ref/submitTaskV2")
    @Nullable
    Object submitAvatarRefTaskV2(@Body @NotNull AigcAvatarRefSubmitTaskBody body, @NotNull Continuation<? super NetworkResponse<AigcAvatarRefTaskData>> continuation);


    /**
     * 获取AIGC avatar-ref 任务列表
     *
     */
    @GET("api/aigc/avatar-ref/queryTasks")
    @Nullable
    Object queryAvatarRefTasks(@NotNull Continuation<? super NetworkResponse<AigcAvatarRefTaskListData>> continuation);


    /**
     * 获取消息动态列表
     *
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    @GET("api/social/queryMessages")
    @Nullable
    Object queryMessages(@Query("spaceId") @NotNull String spaceId, @Query("userId") @Nullable String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("inSpace") @Nullable Boolean inSpace, @NotNull Continuation<? super NetworkResponse<SocialMessage>> continuation);


    /**
     * 发布空间消息
     *
     * @param body 请求体
     */
    @POST("api/social/publishSpaceMessage")
    @Nullable
    Object publishSpaceMessage(@Body @NotNull com.melrinix.model.unity.PublishMessageBody body, @NotNull Continuation<? super NetworkResponse<UploadFileData>> continuation);

    /**
     * 发布消息
     *
     * @param body 请求体
     */
    @POST("api/social/publishMessage")
    @Nullable
    Object publishMessage(@Body @NotNull com.melrinix.model.unity.PublishMessageBody body, @NotNull Continuation<? super NetworkResponse<PublishMessageResponse>> continuation);

    /**
     * A class nested in an interface is implicitly public and static. That lets callers reach the
     * default-argument helper through SocialService.DefaultImpls without having a SocialService
     * instance. The holder keeps no fields and adds no behaviour of its own.
     */
    final class DefaultImpls {
        /**
         * The signature matches the interface's static helper parameter for parameter. The service
         * is passed in explicitly because a static method has no receiver. The same mask and
         * marker rules apply here: marker must be null, and bit 0x10 selects the default for
         * inSpace.
         */
        public static Object queryMessages$default(SocialService service, String spaceId, String userId, int pageNo, int pageSize, Boolean inSpace, Continuation continuation, int mask, Object marker) {
            // This delegates to the single implementation so that the marker check and the mask
            // handling live in one place. If either entry point changed its logic on its own,
            // callers would get different query strings depending on which entry point they used.
            // The return value is whatever queryMessages returns, either the response or a
            // suspension result for the continuation.
            return SocialService.queryMessages$default(service, spaceId, userId, pageNo, pageSize, inSpace, continuation, mask, marker);
        }
    }
}
