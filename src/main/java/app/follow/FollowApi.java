/*
 * Static facade that routes follow-related calls for a target user id to one lazily created
 * UserHandleViewModel and returns the Job each call starts, which the caller can cancel. The
 * static helpers fill the view model's first callback with a lambda that does nothing, so only
 * onResult hears back. Only the instance followUser and unfollowUser let a caller pass their own
 * onError.
 */
package app.follow;

import com.melrinix.model.data.follow.FollowResponse;
import com.melrinix.model.data.follow.ProfileStatsResponse;
import com.melrinix.model.data.follow.TargetUserIdRemarkerBody;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public final class FollowApi {
   @NotNull
   public static final FollowApi INSTANCE = new FollowApi();
   /**
    * Created on the first getRepository call; kotlin's lazy with no mode argument is synchronized,
    * so racing first calls still share one instance.
    */
   @NotNull
   public static final Lazy repositoryLazy = LazyKt.lazy(() -> new UserHandleViewModel());

   @NotNull
   public final UserHandleViewModel getRepository() {
      return (UserHandleViewModel)repositoryLazy.getValue();
   }

   @NotNull
   public static Job fetchProfileStats(@NotNull String targetUserId, @NotNull Function1<? super ProfileStatsResponse, Unit> onResult) {
      // The first callback gets a do-nothing lambda, so anything passed to it is discarded.
      return INSTANCE.getRepository().profileStats(targetUserId, s -> Unit.INSTANCE, (Function1)onResult);
   }

   @NotNull
   public static Job fetchTargetRemark(@NotNull String targetUserId, @NotNull Function1<? super TargetUserIdRemarkerBody, Unit> onResult) {
      return INSTANCE.getRepository().queryUserRemark(targetUserId, s -> Unit.INSTANCE, (Function1)onResult);
   }

   @NotNull
   public static Job follow(@NotNull String targetUserId, @NotNull Function1<? super FollowResponse, Unit> onResult) {
      // Delegates to queryUserRelation, not userFollowUser, with the same do-nothing first
      // callback as the fetch methods.
      return INSTANCE.getRepository().queryUserRelation(targetUserId, s -> Unit.INSTANCE, (Function1)onResult);
   }

   /**
    * Mask bit value 2 marks onError as omitted and replaces it with a do-nothing lambda; with mask
    * 0 the given onError is kept as passed. The final Object parameter is never read.
    */
   public static Job followUser$default(FollowApi api, String targetUserId, Function1 onError, Function1 onResult, int mask, Object unused) {
      if ((mask & 2) != 0) {
         onError = s -> Unit.INSTANCE;
      }

      return api.followUser(targetUserId, onError, onResult);
   }

   @NotNull
   public final Job followUser(@NotNull String targetUserId, @NotNull Function1<? super String, Unit> onError, @NotNull Function1<? super FollowResponse, Unit> onResult) {
      return this.getRepository().userFollowUser(targetUserId, (Function1)onError, (Function1)onResult);
   }

   public static Job unfollowUser$default(FollowApi api, String targetUserId, Function1 onError, Function1 onResult, int mask, Object unused) {
      if ((mask & 2) != 0) {
         onError = s -> Unit.INSTANCE;
      }

      return api.unfollowUser(targetUserId, onError, onResult);
   }

   @NotNull
   public final Job unfollowUser(@NotNull String targetUserId, @NotNull Function1<? super String, Unit> onError, @NotNull Function1<? super FollowResponse, Unit> onResult) {
      return this.getRepository().unUserFollowUser(targetUserId, (Function1)onError, (Function1)onResult);
   }

   /** Follows the user (the follow endpoint); errors are dropped, as the callers' two-argument form has it. */
   @NotNull
   public static Job followUser(@NotNull String targetUserId, @NotNull Function1<? super FollowResponse, Unit> onResult) {
      // Passing null with mask 2 makes followUser$default substitute the do-nothing onError before
      // the call reaches userFollowUser.
      return followUser$default(INSTANCE, targetUserId, null, onResult, 2, null);
   }

   /** Unfollows the user (the unfollow endpoint); errors are dropped. */
   @NotNull
   public static Job unfollowUser(@NotNull String targetUserId, @NotNull Function1<? super FollowResponse, Unit> onResult) {
      return unfollowUser$default(INSTANCE, targetUserId, null, onResult, 2, null);
   }
}
