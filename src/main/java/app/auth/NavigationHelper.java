/*
 * Turns a deep-link string into a navigation step, but only after two stored flags are both true.
 * handleDeepLink parses the link and branches on its scheme. "calnozo" links with host
 * "api.app.example" either take one of three room paths handled inline or are passed to
 * resolveActionRoute, which maps a path to a NavDeepLinkRequest carrying an action string. http
 * and https links open a WebRoute with slide animations, and any other scheme goes to the system
 * as an ACTION_VIEW intent. Failures inside the parsing branch are caught, so a bad link does
 * nothing.
 */
package app.auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.gift.display.RoomDelegate;
import app.media.MmkvManager;
import app.push2.ExtensionsKt;
import app.push2.Resources2;

import com.melrinix.command.base.BaseApplication;
import com.melrinix.model.route.LantaRenRoute;
import com.melrinix.model.route.WebRoute;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;

/**
 * 导航辅助类
 * 处理复杂的深度链接逻辑、需要理解用户状态的判断逻辑
 */
public final class NavigationHelper {

    /**
     * Both methods are static, so this instance holds no state and callers can use the class
     * directly.
     */
    @NotNull
    public static final NavigationHelper INSTANCE = new NavigationHelper();

    /**
     * 处理深度链接
     */
    public static void handleDeepLink(@NotNull FragmentActivity context, @Nullable String deepLink,
            @NotNull NavController navController) {
        // Returns before storage is read when the link is null or empty, so a caller can pass an
        // unchecked extra straight in; navController is used for every in-app jump, and context
        // shows toasts and hosts room joining.
        if (deepLink == null || deepLink.length() == 0) {
            return;
        }

        // Both flags default to false when never written, so on a fresh install no link is acted
        // on until the privacy agreement and login have both been stored as true.
        boolean isPrivacyAgreed = MmkvManager.INSTANCE.getBoolean("app_privacy_agree", false);
        boolean isAppLogin = MmkvManager.INSTANCE.getBoolean("app_login", false);

        // 必须同时同意隐私协议并已登录
        if (!isPrivacyAgreed || !isAppLogin) {
            // The link is dropped rather than kept, so a link arriving before login or agreement
            // is lost.
            return;
        }

        // The catch of Throwable below covers Uri parsing, room lookups and navigate calls that
        // throw when no destination matches, so none of these reach the caller.
        try {
            Uri uri = Uri.parse(deepLink);
            // This check runs before the scheme test, so a path of "/activity" is ignored for
            // every scheme, http links included.
            if ("/activity".equals(uri.getPath())) {
                // 屏蔽 /activity 路径
                return;
            }
            //处理sensen://api.app.example/的schema
            String scheme = uri.getScheme(); //calnozo

            // Scheme and host must both match exactly; a link with a different host but the same
            // scheme falls to the last else branch and is sent to the system instead of the app's
            // own routes.
            if ("calnozo".equals(scheme) && "api.app.example".equals(uri.getHost())) {
                String path = uri.getPath();
                // A null path skips the switch and reaches resolveActionRoute, which returns null
                // for it, so nothing happens.
                if (path != null) {
                    switch (path) {
                        case "/voice_room_random_game_click": { //游戏匹配进房间
                            // Without a "roomGamePlay" query value the game-matching request
                            // cannot be made, so the link is dropped; with it, onRandomRoomInfo is
                            // asked for a room with the game flag set to true.
                            String roomGamePlay = uri.getQueryParameter("roomGamePlay");
                            if (roomGamePlay == null) {
                                return;
                            }
                            // One RedirectRoom is captured by the success lambda, so the room it
                            // finds is joined through the same helper that found it.
                            RedirectRoom roomDelegateHelper = new RedirectRoom();
                            roomDelegateHelper.onRandomRoomInfo(
                                    context,
                                    true,
                                    roomGamePlay,
                                    () -> Unit.INSTANCE,
                                    data -> {
                                        roomDelegateHelper.joinRoom(context, data.getRoomId(), null,
                                                Uri.parse("calnozo://api.app.example/voice_room?roomId="
                                                        + data.getRoomId() + "&templateId="
                                                        + data.getTemplateId()),
                                                navController);
                                        return Unit.INSTANCE;
                                    },
                                    (msg, code) -> {
                                        ExtensionsKt.showToast(context, msg);
                                        return Unit.INSTANCE;
                                    });
                            // Returning here keeps a handled special path from falling through to
                            // resolveActionRoute.
                            return;
                        }

                        // Same flow as game matching, but with the flag false and no gameplay
                        // value, so no query parameter is required and any matched room is joined.
                        case "/voice_room_random_part_click": { //语音匹配进房间
                            RedirectRoom roomDelegateHelper = new RedirectRoom();
                            roomDelegateHelper.onRandomRoomInfo(
                                    context,
                                    false,
                                    null,
                                    () -> Unit.INSTANCE,
                                    data -> {
                                        roomDelegateHelper.joinRoom(context, data.getRoomId(), null,
                                                Uri.parse("calnozo://api.app.example/voice_room?roomId="
                                                        + data.getRoomId() + "&templateId="
                                                        + data.getTemplateId()),
                                                navController);
                                        return Unit.INSTANCE;
                                    },
                                    (msg, code) -> {
                                        ExtensionsKt.showToast(context, msg);
                                        return Unit.INSTANCE;
                                    });
                            return;
                        }

                        // "/voice_room" is handled here and every outcome returns, so the
                        // "/voice_room" entry in resolveActionRoute is never used from this
                        // method.
                        case "/voice_room": {
                            //如果在房间内，拦截
                            NavDestination destination = navController.getCurrentDestination();
                            // The current route is cut at its first "/", so a route such as
                            // "X/123" compares as "X"; a route without a slash is compared whole,
                            // and with no current destination topRoute stays null and matches
                            // nothing.
                            String top = destination != null ? destination.getRoute() : null;
                            int index = top != null ? top.indexOf("/") : -1;
                            String topRoute = null;
                            if (index == -1) {
                                topRoute = top;
                            } else if (top != null) {
                                topRoute = top.substring(0, index);
                            }

                            // Comparing with LantaRenRoute's class name detects that the room
                            // screen is already on top, and the user gets a toast instead of a
                            // second entry.
                            if (LantaRenRoute.class.getName().equals(topRoute)) {
                                ExtensionsKt.showToast(context, "您已经在房间内了~");
                                return;
                            }
                            RoomDelegate.RoomDelegateCompanion roomDelegates = RoomDelegate.Companion;
                            // A join happens only when the RoomDelegate instance is active but not
                            // ready; in every other state the same "already in room" toast
                            // appears, and a missing roomId drops the link silently.
                            if (roomDelegates.getInstance().isActive() && !roomDelegates.getInstance().isReady()) {
                                String roomId = uri.getQueryParameter("roomId");
                                if (roomId == null) {
                                    return;
                                }
                                RedirectRoom redirectRoom = new RedirectRoom();
                                // The original uri is passed through unchanged, so templateId and
                                // any other query values reach joinRoom.
                                redirectRoom.joinRoom(context, roomId, null, uri, navController);
                                return;
                            }
                            ExtensionsKt.showToast(context, "您已经在房间内了~");
                            return;
                        }

                        // Paths not listed above leave the switch and are resolved through the
                        // action table below.
                        default:
                            break;
                    }
                }

                // 其余路径按 action 路由跳转
                NavDeepLinkRequest request = resolveActionRoute(uri);
                // An unknown path yields null and is dropped; a known action with no matching
                // destination makes navigate throw, and the outer catch swallows that.
                if (request != null) {
                    navController.navigate(request);
                }
                return;
            } else if ("http".equals(scheme) || "https".equals(scheme)) {
                // The whole original string, not the parsed uri, is given to WebRoute, so query
                // values and fragments reach the web screen as written.
                WebRoute route = new WebRoute(deepLink);
                // Enter and exit animations cover the forward transition, and the two pop
                // animations cover going back from the web screen.
                NavOptions.Builder navOptions = new NavOptions.Builder();
                navOptions.setEnterAnim(Resources2.Attr.enterAnim);
                navOptions.setExitAnim(Resources2.Attr.exitAnim);
                navOptions.setPopEnterAnim(Resources2.Attr.popEnterAnim);
                navOptions.setPopExitAnim(Resources2.Attr.popExitAnim);
                // This is the only branch that passes NavOptions; action routes from
                // resolveActionRoute use whatever options their destinations declare.
                navController.navigate(route, navOptions.build(), null);
            } else {
                // The inner catch covers the case where no installed activity can handle the uri;
                // such a link is silently ignored.
                try {
                    Intent otherIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK is needed because the intent starts from the application object
                    // rather than from an activity.
                    otherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.Companion.getInstance().startActivity(otherIntent);
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 按路径映射到对应 action 的导航请求
     */
    @SuppressLint("RestrictedApi")
    @Nullable
    public static NavDeepLinkRequest resolveActionRoute(@NotNull Uri uri) {
        // Only the path is examined: scheme, host and query are ignored here, but the whole uri is
        // kept in the request so the destination can read its query values. Every known path maps
        // to one action string with the same fixed "type/subtype" MIME type, and NavController
        // picks the destination that matches the request's uri, action and type.
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        // Matching is exact and case-sensitive, so "/Setting" or "/setting/" with a trailing slash
        // returns null.
        switch (path) {
            case "/home_map":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.HomeMap",
                        "type/subtype"
                );

            case "/home_my":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.HomeMy",
                        "type/subtype"
                );

            case "/recharge":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.Recharge",
                        "type/subtype"
                );

            case "/home_conversion":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.HomeConversion",
                        "type/subtype"
                );

            case "/single_message":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.Single_Message",
                        "type/subtype"
                );

            case "/team_message":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.Team_Message",
                        "type/subtype"
                );

