/*
 * Builds the in-app messaging navigation graph, with one fragment destination per route class and
 * HomeConversion as the start destination. navGraph takes the controller's navigator provider and
 * creates a FragmentNavigatorDestinationBuilder for each pairing of a route class with a fragment.
 * It sets each destination's label, attaches a deep link to some of them, and registers each
 * builder with the graph builder before calling build. Private methods, reached through the
 * INSTANCE singleton, fill in the deep links: each prefixes BASE_URL to a path and sets an action
 * and a MIME type. Every destination passes an empty type map, so route arguments can only use the
 * argument types the navigation library supports out of the box.
 */
package app.im.routes;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder;

import app.auth.AppResources;

import kotlin.Unit;

import com.melrinix.command.base.BaseApplication;
import com.melrinix.model.route.GiftWallDetailRoute;
import com.melrinix.model.route.GiftWallRoute;
import com.melrinix.model.route.HomeConversion;
import com.melrinix.model.route.IMConversionRoute;
import com.melrinix.model.route.IMLanveVel;
import com.melrinix.model.route.IMSingleMore;
import com.melrinix.model.route.IMTeamMember;
import com.melrinix.model.route.IMTeamMore;
import com.melrinix.model.route.IMTeamMoreInput;
import com.melrinix.model.route.Interaction;
import com.melrinix.model.route.NewFollowersRoute;
import com.melrinix.model.route.QChatMessageMorePageRoute;
import com.melrinix.model.route.QChatMessagePageRoute;
import com.melrinix.model.route.SingleIMMessage;
import com.melrinix.model.route.SystemMSGRoute;
import com.melrinix.model.route.TeamIMMessage;
import com.garvidor.netease_im_ui.ui.im.MessageFragment;
import com.garvidor.netease_im_ui.ui.im.conversion.ConversionFragment;
import com.garvidor.netease_im_ui.ui.im.message.single.IMSingleMoreFragment;
import com.garvidor.netease_im_ui.ui.im.friend.FriendApplyFragment;
import app.team.TeamListFragment;
import com.melrinix.model.route.IMFriendApply;
import com.melrinix.model.route.IMTeamList;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.MapsKt;

import app.gift.wall.GiftWallDetailFragment;

import app.evroro.NewFollowersFragment;

import lanvevel.LanveVelFragment;

import app.interaction.InteractionFragment;

import app.im.team.TeamIMMessageFragment;

import qchat.viewmodel.QChatMessageFragment;
import qchat.viewmodel.QChatMessageMoreFragment;

import app.message.system.SystemMsgFragment;

import app.team.TeamInputFragment;
import app.team.TeamMoreFragment;
import app.team.TeamMemberListFragment;

import app.gift.wall.GiftWallFragment;