            case "/q_chat_message":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.QChat_Message",
                        "type/subtype"
                );

            case "/voice_room_create":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.LantaRenCreate",
                        "type/subtype"
                );

            case "/voice_room_search":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.LantaRenSearch",
                        "type/subtype"
                );

            case "/voice_room_list":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.LantaRenList",
                        "type/subtype"
                );

            // Paths map to action strings one by one, with no shared naming rule, so a new path
            // needs its own case and an action string that a destination declares.
            case "/setting":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.SETTING_ACTION",
                        "type/subtype"
                );

            case "/settingUser":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.SettingUser",
                        "type/subtype"
                );

            case "/settingFeedback":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.SettingFeedback",
                        "type/subtype"
                );

            case "/settingAbout":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.SettingAbout",
                        "type/subtype"
                );

            case "/mahjong":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.Mahjong",
                        "type/subtype"
                );

            case "/im_conversion":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.IMConversion",
                        "type/subtype"
                );

            case "/mine_favorite_room":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.MineFavoriteRoom",
                        "type/subtype"
                );

            case "/gift_wall":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.GiftWallRoute",
                        "type/subtype"
                );

            case "/gift_wall_detail":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.GiftWallDetailRoute",
                        "type/subtype"
                );

            case "/space":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.SpacePage",
                        "type/subtype"
                );

            case "/space_user_list":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.SpaceUserList",
                        "type/subtype"
                );

            // Reached only from callers other than handleDeepLink's "calnozo" branch, which
            // handles "/voice_room" itself before this table.
            case "/voice_room":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.LantaRenRoute",
                        "type/subtype"
                );

            // This action-based web route is separate from the http and https branch of
            // handleDeepLink, which builds a WebRoute object directly from the link.
            case "/web":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.WebRoute",
                        "type/subtype"
                );

            case "/new_followers":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.NewFollowers",
                        "type/subtype"
                );

            case "/follow_and_room":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.FollowListMain",
                        "type/subtype"
                );

            case "/wealth_level":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.WealthLevel",
                        "type/subtype"
                );

            case "/user_badge":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.UserBadge",
                        "type/subtype"
                );

            case "/user_badge_detail":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.UserBadgeDetail",
                        "type/subtype"
                );

            case "/social_detail":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.SocialDetail",
                        "type/subtype"
                );

            case "/teenagerRouter":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.TeenagerRouter",
                        "type/subtype"
                );

            case "/aigc_task":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.AigcTaskList",
                        "type/subtype"
                );

            case "/im_friend_apply":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.IMFriendApply",
                        "type/subtype"
                );

            case "/aigc_shoot":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.AigcImageUpload",
                        "type/subtype"
                );

            case "/my_dressing":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.MyDressing",
                        "type/subtype"
                );

            case "/system_msg":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.SystemMSGRoute",
                        "type/subtype"
                );

            case "/note_list":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.NoteList",
                        "type/subtype"
                );

            case "/note_publish":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.NotePublishRoute",
                        "type/subtype"
                );

            case "/note_detail":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.NoteDetail",
                        "type/subtype"
                );

            case "/space_rank":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.SpaceRankPageRoute",
                        "type/subtype"
                );

            case "/account_safe_route":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.AccountSafeRoute",
                        "type/subtype"
                );

            // "/pay_record" and "/payouts" lead to two different actions even though both action
            // strings start with "Payouts".
            case "/pay_record":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.Payouts_Record",
                        "type/subtype"
                );

            case "/payouts":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.Payouts",
                        "type/subtype"
                );

            case "/interaction":
                return new NavDeepLinkRequest(
                        uri,
                        "com.melrinix.action.Interaction",
                        "type/subtype"
                );

            // Any path not listed falls through to the null return below.
            default:
                break;
        }

        // A null result tells handleDeepLink to skip navigation entirely.
        return null;
    }
}