import chat.SingleIMMessageFragment;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nIMRoutes.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IMRoutes.kt\ncom/wallace/netease_im_ui/IMRoutes\n+ 2 NavController.kt\nandroidx/navigation/NavControllerKt__NavControllerKt\n+ 3 NavGraphBuilder.kt\nandroidx/navigation/NavGraphBuilderKt__NavGraphBuilderKt\n+ 4 FragmentNavigatorDestinationBuilder.kt\nandroidx/navigation/fragment/FragmentNavigatorDestinationBuilderKt\n+ 5 NavigatorProvider.android.kt\nandroidx/navigation/NavigatorProviderKt__NavigatorProvider_androidKt\n*L\n1#1,160:1\n687#2,6:161\n76#3:167\n104#4,7:168\n112#4,5:176\n104#4,7:181\n112#4,5:189\n104#4,7:194\n112#4,5:202\n104#4,7:207\n112#4,5:215\n104#4,7:220\n112#4,5:228\n104#4,7:233\n112#4,5:241\n104#4,7:246\n112#4,5:254\n104#4,7:259\n112#4,5:267\n104#4,7:272\n112#4,5:280\n104#4,7:285\n112#4,5:293\n104#4,7:298\n112#4,5:306\n104#4,7:311\n112#4,5:319\n104#4,7:324\n112#4,5:332\n104#4,7:337\n112#4,5:345\n104#4,7:350\n112#4,5:358\n104#4,7:363\n112#4,5:371\n115#5:175\n115#5:188\n115#5:201\n115#5:214\n115#5:227\n115#5:240\n115#5:253\n115#5:266\n115#5:279\n115#5:292\n115#5:305\n115#5:318\n115#5:331\n115#5:344\n115#5:357\n115#5:370\n*S KotlinDebug\n*F\n+ 1 IMRoutes.kt\ncom/wallace/netease_im_ui/IMRoutes\n*L\n46#1:161,6\n46#1:167\n50#1:168,7\n50#1:176,5\n55#1:181,7\n55#1:189,5\n64#1:194,7\n64#1:202,5\n72#1:207,7\n72#1:215,5\n76#1:220,7\n76#1:228,5\n85#1:233,7\n85#1:241,5\n95#1:246,7\n95#1:254,5\n98#1:259,7\n98#1:267,5\n102#1:272,7\n102#1:280,5\n106#1:285,7\n106#1:293,5\n110#1:298,7\n110#1:306,5\n114#1:311,7\n114#1:319,5\n125#1:324,7\n125#1:332,5\n134#1:337,7\n134#1:345,5\n142#1:350,7\n142#1:358,5\n150#1:363,7\n150#1:371,5\n50#1:175\n55#1:188\n64#1:201\n72#1:214\n76#1:227\n85#1:240\n95#1:253\n98#1:266\n102#1:279\n106#1:292\n110#1:305\n114#1:318\n125#1:331\n134#1:344\n142#1:357\n150#1:370\n*E\n"})
public final class IMRoutes {
    // Scheme and host shared by every deep link pattern below; each private deep link method
    // appends its own path and optional query to it.
    @NotNull
    public static final String BASE_URL = "imapp://api.messaging.example";
    // Single shared instance; the lambdas in navGraph go through it to reach the private deep link
    // methods, because navGraph itself is static.
    @NotNull
    public static final IMRoutes INSTANCE = new IMRoutes();

    // Private, so INSTANCE is the only instance; nothing in the class keeps per-instance state.
    private IMRoutes() {
    }

    // Produces a new graph on each call from the given controller's navigator provider; the
    // controller must already have a FragmentNavigator registered, because every destination below
    // looks it up.
    @NotNull
    public static NavGraph navGraph(@NotNull NavController navigatorController) {
        // The home conversation object is the start destination of the graph
        HomeConversion conversion = HomeConversion.INSTANCE;
        // The start destination is given as the HomeConversion object rather than an id or a
        // string. The null argument leaves the graph itself without a route of its own. The empty
        // map registers no custom argument types for route properties.
        NavGraphBuilder graphBuilder = new NavGraphBuilder(navigatorController.getNavigatorProvider(), conversion, null, MapsKt.emptyMap());

        // Each destination maps a route class to a fragment, so navigating with an instance of
        // HomeConversion shows MessageFragment. NavigatorProvider.getNavigator throws
        // IllegalStateException when no FragmentNavigator is registered, so this is the first
        // place a controller without fragment support would fail.
        FragmentNavigatorDestinationBuilder homeDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(HomeConversion.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(MessageFragment.class));//需要指向一个Fragment
        // Unlike the other destinations, this label is read from the app's string resources
        // through the application object, so the application instance must be available when the
        // graph is built.
        homeDestination.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.home_conversion_label));
        // The start destination is resolved by its route class, so this entry must stay in the
        // graph; removing it leaves HomeConversion with no destination to start from.
        graphBuilder.destination(homeDestination);

        FragmentNavigatorDestinationBuilder conversionDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMConversionRoute.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(ConversionFragment.class));
        conversionDestination.setLabel("会话列表");
        // The navigation library runs this lambda on a fresh NavDeepLinkDslBuilder and attaches
        // the resulting single deep link to this destination, so an outside URI, action or MIME
        // type request can open ConversionFragment directly.
        conversionDestination.deepLink(deepLink -> INSTANCE.imConversionDeepLink(deepLink));
        graphBuilder.destination(conversionDestination);

        FragmentNavigatorDestinationBuilder singleMessageDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(SingleIMMessage.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(SingleIMMessageFragment.class));
        singleMessageDestination.setLabel("单聊");
        // The pattern's targetUserId placeholder is how an incoming URI supplies the chat partner;
        // the name must match the argument name that SingleIMMessage exposes, or the value is not
        // passed on.
        singleMessageDestination.deepLink(deepLink -> INSTANCE.singleMessageDeepLink(deepLink));
        graphBuilder.destination(singleMessageDestination);

        FragmentNavigatorDestinationBuilder singleMoreDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMSingleMore.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(IMSingleMoreFragment.class));
        singleMoreDestination.setLabel("单聊信息");
        // No deep link is attached here, so this screen is reached only by navigating in-app with
        // an IMSingleMore instance.
        graphBuilder.destination(singleMoreDestination);

        FragmentNavigatorDestinationBuilder teamMessageDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(TeamIMMessage.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(TeamIMMessageFragment.class));
        teamMessageDestination.setLabel("群聊");
        // Team chats open from outside through a URI that carries the teamId query value; see
        // teamMessageDeepLink.
        teamMessageDestination.deepLink(deepLink -> INSTANCE.teamMessageDeepLink(deepLink));
        graphBuilder.destination(teamMessageDestination);

        FragmentNavigatorDestinationBuilder qChatMessageDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(QChatMessagePageRoute.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(QChatMessageFragment.class));
        qChatMessageDestination.setLabel("圈组频道聊天");
        // This route needs two query values, serverId and channelId, both supplied through the
        // deep link pattern.
        qChatMessageDestination.deepLink(deepLink -> INSTANCE.qChatMessageDeepLink(deepLink));
        graphBuilder.destination(qChatMessageDestination);

        FragmentNavigatorDestinationBuilder qChatMoreDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(QChatMessageMorePageRoute.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(QChatMessageMoreFragment.class));
        qChatMoreDestination.setLabel("圈组频道聊天信息");
        // Like the other detail or settings screens here, this destination has no deep link and is
        // reachable only from inside the app.
        graphBuilder.destination(qChatMoreDestination);

        FragmentNavigatorDestinationBuilder lanveVelDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMLanveVel.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(LanveVelFragment.class));
        lanveVelDestination.setLabel("好友消息转发");
        // Registered without a deep link; only in-app navigation with an IMLanveVel instance opens
        // LanveVelFragment.
        graphBuilder.destination(lanveVelDestination);

        FragmentNavigatorDestinationBuilder teamMoreDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMTeamMore.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(TeamMoreFragment.class));
        teamMoreDestination.setLabel("群聊信息");
        // Team settings, the member list and the input screen below are all reachable only by
        // in-app navigation, since none of them calls deepLink.
        graphBuilder.destination(teamMoreDestination);

        FragmentNavigatorDestinationBuilder teamMemberDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMTeamMember.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(TeamMemberListFragment.class));
        teamMemberDestination.setLabel("群成员列表");
        graphBuilder.destination(teamMemberDestination);

        FragmentNavigatorDestinationBuilder teamInputDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMTeamMoreInput.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(TeamInputFragment.class));
        teamInputDestination.setLabel("群聊信息修改");
        graphBuilder.destination(teamInputDestination);

        FragmentNavigatorDestinationBuilder interactionDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(Interaction.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(InteractionFragment.class));
        interactionDestination.setLabel("互动消息");
        // The interaction list takes no arguments, so its deep link pattern has no query part.
        interactionDestination.deepLink(deepLink -> INSTANCE.interactionDeepLink(deepLink));
        graphBuilder.destination(interactionDestination);

        FragmentNavigatorDestinationBuilder systemMsgDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(SystemMSGRoute.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(SystemMsgFragment.class));
        systemMsgDestination.setLabel("");
        // The system message screen is also reachable by deep link, through systemMsgDeepLink,
        // with no arguments.
        systemMsgDestination.deepLink(deepLink -> INSTANCE.systemMsgDeepLink(deepLink));
        graphBuilder.destination(systemMsgDestination);

        FragmentNavigatorDestinationBuilder giftWallDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(GiftWallRoute.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(GiftWallFragment.class));
        giftWallDestination.setLabel("礼物墙");
        // The gift wall deep link carries a userId, so a URI can open the wall of a specific user.
        giftWallDestination.deepLink(deepLink -> INSTANCE.giftWallDeepLink(deepLink));
        graphBuilder.destination(giftWallDestination);

        FragmentNavigatorDestinationBuilder giftWallDetailDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(GiftWallDetailRoute.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(GiftWallDetailFragment.class));
        giftWallDetailDestination.setLabel("礼物详情");
        // The detail screen needs both userId and giftId from the URI; see giftWallDetailDeepLink
        // for a worked example.
        giftWallDetailDestination.deepLink(deepLink -> INSTANCE.giftWallDetailDeepLink(deepLink));
        graphBuilder.destination(giftWallDetailDestination);

        FragmentNavigatorDestinationBuilder newFollowersDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(NewFollowersRoute.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(NewFollowersFragment.class));
        newFollowersDestination.setLabel("关注列表");
        newFollowersDestination.deepLink(deepLink -> INSTANCE.newFollowersDeepLink(deepLink));
        graphBuilder.destination(newFollowersDestination);

        FragmentNavigatorDestinationBuilder friendApplyDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMFriendApply.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(FriendApplyFragment.class));
        friendApplyDestination.setLabel("新朋友");
        // New friend requests can be opened through their own path and action, without arguments.
        friendApplyDestination.deepLink(deepLink -> INSTANCE.friendApplyDeepLink(deepLink));
        graphBuilder.destination(friendApplyDestination);

        FragmentNavigatorDestinationBuilder teamListDestination = new FragmentNavigatorDestinationBuilder(
                graphBuilder.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMTeamList.class),
                MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(TeamListFragment.class));
        teamListDestination.setLabel("群聊");
        graphBuilder.destination(teamListDestination);

        // Builds the NavGraph from every destination registered above, with HomeConversion as its
        // start. Nothing is cached, so each call allocates new destinations and a new graph.
        return graphBuilder.build();
    }

    private final Unit imConversionDeepLink(NavDeepLinkDslBuilder deepLink) {
        // 别忘了schema，后面的同理
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/im_conversion");
        /** this is a no query route **/
        deepLink.setAction("com.melrinix.action.IMConversion");
        // Every deep link in this class sets this same MIME type string together with its action.
        // These values become part of the deep link that a request is matched against, not just
        // the URI.
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }
    // Builds the friend request deep link: the URI is BASE_URL plus /im_friend_apply, with no
    // query arguments, and its action string is unique among the links here.
    private final Unit friendApplyDeepLink(NavDeepLinkDslBuilder deepLink) {
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/im_friend_apply");
        deepLink.setAction("com.melrinix.action.IMFriendApply");
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    // Builds the interaction list deep link: BASE_URL plus /interaction, with no arguments.
    private final Unit interactionDeepLink(NavDeepLinkDslBuilder deepLink) {
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/interaction");
        deepLink.setAction("com.melrinix.action.Interaction");
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    // Builds the system message deep link: BASE_URL plus /system_msg, with no arguments; its
    // action name follows the route class name SystemMSGRoute.
    private final Unit systemMsgDeepLink(NavDeepLinkDslBuilder deepLink) {
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/system_msg");
        deepLink.setAction("com.melrinix.action.SystemMSGRoute");
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    // Builds the gift wall deep link with a single query placeholder.
    private final Unit giftWallDeepLink(NavDeepLinkDslBuilder deepLink) {
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/gift_wall?userId={userId}");
        deepLink.setAction("com.melrinix.action.GiftWallRoute");
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    // Builds the gift detail deep link with two query placeholders.
    private final Unit giftWallDetailDeepLink(NavDeepLinkDslBuilder deepLink) {
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/gift_wall_detail?userId={userId}&giftId={giftId}");
        deepLink.setAction("com.melrinix.action.GiftWallDetailRoute");
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    // Builds the new followers deep link: BASE_URL plus /new_followers, with no arguments.
    private final Unit newFollowersDeepLink(NavDeepLinkDslBuilder deepLink) {
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/new_followers");
        deepLink.setAction("com.melrinix.action.NewFollowers");
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    // Builds the one-to-one chat deep link, whose only argument is the target user.
    private final Unit singleMessageDeepLink(NavDeepLinkDslBuilder deepLink) {
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/single_message?targetUserId={targetUserId}");
        deepLink.setAction("com.melrinix.action.Single_Message");
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    // Builds the team chat deep link, keyed by the team identifier.
    private final Unit teamMessageDeepLink(NavDeepLinkDslBuilder deepLink) {
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/team_message?teamId={teamId}");
        deepLink.setAction("com.melrinix.action.Team_Message");
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    // Builds the channel chat deep link, which needs both a server and a channel to locate the
    // conversation.
    private final Unit qChatMessageDeepLink(NavDeepLinkDslBuilder deepLink) {
        final String schema = INSTANCE.BASE_URL;
        deepLink.setUriPattern(schema + "/q_chat_message?serverId={serverId}&channelId={channelId}");
        deepLink.setAction("com.melrinix.action.QChat_Message");
        deepLink.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }
}
