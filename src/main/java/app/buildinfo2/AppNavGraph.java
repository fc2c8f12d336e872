/*
 * Builds one Android Navigation graph that maps type-safe route classes to the fragments shown for
 * them, and attaches deep links to many of those destinations. buildNavGraph borrows the navigator
 * provider of the NavController it is given and feeds destinations, one after another, into a
 * single NavGraphBuilder whose start destination is the LauncherRoute object, then returns the
 * built graph. Each destination block fetches a navigator, wraps the route class and fragment
 * class in a destination builder, sets a label and sometimes a deep link, and hands the builder to
 * the graph. The deep links come from the static helpers after buildNavGraph: each writes a URI
 * pattern under baseUrl, an intent action and a mime type into the link builder it is passed. The
 * application instance from BaseApplication must be reachable while the graph is built, because
 * several labels are read from its string resources at that moment.
 */
package app.buildinfo2;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavDestinationBuilder;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.DialogFragmentNavigatorDestinationBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder;

import app.notecard.NoteMapCardFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.melrinix.command.base.BaseApplication;
import com.melrinix.map.ui.home.HomeFragment;
import com.melrinix.map.ui.my.MyFragment;
import com.melrinix.map.ui.setting.SettingFragment;
import com.melrinix.model.route.AccountIdentityRoute;
import com.melrinix.model.route.AccountSafeRoute;
import com.melrinix.model.route.AigcImageUploadRoute;
import com.melrinix.model.route.AigcTaskListRoute;
import com.melrinix.model.route.AliPayAuthRoute;
import com.melrinix.model.route.AliPayRecordRoute;
import com.melrinix.model.route.CityListRoute;
import com.melrinix.model.route.ElleTixRoute;
import com.melrinix.model.route.FollowListMainRoute;
import com.melrinix.model.route.FootprintMapRoute;
import com.melrinix.model.route.FootprintNoteRoute;
import com.melrinix.model.route.GiftWallDetailRoute;
import com.melrinix.model.route.GiftWallRoute;
import com.melrinix.model.route.GuideMapRoute;
import com.melrinix.model.route.GuidePoseRoute;
import com.melrinix.model.route.Home;
import com.melrinix.model.route.HomeConversion;
import com.melrinix.model.route.HomeMy;
import com.melrinix.model.route.HomeNoteCardRoute;
import com.melrinix.model.route.HomeSpaceCardRoute;
import com.melrinix.model.route.HomeVoiceCardRoute;
import com.melrinix.model.route.IMConversionRoute;
import com.melrinix.model.route.IMLanveVel;
import com.melrinix.model.route.IMSingleMore;
import com.melrinix.model.route.IMFriendApply;
import com.melrinix.model.route.IMTeamList;
import com.melrinix.model.route.IMTeamMember;
import com.melrinix.model.route.IMTeamMore;
import com.melrinix.model.route.IMTeamMoreInput;
import com.melrinix.model.route.Interaction;
import com.melrinix.model.route.LauncherRoute;
import com.melrinix.model.route.LoginCodeRoute;
import com.melrinix.model.route.LoginMobileRoute;
import com.melrinix.model.route.LoginRoute;
import com.melrinix.model.route.MarkerNoteRoute;
import com.melrinix.model.route.MyDressing;
import com.melrinix.model.route.MyPayRecordRoute;
import com.melrinix.model.route.MySetting;
import com.melrinix.model.route.NewFollowersRoute;
import com.melrinix.model.route.MineFavoriteRoomRoute;
import app.favorite.FavoriteRoomFragment;
import com.melrinix.model.route.NoteDetailRoute;
import com.melrinix.model.route.NotePublishRoute;
import com.melrinix.model.route.QChatMessageMorePageRoute;
import com.melrinix.model.route.QChatMessagePageRoute;
import com.melrinix.model.route.RechargeRoute;
import com.melrinix.model.route.RegisterUserRoute;
import com.melrinix.model.route.SearchNoteRoute;
import com.melrinix.model.route.SearchRoute;
import com.melrinix.model.route.SearchSpaceRoute;
import com.melrinix.model.route.SettingAbout;
import com.melrinix.model.route.SettingFeedback;
import com.melrinix.model.route.SettingQualityRoute;
import com.melrinix.model.route.SettingSpace;
import com.melrinix.model.route.SettingUser;
import com.melrinix.model.route.SingleIMMessage;
import com.melrinix.model.route.SocialDetail;
import com.melrinix.model.route.SocialHistory;
import com.melrinix.model.route.SocialList;
import com.melrinix.model.route.SpaceMemberList;
import com.melrinix.model.route.SpacePage;
import com.melrinix.model.route.SpacePoseEdit;
import com.melrinix.model.route.SpaceRankPageRoute;
import com.melrinix.model.route.SpaceTimeLine;
import com.melrinix.model.route.SpaceUserListRoute;
import com.melrinix.model.route.SystemMSGRoute;
import com.melrinix.model.route.TeamIMMessage;
import com.melrinix.model.route.TeenagerRouter;
import com.melrinix.model.route.UnityStarGuideRoomRoute;
import com.melrinix.model.route.UserBadgeDetailRoute;
import com.melrinix.model.route.UserBadgeRoute;
import com.melrinix.model.route.LantaRenCreateRoute;
import com.melrinix.model.route.LantaRenListRoute;
import com.melrinix.model.route.LantaRenRoute;
import com.melrinix.model.route.LantaRenSearchRoute;
import com.melrinix.model.route.WealthLevelRoute;
import com.melrinix.model.route.WebRoute;
import com.garvidor.netease_im_ui.ui.im.MessageFragment;
import com.garvidor.netease_im_ui.ui.im.conversion.ConversionFragment;
import com.garvidor.netease_im_ui.ui.im.message.single.IMSingleMoreFragment;

import chat.SingleIMMessageFragment;

import app.auth.AppResources;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import app.dalrovex.DalroVexFragment;

import kotlin.collections.MapsKt;

import app.note.search.SearchNoteFragment;

import lantaren.LantaRenFragment;

import app.pay.AliPayAuthFragment;
import app.pay.PayRecordFragment;
import app.pay.PayoutsRecordFragment;
import app.pay.RechargeFragment;

import login.AccountSafeFragment;
import login.LoginCodeFragment;
import login.LoginFragment;
import account.LoginMobileFragment;
import login.NameAuthenticationFragment;
import login.RegisterUserFragment;

import java.util.Map;

import app.search.SearchFragment;
import app.search.SearchSpaceFragment;

import app.feedback.AboutFragment;
import app.feedback.FeedbackFragment;
import app.feedback.SettingQualityFragment;
import app.feedback.SettingSpaceFragment;
import app.feedback.UserInfoFragment;

import app.splash.state.LauncherFragment;

import aigc.upload.AigcImageUploadFragment;
import aigc.AigcTaskListFragment;

import app.social.events.SocialListFragment;

import app.avatar.pose.GuideMapFragment;
import app.avatar.pose.GuidePoseFragment;

import app.social.detail.SocialDetailFragment;

import socialhistory.SocialHistoryFragment;

import app.voicecall.map.MapVoiceCardFragment;

import app.cities.CityListFragment;

import dressing.DressingFragment;
import dressing.SpaceEditPoseFragment;
import dressing.SpaceFragment;
import dressing.SpaceMemberListFragment;
import dressing.SpaceTimeLineFragment;
import dressing.SpaceUserFragment;

import app.evroro.NewFollowersFragment;

import elletix.ElleTixFragment;

import lanvevel.LanveVelFragment;

import app.home.space.HomeSpaceCardFragment;

import wallace.web.WebRouteFragment;

import app.voicecall.roomlist.UnityStarGuideFragment;
import app.voicecall.roomlist.LantaRenListFragment;

import app.im.team.TeamIMMessageFragment;

import app.follow2.FollowListMainFragment;

import qchat.viewmodel.QChatMessageFragment;
import qchat.viewmodel.QChatMessageMoreFragment;

import app.message.system.SystemMsgFragment;

import footprint2.FootprintMapFragment;

import app.team.TeamInputFragment;
import app.team.TeamListFragment;
import com.garvidor.netease_im_ui.ui.im.friend.FriendApplyFragment;
import app.team.TeamMemberListFragment;
import app.team.TeamMoreFragment;

import org.jetbrains.annotations.NotNull;

import footprint.FootprintFragment;

import app.space.SpaceRankFragment;

import wealth.WealthFragment;

import teenager.TeenagerFragment;

import app.gift.wall.GiftWallDetailFragment;
import app.gift.wall.GiftWallFragment;

import app.events.NotePublishFragment;

import app.note.detail.NoteDetailFragment;

import app.voicecall.search.LantaRenSearchFragment;

import app.voicecall.roomcreate.LantaRenCreateFragment;

import app.ui.badge.UserBadgeDetailFragment;
import app.ui.badge.UserBadgeFragment;

import app.interaction.InteractionFragment;

/**
 * Builds the app's navigation graph: every destination with its label and deep links.
 */
public final class AppNavGraph {
    @NotNull
    public static final String baseUrl = "calnozo://api.app.example";
    /**
     * Shared instance through which callers reach buildNavGraph, the one non-static method in the
     * class; the deep-link helpers are static, so the method references passed to deepLink need no
     * instance.
     */
    @NotNull
    public static final app.buildinfo2.AppNavGraph instance = new app.buildinfo2.AppNavGraph();

    /**
     * Creates a new graph on every call and keeps nothing, so a second call repeats every resource
     * lookup and builds fresh destinations. The controller is used only for its navigator
     * provider, which must already hold a FragmentNavigator and a DialogFragmentNavigator, as the
     * controller of a NavHostFragment does; NavigatorProvider.getNavigator throws when a requested
     * navigator is not registered. The method does not install the result, so the caller has to
     * pass the returned graph to the controller itself.
     */
    @NotNull
    public final NavGraph buildNavGraph(@NotNull NavController navigatorController) {
        // The start destination is given as the LauncherRoute object itself, while the graph gets
        // no route of its own and no custom argument types. Because the launcher block just below
        // is the first destination added, the graph contains the destination it names as its
        // start; removing or renaming that block would leave the graph pointing at a start
        // destination it does not hold.
        NavGraphBuilder graphBuilder3 = new NavGraphBuilder(navigatorController.getNavigatorProvider(), LauncherRoute.INSTANCE, null, MapsKt.emptyMap());
        // Every destination in this method passes an empty type map, so the properties of each
        // route class must use argument types the Navigation library can map by itself; a route
        // whose property has a custom type would need an entry in its own destination's map.
        Map typeMap = MapsKt.emptyMap();
        // Route classes are passed as Kotlin class objects because the type-safe destination
        // builders take KClass arguments; the destination's route string and its arguments are
        // derived from this class, so the class, not the label, identifies a destination when code
        // navigates to it.
        KClass route = Reflection.getOrCreateKotlinClass(LauncherRoute.class);
        // The same provider lookup is repeated in every block below; the provider returns the
        // navigator it already holds, so each block gets the same FragmentNavigator and the
        // repetition costs only a lookup.
        FragmentNavigator navigator = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder = new FragmentNavigatorDestinationBuilder(navigator, route, typeMap, Reflection.getOrCreateKotlinClass(LauncherFragment.class));
        // Literal label text is stored exactly as written; labels are display text only and need
        // not be unique, which matters because a few destinations further down share the same
        // label.
        fragmentDestinationBuilder.setLabel("启动");
        Unit unit = Unit.INSTANCE;
        // Adding the builder builds the destination into the graph; order matters here only for
        // the launcher, which must be present as the start destination, but two blocks using the
        // same route class would collide and the later one would replace the earlier.
        graphBuilder3.destination(fragmentDestinationBuilder);
        Map typeMap3 = MapsKt.emptyMap();
        KClass route2 = Reflection.getOrCreateKotlinClass(LoginRoute.class);
        FragmentNavigator navigator2 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The login destination gets no deep link, so the only way in is code navigating with the
        // LoginRoute object, for example from the launcher.
        NavDestinationBuilder fragmentDestinationBuilder2 = new FragmentNavigatorDestinationBuilder(navigator2, route2, typeMap3, Reflection.getOrCreateKotlinClass(LoginFragment.class));
        fragmentDestinationBuilder2.setLabel("登录");
        graphBuilder3.destination(fragmentDestinationBuilder2);
        Map typeMap5 = MapsKt.emptyMap();
        KClass route3 = Reflection.getOrCreateKotlinClass(LoginMobileRoute.class);
        FragmentNavigator navigator3 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The phone-number page and the code page after it have no deep links, and their labels
        // are literal text rather than string resources, so they stay the same whatever the device
        // language.
        NavDestinationBuilder fragmentDestinationBuilder3 = new FragmentNavigatorDestinationBuilder(navigator3, route3, typeMap5, Reflection.getOrCreateKotlinClass(LoginMobileFragment.class));
        fragmentDestinationBuilder3.setLabel("填写手机号登录页");
        graphBuilder3.destination(fragmentDestinationBuilder3);
        Map typeMap7 = MapsKt.emptyMap();
        KClass route4 = Reflection.getOrCreateKotlinClass(LoginCodeRoute.class);
        FragmentNavigator navigator4 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder4 = new FragmentNavigatorDestinationBuilder(navigator4, route4, typeMap7, Reflection.getOrCreateKotlinClass(LoginCodeFragment.class));
        fragmentDestinationBuilder4.setLabel("填写验证码登录页");
        graphBuilder3.destination(fragmentDestinationBuilder4);
        Map typeMap9 = MapsKt.emptyMap();
        KClass route5 = Reflection.getOrCreateKotlinClass(RegisterUserRoute.class);
        FragmentNavigator navigator5 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // Registration has no deep link either; like the other sign-in steps it is reachable only
        // through navigation calls that pass its route object.
        NavDestinationBuilder fragmentDestinationBuilder5 = new FragmentNavigatorDestinationBuilder(navigator5, route5, typeMap9, Reflection.getOrCreateKotlinClass(RegisterUserFragment.class));
        fragmentDestinationBuilder5.setLabel("注册");
        graphBuilder3.destination(fragmentDestinationBuilder5);
        Map typeMap11 = MapsKt.emptyMap();
        KClass route6 = Reflection.getOrCreateKotlinClass(GuidePoseRoute.class);
        FragmentNavigator navigator6 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The two guide destinations sit next to each other and neither has a deep link; their
        // labels are literal text.
        NavDestinationBuilder fragmentDestinationBuilder6 = new FragmentNavigatorDestinationBuilder(navigator6, route6, typeMap11, Reflection.getOrCreateKotlinClass(GuidePoseFragment.class));
        fragmentDestinationBuilder6.setLabel("新手发pose");
        graphBuilder3.destination(fragmentDestinationBuilder6);
        Map typeMap13 = MapsKt.emptyMap();
        KClass route7 = Reflection.getOrCreateKotlinClass(GuideMapRoute.class);
        FragmentNavigator navigator7 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder7 = new FragmentNavigatorDestinationBuilder(navigator7, route7, typeMap13, Reflection.getOrCreateKotlinClass(GuideMapFragment.class));
        fragmentDestinationBuilder7.setLabel("新手地图");
        graphBuilder3.destination(fragmentDestinationBuilder7);
        Map typeMap15 = MapsKt.emptyMap();
        KClass route8 = Reflection.getOrCreateKotlinClass(SearchRoute.class);
        FragmentNavigator navigator8 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // Plain search has no deep link; the two searches that follow carry the same literal label
        // as each other, so anything that shows or looks up destinations by label cannot tell
        // those two apart.
        NavDestinationBuilder fragmentDestinationBuilder8 = new FragmentNavigatorDestinationBuilder(navigator8, route8, typeMap15, Reflection.getOrCreateKotlinClass(SearchFragment.class));
        fragmentDestinationBuilder8.setLabel("搜索");
        graphBuilder3.destination(fragmentDestinationBuilder8);
        Map typeMap17 = MapsKt.emptyMap();
        KClass route9 = Reflection.getOrCreateKotlinClass(SearchSpaceRoute.class);
        FragmentNavigator navigator9 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder9 = new FragmentNavigatorDestinationBuilder(navigator9, route9, typeMap17, Reflection.getOrCreateKotlinClass(SearchSpaceFragment.class));
        fragmentDestinationBuilder9.setLabel("搜索全国");
        graphBuilder3.destination(fragmentDestinationBuilder9);
        Map typeMap19 = MapsKt.emptyMap();
        KClass route10 = Reflection.getOrCreateKotlinClass(SearchNoteRoute.class);
        FragmentNavigator navigator10 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // Shares its label with the SearchSpaceRoute destination just above, but the two stay
        // distinct in the graph because each is keyed by its own route class.
        NavDestinationBuilder fragmentDestinationBuilder10 = new FragmentNavigatorDestinationBuilder(navigator10, route10, typeMap19, Reflection.getOrCreateKotlinClass(SearchNoteFragment.class));
        fragmentDestinationBuilder10.setLabel("搜索全国");
        graphBuilder3.destination(fragmentDestinationBuilder10);
        Map typeMap21 = MapsKt.emptyMap();
        KClass route11 = Reflection.getOrCreateKotlinClass(Home.class);
        FragmentNavigator navigator11 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder11 = new FragmentNavigatorDestinationBuilder(navigator11, route11, typeMap21, Reflection.getOrCreateKotlinClass(HomeFragment.class));
        // The home label is looked up in the application's string resources once, while the graph
        // is being built, so the text follows the language active at that moment; a language
        // change later shows up only in graphs built after it.
        fragmentDestinationBuilder11.setLabel(BaseApplication.Companion.getInstance().getResources().getString(AppResources.StringRes.home));
        // Links matching the pattern in homeMapDeepLink open HomeFragment; the cast gives the
        // static method reference the Kotlin function type taken by the DSL overload of deepLink,
        // which then runs the helper against a new link builder.
        fragmentDestinationBuilder11.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::homeMapDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder11);
        KClass route12 = Reflection.getOrCreateKotlinClass(CityListRoute.class);
        Map typeMap23 = MapsKt.emptyMap();
        FragmentNavigator navigator12 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder12 = new FragmentNavigatorDestinationBuilder(navigator12, route12, typeMap23, Reflection.getOrCreateKotlinClass(CityListFragment.class));
        // This destination reads its label through getResources().getString, while the ones after
        // it call getString on the application directly; both forms return the same resource text.
        fragmentDestinationBuilder12.setLabel(BaseApplication.Companion.getInstance().getResources().getString(AppResources.StringRes.city_list));
        graphBuilder3.destination(fragmentDestinationBuilder12);
        Map typeMap24 = MapsKt.emptyMap();
        KClass route13 = Reflection.getOrCreateKotlinClass(HomeConversion.class);
        FragmentNavigator navigator13 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // HomeConversion is shown by MessageFragment from the IM UI module rather than a fragment
        // named after the route; its link uses the path /home_conversion, which is different from
        // the /im_conversion path of the conversation list further down.
        NavDestinationBuilder fragmentDestinationBuilder13 = new FragmentNavigatorDestinationBuilder(navigator13, route13, typeMap24, Reflection.getOrCreateKotlinClass(MessageFragment.class));
        fragmentDestinationBuilder13.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.home_conversion));
        // The home conversion link carries no query arguments, so MessageFragment gets nothing
        // from the URI and relies on whatever the route object supplies when opened from code.
        fragmentDestinationBuilder13.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::homeConversionDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder13);
        Map typeMap26 = MapsKt.emptyMap();
        KClass route14 = Reflection.getOrCreateKotlinClass(HomeMy.class);
        FragmentNavigator navigator14 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder14 = new FragmentNavigatorDestinationBuilder(navigator14, route14, typeMap26, Reflection.getOrCreateKotlinClass(MyFragment.class));
        fragmentDestinationBuilder14.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.home_my));
        fragmentDestinationBuilder14.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::homeMyDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder14);
        Map typeMap28 = MapsKt.emptyMap();
        KClass route15 = Reflection.getOrCreateKotlinClass(HomeSpaceCardRoute.class);
        FragmentNavigator navigator15 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder15 = new FragmentNavigatorDestinationBuilder(navigator15, route15, typeMap28, Reflection.getOrCreateKotlinClass(HomeSpaceCardFragment.class));
        fragmentDestinationBuilder15.setLabel("空间卡片");
        graphBuilder3.destination(fragmentDestinationBuilder15);
        Map typeMap30 = MapsKt.emptyMap();
        KClass route16 = Reflection.getOrCreateKotlinClass(HomeNoteCardRoute.class);
        FragmentNavigator navigator16 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder16 = new FragmentNavigatorDestinationBuilder(navigator16, route16, typeMap30, Reflection.getOrCreateKotlinClass(NoteMapCardFragment.class));
        fragmentDestinationBuilder16.setLabel("笔记卡片");
        graphBuilder3.destination(fragmentDestinationBuilder16);
        Map typeMap32 = MapsKt.emptyMap();
        KClass route17 = Reflection.getOrCreateKotlinClass(HomeVoiceCardRoute.class);
        FragmentNavigator navigator17 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder17 = new FragmentNavigatorDestinationBuilder(navigator17, route17, typeMap32, Reflection.getOrCreateKotlinClass(MapVoiceCardFragment.class));
        fragmentDestinationBuilder17.setLabel("语音卡片");
        graphBuilder3.destination(fragmentDestinationBuilder17);
        Map typeMap34 = MapsKt.emptyMap();
        KClass route18 = Reflection.getOrCreateKotlinClass(MySetting.class);
        FragmentNavigator navigator18 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // Settings takes its label from resources and answers the /setting path; the action string
        // in settingDeepLink is also attached to the link, so an intent relying on the action must
        // repeat that exact string.
        NavDestinationBuilder fragmentDestinationBuilder18 = new FragmentNavigatorDestinationBuilder(navigator18, route18, typeMap34, Reflection.getOrCreateKotlinClass(SettingFragment.class));
        fragmentDestinationBuilder18.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.my_setting));
        fragmentDestinationBuilder18.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::settingDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder18);
        Map typeMap36 = MapsKt.emptyMap();
        KClass route19 = Reflection.getOrCreateKotlinClass(IMConversionRoute.class);
        FragmentNavigator navigator19 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // ConversionFragment is the conversation list reached through /im_conversion; it is a
        // separate destination from HomeConversion above, even though both are about
        // conversations.
        NavDestinationBuilder fragmentDestinationBuilder19 = new FragmentNavigatorDestinationBuilder(navigator19, route19, typeMap36, Reflection.getOrCreateKotlinClass(ConversionFragment.class));
        fragmentDestinationBuilder19.setLabel("会话列表");
        fragmentDestinationBuilder19.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::imConversionDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder19);
        Map typeMap38 = MapsKt.emptyMap();
        KClass route20 = Reflection.getOrCreateKotlinClass(SingleIMMessage.class);
        FragmentNavigator navigator20 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // One-to-one chat opens from links that carry targetUserId; the chat details page
        // registered right after it has no link and is entered only from code.
        NavDestinationBuilder fragmentDestinationBuilder20 = new FragmentNavigatorDestinationBuilder(navigator20, route20, typeMap38, Reflection.getOrCreateKotlinClass(SingleIMMessageFragment.class));
        fragmentDestinationBuilder20.setLabel("单聊");
        fragmentDestinationBuilder20.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::singleMessageDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder20);
        Map typeMap40 = MapsKt.emptyMap();
        KClass route21 = Reflection.getOrCreateKotlinClass(IMSingleMore.class);
        FragmentNavigator navigator21 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The single chat details page is labelled but linkless, so it can only be reached by
        // navigating with an IMSingleMore route object.
        NavDestinationBuilder fragmentDestinationBuilder21 = new FragmentNavigatorDestinationBuilder(navigator21, route21, typeMap40, Reflection.getOrCreateKotlinClass(IMSingleMoreFragment.class));
        fragmentDestinationBuilder21.setLabel("单聊信息");
        graphBuilder3.destination(fragmentDestinationBuilder21);
        Map typeMap42 = MapsKt.emptyMap();
        KClass route22 = Reflection.getOrCreateKotlinClass(TeamIMMessage.class);
        FragmentNavigator navigator22 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // Team chat takes a teamId from its link; the three team pages added after it, for
        // details, members and editing, have no links of their own.
        NavDestinationBuilder fragmentDestinationBuilder22 = new FragmentNavigatorDestinationBuilder(navigator22, route22, typeMap42, Reflection.getOrCreateKotlinClass(TeamIMMessageFragment.class));
        fragmentDestinationBuilder22.setLabel("群聊");
        fragmentDestinationBuilder22.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::teamMessageDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder22);
        Map typeMap44 = MapsKt.emptyMap();
        KClass route23 = Reflection.getOrCreateKotlinClass(QChatMessagePageRoute.class);
        FragmentNavigator navigator23 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The QChat channel page needs two values from its link, serverId and channelId; the
        // details page registered right after it has no link.
        NavDestinationBuilder fragmentDestinationBuilder23 = new FragmentNavigatorDestinationBuilder(navigator23, route23, typeMap44, Reflection.getOrCreateKotlinClass(QChatMessageFragment.class));
        fragmentDestinationBuilder23.setLabel("圈组频道聊天");
        fragmentDestinationBuilder23.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::qChatMessageDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder23);
        Map typeMap46 = MapsKt.emptyMap();
        KClass route24 = Reflection.getOrCreateKotlinClass(QChatMessageMorePageRoute.class);
        FragmentNavigator navigator24 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder24 = new FragmentNavigatorDestinationBuilder(navigator24, route24, typeMap46, Reflection.getOrCreateKotlinClass(QChatMessageMoreFragment.class));
        fragmentDestinationBuilder24.setLabel("圈组频道聊天信息");
        graphBuilder3.destination(fragmentDestinationBuilder24);
        Map typeMap48 = MapsKt.emptyMap();
        KClass route25 = Reflection.getOrCreateKotlinClass(IMLanveVel.class);
        FragmentNavigator navigator25 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // IMLanveVel is shown by LanveVelFragment and has no deep link, so it is opened only from
        // code with its route object.
        NavDestinationBuilder fragmentDestinationBuilder25 = new FragmentNavigatorDestinationBuilder(navigator25, route25, typeMap48, Reflection.getOrCreateKotlinClass(LanveVelFragment.class));
        fragmentDestinationBuilder25.setLabel("好友消息转发");
        graphBuilder3.destination(fragmentDestinationBuilder25);
        Map typeMap50 = MapsKt.emptyMap();
        KClass route26 = Reflection.getOrCreateKotlinClass(IMTeamMore.class);
        FragmentNavigator navigator26 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder26 = new FragmentNavigatorDestinationBuilder(navigator26, route26, typeMap50, Reflection.getOrCreateKotlinClass(TeamMoreFragment.class));
        fragmentDestinationBuilder26.setLabel("群聊信息");
        graphBuilder3.destination(fragmentDestinationBuilder26);
        Map typeMap52 = MapsKt.emptyMap();
        KClass route27 = Reflection.getOrCreateKotlinClass(IMTeamMember.class);
        FragmentNavigator navigator27 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The member list has a literal label and no deep link; it sits between the team details
        // page and the team edit page in the same linkless group.
        NavDestinationBuilder fragmentDestinationBuilder27 = new FragmentNavigatorDestinationBuilder(navigator27, route27, typeMap52, Reflection.getOrCreateKotlinClass(TeamMemberListFragment.class));
        fragmentDestinationBuilder27.setLabel("群成员列表");
        graphBuilder3.destination(fragmentDestinationBuilder27);
        Map typeMap54 = MapsKt.emptyMap();
        KClass route28 = Reflection.getOrCreateKotlinClass(IMTeamMoreInput.class);
        FragmentNavigator navigator28 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder28 = new FragmentNavigatorDestinationBuilder(navigator28, route28, typeMap54, Reflection.getOrCreateKotlinClass(TeamInputFragment.class));
        fragmentDestinationBuilder28.setLabel("群聊信息修改");
        graphBuilder3.destination(fragmentDestinationBuilder28);
        // The message tab's friend requests and group list, at the routes and fragments IMRoutes gives the IM dialog's graph.
        FragmentNavigatorDestinationBuilder friendApplyDestination = new FragmentNavigatorDestinationBuilder(graphBuilder3.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMFriendApply.class), MapsKt.emptyMap(), Reflection.getOrCreateKotlinClass(FriendApplyFragment.class));
        // The friend-request destination is built without setLabel, so its label stays unset, yet
        // it still gets a link from friendApplyDeepLink.
        friendApplyDestination.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::friendApplyDeepLink);
        graphBuilder3.destination(friendApplyDestination);
        // Added inline with neither a label nor a deep link, so the only way to reach the team
        // list is code navigating with an IMTeamList route object.
        graphBuilder3.destination(new FragmentNavigatorDestinationBuilder(graphBuilder3.getProvider().getNavigator(FragmentNavigator.class),
                Reflection.getOrCreateKotlinClass(IMTeamList.class), MapsKt.emptyMap(), Reflection.getOrCreateKotlinClass(TeamListFragment.class)));
        Map typeMap56 = MapsKt.emptyMap();
        KClass route29 = Reflection.getOrCreateKotlinClass(Interaction.class);
        FragmentNavigator navigator29 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder29 = new FragmentNavigatorDestinationBuilder(navigator29, route29, typeMap56, Reflection.getOrCreateKotlinClass(InteractionFragment.class));
        fragmentDestinationBuilder29.setLabel("互动消息");
        // The interaction page is reached through /interaction with no query arguments, so the
        // link itself carries no data into InteractionFragment.
        fragmentDestinationBuilder29.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::interactionDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder29);
        Map typeMap58 = MapsKt.emptyMap();
        KClass route30 = Reflection.getOrCreateKotlinClass(MyDressing.class);
        FragmentNavigator navigator30 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder30 = new FragmentNavigatorDestinationBuilder(navigator30, route30, typeMap58, Reflection.getOrCreateKotlinClass(DressingFragment.class));
        fragmentDestinationBuilder30.setLabel("换装");
        // Dressing answers /my_dressing with no arguments; the pose-edit page registered right
        // after it has no link.
        fragmentDestinationBuilder30.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::myDressingDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder30);
        Map typeMap60 = MapsKt.emptyMap();
        KClass route31 = Reflection.getOrCreateKotlinClass(SpacePoseEdit.class);
        FragmentNavigator navigator31 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The pose-edit destination has a literal label and no deep link; it uses
        // SpaceEditPoseFragment from the same package as the dressing and space pages around it.
        NavDestinationBuilder fragmentDestinationBuilder31 = new FragmentNavigatorDestinationBuilder(navigator31, route31, typeMap60, Reflection.getOrCreateKotlinClass(SpaceEditPoseFragment.class));
        fragmentDestinationBuilder31.setLabel("去发布");
        graphBuilder3.destination(fragmentDestinationBuilder31);
        Map typeMap62 = MapsKt.emptyMap();
        KClass route32 = Reflection.getOrCreateKotlinClass(SpacePage.class);
        FragmentNavigator navigator32 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder32 = new FragmentNavigatorDestinationBuilder(navigator32, route32, typeMap62, Reflection.getOrCreateKotlinClass(SpaceFragment.class));
        fragmentDestinationBuilder32.setLabel("空间");
        // The space page takes spaceId from its link, the same placeholder name as the home map
        // link; only the path, /space rather than /home_map, decides which of the two destinations
        // a URI carrying spaceId reaches.
        fragmentDestinationBuilder32.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::spacePageDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder32);
        Map typeMap64 = MapsKt.emptyMap();
        KClass route33 = Reflection.getOrCreateKotlinClass(SocialList.class);
        FragmentNavigator navigator33 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The board list has no deep link; its detail page right after it does, through
        // socialDetailDeepLink.
        NavDestinationBuilder fragmentDestinationBuilder33 = new FragmentNavigatorDestinationBuilder(navigator33, route33, typeMap64, Reflection.getOrCreateKotlinClass(SocialListFragment.class));
        fragmentDestinationBuilder33.setLabel("留言板");
        graphBuilder3.destination(fragmentDestinationBuilder33);
        Map typeMap66 = MapsKt.emptyMap();
        KClass route34 = Reflection.getOrCreateKotlinClass(SocialDetail.class);
        FragmentNavigator navigator34 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder34 = new FragmentNavigatorDestinationBuilder(navigator34, route34, typeMap66, Reflection.getOrCreateKotlinClass(SocialDetailFragment.class));
        fragmentDestinationBuilder34.setLabel("留言板详情");
        fragmentDestinationBuilder34.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::socialDetailDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder34);
        Map typeMap68 = MapsKt.emptyMap();
        KClass route35 = Reflection.getOrCreateKotlinClass(SocialHistory.class);
        FragmentNavigator navigator35 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The two timeline destinations here use different route classes and different fragments,
        // SocialHistoryFragment and SpaceTimeLineFragment, and neither has a deep link.
        NavDestinationBuilder fragmentDestinationBuilder35 = new FragmentNavigatorDestinationBuilder(navigator35, route35, typeMap68, Reflection.getOrCreateKotlinClass(SocialHistoryFragment.class));
        fragmentDestinationBuilder35.setLabel("个人动态时间轴");
        graphBuilder3.destination(fragmentDestinationBuilder35);
        Map typeMap70 = MapsKt.emptyMap();
        KClass route36 = Reflection.getOrCreateKotlinClass(SpaceTimeLine.class);
        FragmentNavigator navigator36 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder36 = new FragmentNavigatorDestinationBuilder(navigator36, route36, typeMap70, Reflection.getOrCreateKotlinClass(SpaceTimeLineFragment.class));
        fragmentDestinationBuilder36.setLabel("个人动态时间轴2");
        graphBuilder3.destination(fragmentDestinationBuilder36);
        Map typeMap72 = MapsKt.emptyMap();
        KClass route37 = Reflection.getOrCreateKotlinClass(AccountSafeRoute.class);
        FragmentNavigator navigator37 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder37 = new FragmentNavigatorDestinationBuilder(navigator37, route37, typeMap72, Reflection.getOrCreateKotlinClass(AccountSafeFragment.class));
        // Account security reads its label from resources and answers /account_safe_route; the
        // identity page after it also reads its label from resources but has no link.
        fragmentDestinationBuilder37.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.account_safe));
        fragmentDestinationBuilder37.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::accountSafeDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder37);
        Map typeMap74 = MapsKt.emptyMap();
        KClass route38 = Reflection.getOrCreateKotlinClass(AccountIdentityRoute.class);
        FragmentNavigator navigator38 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // AccountIdentityRoute is shown by NameAuthenticationFragment from the login package;
        // without a deep link it opens only from code.
        NavDestinationBuilder fragmentDestinationBuilder38 = new FragmentNavigatorDestinationBuilder(navigator38, route38, typeMap74, Reflection.getOrCreateKotlinClass(NameAuthenticationFragment.class));
        fragmentDestinationBuilder38.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.account_identity));
        graphBuilder3.destination(fragmentDestinationBuilder38);
        Map typeMap76 = MapsKt.emptyMap();
        KClass route39 = Reflection.getOrCreateKotlinClass(SettingAbout.class);
        FragmentNavigator navigator39 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder39 = new FragmentNavigatorDestinationBuilder(navigator39, route39, typeMap76, Reflection.getOrCreateKotlinClass(AboutFragment.class));
        fragmentDestinationBuilder39.setLabel("关于我们");
        // About, feedback and user settings each get a link whose path is written in camel case,
        // /settingAbout, /settingFeedback and /settingUser, unlike the snake-case paths used
        // elsewhere in the graph; a link must use the path exactly as the helper writes it.
        fragmentDestinationBuilder39.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::settingAboutDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder39);
        Map typeMap78 = MapsKt.emptyMap();
        KClass route40 = Reflection.getOrCreateKotlinClass(SettingFeedback.class);
        FragmentNavigator navigator40 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder40 = new FragmentNavigatorDestinationBuilder(navigator40, route40, typeMap78, Reflection.getOrCreateKotlinClass(FeedbackFragment.class));
        fragmentDestinationBuilder40.setLabel("用户反馈");
        fragmentDestinationBuilder40.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::settingFeedbackDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder40);
        Map typeMap80 = MapsKt.emptyMap();
        KClass route41 = Reflection.getOrCreateKotlinClass(SettingUser.class);
        FragmentNavigator navigator41 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder41 = new FragmentNavigatorDestinationBuilder(navigator41, route41, typeMap80, Reflection.getOrCreateKotlinClass(UserInfoFragment.class));
        // The user settings page takes its label from resources, unlike about and feedback just
        // above, whose labels are literal text.
        fragmentDestinationBuilder41.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.setting_user));
        fragmentDestinationBuilder41.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::settingUserDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder41);
        Map typeMap82 = MapsKt.emptyMap();
        KClass route42 = Reflection.getOrCreateKotlinClass(SettingSpace.class);
        FragmentNavigator navigator42 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The space and quality settings pages take their labels from resources and have no deep
        // links.
        NavDestinationBuilder fragmentDestinationBuilder42 = new FragmentNavigatorDestinationBuilder(navigator42, route42, typeMap82, Reflection.getOrCreateKotlinClass(SettingSpaceFragment.class));
        fragmentDestinationBuilder42.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.setting_space));
        graphBuilder3.destination(fragmentDestinationBuilder42);
        Map typeMap84 = MapsKt.emptyMap();
        KClass route43 = Reflection.getOrCreateKotlinClass(SettingQualityRoute.class);
        FragmentNavigator navigator43 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder43 = new FragmentNavigatorDestinationBuilder(navigator43, route43, typeMap84, Reflection.getOrCreateKotlinClass(SettingQualityFragment.class));
        fragmentDestinationBuilder43.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.setting_quality));
        graphBuilder3.destination(fragmentDestinationBuilder43);
        Map typeMap86 = MapsKt.emptyMap();
        KClass route44 = Reflection.getOrCreateKotlinClass(SpaceMemberList.class);
        FragmentNavigator navigator44 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // Space members has no link; the user-space list after it is linked and takes a userId.
        NavDestinationBuilder fragmentDestinationBuilder44 = new FragmentNavigatorDestinationBuilder(navigator44, route44, typeMap86, Reflection.getOrCreateKotlinClass(SpaceMemberListFragment.class));
        fragmentDestinationBuilder44.setLabel("空间成员");
        graphBuilder3.destination(fragmentDestinationBuilder44);
        Map typeMap88 = MapsKt.emptyMap();
        KClass route45 = Reflection.getOrCreateKotlinClass(SpaceUserListRoute.class);
        FragmentNavigator navigator45 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder45 = new FragmentNavigatorDestinationBuilder(navigator45, route45, typeMap88, Reflection.getOrCreateKotlinClass(SpaceUserFragment.class));
        fragmentDestinationBuilder45.setLabel("空间列表");
        fragmentDestinationBuilder45.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::spaceUserListDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder45);
        Map typeMap90 = MapsKt.emptyMap();
        KClass route46 = Reflection.getOrCreateKotlinClass(TeenagerRouter.class);
        FragmentNavigator navigator46 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder46 = new FragmentNavigatorDestinationBuilder(navigator46, route46, typeMap90, Reflection.getOrCreateKotlinClass(TeenagerFragment.class));
        // The teenager page takes its label from resources and answers /teenagerRouter with no
        // arguments.
        fragmentDestinationBuilder46.setLabel(BaseApplication.Companion.getInstance().getString(AppResources.StringRes.teenager));
        fragmentDestinationBuilder46.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::teenagerRouterDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder46);
        Map typeMap92 = MapsKt.emptyMap();
        KClass route47 = Reflection.getOrCreateKotlinClass(AliPayAuthRoute.class);
        FragmentNavigator navigator47 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder47 = new FragmentNavigatorDestinationBuilder(navigator47, route47, typeMap92, Reflection.getOrCreateKotlinClass(AliPayAuthFragment.class));
        fragmentDestinationBuilder47.setLabel("支付宝提现");
        // AliPayAuthRoute answers /payouts through payoutsDeepLink, so the helper is named after
        // the path, not after the route it serves.
        fragmentDestinationBuilder47.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::payoutsDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder47);
        Map typeMap94 = MapsKt.emptyMap();
        KClass route48 = Reflection.getOrCreateKotlinClass(AliPayRecordRoute.class);
        FragmentNavigator navigator48 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder48 = new FragmentNavigatorDestinationBuilder(navigator48, route48, typeMap94, Reflection.getOrCreateKotlinClass(PayoutsRecordFragment.class));
        fragmentDestinationBuilder48.setLabel("支付宝提现记录");
        // AliPayRecordRoute is shown by PayoutsRecordFragment and answers /pay_record?type={type};
        // the MyPayRecordRoute destination further down shows PayRecordFragment and has no link,
        // so a /pay_record link only ever reaches this destination.
        fragmentDestinationBuilder48.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::payRecordDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder48);
        Map typeMap96 = MapsKt.emptyMap();
        KClass route49 = Reflection.getOrCreateKotlinClass(SpaceRankPageRoute.class);
        FragmentNavigator navigator49 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder49 = new FragmentNavigatorDestinationBuilder(navigator49, route49, typeMap96, Reflection.getOrCreateKotlinClass(SpaceRankFragment.class));
        fragmentDestinationBuilder49.setLabel("空间热度排行");
        // The ranking page takes two values, shareable and shareType, from its link; see
        // spaceRankDeepLink for the pattern.
        fragmentDestinationBuilder49.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::spaceRankDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder49);
        Map typeMap98 = MapsKt.emptyMap();
        KClass route50 = Reflection.getOrCreateKotlinClass(WebRoute.class);
        FragmentNavigator navigator50 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder50 = new FragmentNavigatorDestinationBuilder(navigator50, route50, typeMap98, Reflection.getOrCreateKotlinClass(WebRouteFragment.class));
        fragmentDestinationBuilder50.setLabel("网页");
        // The web page takes one value, url, from its link; the value must be percent-encoded, as
        // explained at webDeepLink.
        fragmentDestinationBuilder50.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::webDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder50);
        Map typeMap100 = MapsKt.emptyMap();
        KClass route51 = Reflection.getOrCreateKotlinClass(SystemMSGRoute.class);
        FragmentNavigator navigator51 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder51 = new FragmentNavigatorDestinationBuilder(navigator51, route51, typeMap100, Reflection.getOrCreateKotlinClass(SystemMsgFragment.class));
        fragmentDestinationBuilder51.setLabel("");
        // The system message page answers /system_msg with no arguments.
        fragmentDestinationBuilder51.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::systemMsgDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder51);
        Map typeMap102 = MapsKt.emptyMap();
        KClass route52 = Reflection.getOrCreateKotlinClass(LantaRenRoute.class);
        FragmentNavigator navigator52 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder52 = new FragmentNavigatorDestinationBuilder(navigator52, route52, typeMap102, Reflection.getOrCreateKotlinClass(LantaRenFragment.class));
        fragmentDestinationBuilder52.setLabel("");
        // LantaRenRoute is shown by LantaRenFragment and answers /voice_room with three query
        // values; see lantaRenDeepLink.
        fragmentDestinationBuilder52.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::lantaRenDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder52);
        Map typeMap104 = MapsKt.emptyMap();
        KClass route53 = Reflection.getOrCreateKotlinClass(LantaRenCreateRoute.class);
        FragmentNavigator navigator53 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder53 = new FragmentNavigatorDestinationBuilder(navigator53, route53, typeMap104, Reflection.getOrCreateKotlinClass(LantaRenCreateFragment.class));
        fragmentDestinationBuilder53.setLabel("创建语音房");
        // Creating a room has its own path, /voice_room_create, with no arguments.
        fragmentDestinationBuilder53.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::lantaRenCreateDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder53);
        Map typeMap106 = MapsKt.emptyMap();
        KClass route54 = Reflection.getOrCreateKotlinClass(LantaRenListRoute.class);
        FragmentNavigator navigator54 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder54 = new FragmentNavigatorDestinationBuilder(navigator54, route54, typeMap106, Reflection.getOrCreateKotlinClass(LantaRenListFragment.class));
        fragmentDestinationBuilder54.setLabel("语音房列表");
        // The room list answers /voice_room_list; it is shown by LantaRenListFragment from the
        // room-list package.
        fragmentDestinationBuilder54.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::lantaRenListDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder54);
        Map typeMap108 = MapsKt.emptyMap();
        KClass route55 = Reflection.getOrCreateKotlinClass(LantaRenSearchRoute.class);
        FragmentNavigator navigator55 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder55 = new FragmentNavigatorDestinationBuilder(navigator55, route55, typeMap108, Reflection.getOrCreateKotlinClass(LantaRenSearchFragment.class));
        fragmentDestinationBuilder55.setLabel("语聊房搜索");
        // Room search answers /voice_room_search with no arguments.
        fragmentDestinationBuilder55.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::lantaRenSearchDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder55);
        Map typeMap110 = MapsKt.emptyMap();
        KClass route56 = Reflection.getOrCreateKotlinClass(UnityStarGuideRoomRoute.class);
        FragmentNavigator navigator56 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // The game-room guide sits in the same package as the room list but has no deep link, so
        // only code can open it.
        NavDestinationBuilder fragmentDestinationBuilder56 = new FragmentNavigatorDestinationBuilder(navigator56, route56, typeMap110, Reflection.getOrCreateKotlinClass(UnityStarGuideFragment.class));
        fragmentDestinationBuilder56.setLabel("游戏房新手引导");
        graphBuilder3.destination(fragmentDestinationBuilder56);
        Map typeMap112 = MapsKt.emptyMap();
        KClass route57 = Reflection.getOrCreateKotlinClass(NotePublishRoute.class);
        FragmentNavigator navigator57 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder57 = new FragmentNavigatorDestinationBuilder(navigator57, route57, typeMap112, Reflection.getOrCreateKotlinClass(NotePublishFragment.class));
        fragmentDestinationBuilder57.setLabel("笔记发布窗口");
        // Publishing a note takes six query values from its link; see notePublishDeepLink for an
        // example.
        fragmentDestinationBuilder57.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::notePublishDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder57);
        Map typeMap114 = MapsKt.emptyMap();
        KClass route58 = Reflection.getOrCreateKotlinClass(NoteDetailRoute.class);
        FragmentNavigator navigator58 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder58 = new FragmentNavigatorDestinationBuilder(navigator58, route58, typeMap114, Reflection.getOrCreateKotlinClass(NoteDetailFragment.class));
        fragmentDestinationBuilder58.setLabel("笔记详情");
        // Note detail takes a single noteId from its link.
        fragmentDestinationBuilder58.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::noteDetailDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder58);
        Map typeMap116 = MapsKt.emptyMap();
        KClass route59 = Reflection.getOrCreateKotlinClass(FootprintMapRoute.class);
        FragmentNavigator navigator59 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder59 = new FragmentNavigatorDestinationBuilder(navigator59, route59, typeMap116, Reflection.getOrCreateKotlinClass(FootprintMapFragment.class));
        fragmentDestinationBuilder59.setLabel("足迹地图");
        // FootprintMapRoute answers /note_list through noteListDeepLink, so the helper is named
        // after the path; the footprint note list registered right after it has no link of its
        // own.
        fragmentDestinationBuilder59.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::noteListDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder59);
        Map typeMap118 = MapsKt.emptyMap();
        KClass route60 = Reflection.getOrCreateKotlinClass(FootprintNoteRoute.class);
        FragmentNavigator navigator60 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // FootprintNoteRoute is shown by FootprintFragment from a different package than
        // FootprintMapFragment above, and is opened only from code.
        NavDestinationBuilder fragmentDestinationBuilder60 = new FragmentNavigatorDestinationBuilder(navigator60, route60, typeMap118, Reflection.getOrCreateKotlinClass(FootprintFragment.class));
        fragmentDestinationBuilder60.setLabel("足迹地图笔记列表");
        graphBuilder3.destination(fragmentDestinationBuilder60);
        KClass route61 = Reflection.getOrCreateKotlinClass(MarkerNoteRoute.class);
        Map typeMap120 = MapsKt.emptyMap();
        FragmentNavigator navigator61 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // MarkerNoteRoute is shown by DalroVexFragment and has no link.
        NavDestinationBuilder fragmentDestinationBuilder61 = new FragmentNavigatorDestinationBuilder(navigator61, route61, typeMap120, Reflection.getOrCreateKotlinClass(DalroVexFragment.class));
        fragmentDestinationBuilder61.setLabel("地图景点marker");
        graphBuilder3.destination(fragmentDestinationBuilder61);
        Map typeMap121 = MapsKt.emptyMap();
        KClass route62 = Reflection.getOrCreateKotlinClass(GiftWallRoute.class);
        FragmentNavigator navigator62 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder62 = new FragmentNavigatorDestinationBuilder(navigator62, route62, typeMap121, Reflection.getOrCreateKotlinClass(GiftWallFragment.class));
        fragmentDestinationBuilder62.setLabel("礼物墙");
        // The gift wall takes a userId from its link; the gift detail page after it takes a userId
        // and a giftId.
        fragmentDestinationBuilder62.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::giftWallDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder62);
        Map typeMap123 = MapsKt.emptyMap();
        KClass route63 = Reflection.getOrCreateKotlinClass(GiftWallDetailRoute.class);
        FragmentNavigator navigator63 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder63 = new FragmentNavigatorDestinationBuilder(navigator63, route63, typeMap123, Reflection.getOrCreateKotlinClass(GiftWallDetailFragment.class));
        fragmentDestinationBuilder63.setLabel("礼物详情");
        fragmentDestinationBuilder63.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::giftWallDetailDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder63);
        Map typeMap125 = MapsKt.emptyMap();
        KClass route64 = Reflection.getOrCreateKotlinClass(RechargeRoute.class);
        FragmentNavigator navigator64 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder64 = new FragmentNavigatorDestinationBuilder(navigator64, route64, typeMap125, Reflection.getOrCreateKotlinClass(RechargeFragment.class));
        fragmentDestinationBuilder64.setLabel("支付");
        // Recharge answers /recharge with no arguments; the payment record page after it has no
        // link.
        fragmentDestinationBuilder64.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::rechargeDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder64);
        Map typeMap127 = MapsKt.emptyMap();
        KClass route65 = Reflection.getOrCreateKotlinClass(MyPayRecordRoute.class);
        FragmentNavigator navigator65 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // MyPayRecordRoute is shown by PayRecordFragment, a different fragment from the
        // PayoutsRecordFragment used for AliPayRecordRoute above.
        NavDestinationBuilder fragmentDestinationBuilder65 = new FragmentNavigatorDestinationBuilder(navigator65, route65, typeMap127, Reflection.getOrCreateKotlinClass(PayRecordFragment.class));
        fragmentDestinationBuilder65.setLabel("支付记录");
        graphBuilder3.destination(fragmentDestinationBuilder65);
        Map typeMap129 = MapsKt.emptyMap();
        KClass route66 = Reflection.getOrCreateKotlinClass(WealthLevelRoute.class);
        FragmentNavigator navigator66 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder66 = new FragmentNavigatorDestinationBuilder(navigator66, route66, typeMap129, Reflection.getOrCreateKotlinClass(WealthFragment.class));
        fragmentDestinationBuilder66.setLabel("我的等级");
        // The wealth level page answers /wealth_level with no arguments.
        fragmentDestinationBuilder66.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::wealthLevelDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder66);
        Map typeMap131 = MapsKt.emptyMap();
        KClass route67 = Reflection.getOrCreateKotlinClass(ElleTixRoute.class);
        FragmentNavigator navigator67 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder67 = new FragmentNavigatorDestinationBuilder(navigator67, route67, typeMap131, Reflection.getOrCreateKotlinClass(ElleTixFragment.class));
        fragmentDestinationBuilder67.setLabel("快速开始游戏");
        // ElleTixRoute is shown by ElleTixFragment and answers /fast_game through elleTixDeepLink,
        // so neither the path nor the action shares the route's name exactly.
        fragmentDestinationBuilder67.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::elleTixDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder67);
        Map typeMap133 = MapsKt.emptyMap();
        KClass route68 = Reflection.getOrCreateKotlinClass(UserBadgeRoute.class);
        FragmentNavigator navigator68 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder68 = new FragmentNavigatorDestinationBuilder(navigator68, route68, typeMap133, Reflection.getOrCreateKotlinClass(UserBadgeFragment.class));
        fragmentDestinationBuilder68.setLabel("成就徽章");
        // The badge list takes a userId; the badge detail page after it takes a badgeId and a
        // userId.
        fragmentDestinationBuilder68.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::userBadgeDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder68);
        Map typeMap135 = MapsKt.emptyMap();
        KClass route69 = Reflection.getOrCreateKotlinClass(UserBadgeDetailRoute.class);
        FragmentNavigator navigator69 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder69 = new FragmentNavigatorDestinationBuilder(navigator69, route69, typeMap135, Reflection.getOrCreateKotlinClass(UserBadgeDetailFragment.class));
        fragmentDestinationBuilder69.setLabel("徽章详情");
        fragmentDestinationBuilder69.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::userBadgeDetailDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder69);
        Map typeMap137 = MapsKt.emptyMap();
        KClass route70 = Reflection.getOrCreateKotlinClass(AigcImageUploadRoute.class);
        FragmentNavigator navigator70 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder70 = new FragmentNavigatorDestinationBuilder(navigator70, route70, typeMap137, Reflection.getOrCreateKotlinClass(AigcImageUploadFragment.class));
        fragmentDestinationBuilder70.setLabel("AIGC图片上传");
        // The AIGC upload page answers /aigc_shoot and takes targetUid, a placeholder name also
        // used by the note publish link.
        fragmentDestinationBuilder70.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::aigcImageUploadDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder70);
        Map typeMap139 = MapsKt.emptyMap();
        KClass route71 = Reflection.getOrCreateKotlinClass(FollowListMainRoute.class);
        FragmentNavigator navigator71 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder71 = new FragmentNavigatorDestinationBuilder(navigator71, route71, typeMap139, Reflection.getOrCreateKotlinClass(FollowListMainFragment.class));
        fragmentDestinationBuilder71.setLabel("关注列表");
        // The follow list and the new-followers page share a literal label, but their paths
        // differ, /follow_and_room and /new_followers, so each link reaches only its own
        // destination.
        fragmentDestinationBuilder71.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::followListMainDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder71);
        Map typeMap141 = MapsKt.emptyMap();
        KClass route72 = Reflection.getOrCreateKotlinClass(NewFollowersRoute.class);
        FragmentNavigator navigator72 = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder72 = new FragmentNavigatorDestinationBuilder(navigator72, route72, typeMap141, Reflection.getOrCreateKotlinClass(NewFollowersFragment.class));
        fragmentDestinationBuilder72.setLabel("关注列表");
        // New followers answers /new_followers with no arguments.
        fragmentDestinationBuilder72.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::newFollowersDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder72);
        // The user's favourite rooms, opened by the link /mine_favorite_room (NavigationHelper's MineFavoriteRoom action).
        FragmentNavigator favoriteRoomNavigator = graphBuilder3.getProvider().getNavigator(FragmentNavigator.class);
        // Built without setLabel, so this destination's label stays unset while its link still
        // works.
        NavDestinationBuilder favoriteRoomDestinationBuilder = new FragmentNavigatorDestinationBuilder(favoriteRoomNavigator, Reflection.getOrCreateKotlinClass(MineFavoriteRoomRoute.class), MapsKt.emptyMap(), Reflection.getOrCreateKotlinClass(FavoriteRoomFragment.class));
        favoriteRoomDestinationBuilder.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::mineFavoriteRoomDeepLink);
        graphBuilder3.destination(favoriteRoomDestinationBuilder);
        // The AIGC task list is shown as a dialog destination.
        Map typeMap143 = MapsKt.emptyMap();
        KClass route73 = Reflection.getOrCreateKotlinClass(AigcTaskListRoute.class);
        // The dialog navigator is fetched here instead of the fragment navigator, so
        // AigcTaskListFragment must be a DialogFragment subclass to fit this builder; navigating
        // to it shows a dialog on top of the current destination instead of replacing it.
        DialogFragmentNavigator navigator73 = graphBuilder3.getProvider().getNavigator(DialogFragmentNavigator.class);
        NavDestinationBuilder fragmentDestinationBuilder73 = new DialogFragmentNavigatorDestinationBuilder(navigator73, route73, typeMap143, Reflection.getOrCreateKotlinClass(AigcTaskListFragment.class));
        fragmentDestinationBuilder73.setLabel("AIGC图片列表");
        fragmentDestinationBuilder73.deepLink((Function1<NavDeepLinkDslBuilder, Unit>) AppNavGraph::aigcTaskListDeepLink);
        graphBuilder3.destination(fragmentDestinationBuilder73);
        // Turns every destination added above into the NavGraph; the builder is local to this
        // call, so graphs from separate calls share no destination objects.
        return graphBuilder3.build();
    }

    public static final Unit homeMapDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/home_map?spaceId={spaceId}");
        deepLinkBuilder.setAction("com.melrinix.action.HomeMap");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * No query part, so a /home_conversion link passes no arguments and only chooses the
     * HomeConversion destination.
     */
    public static final Unit homeConversionDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/home_conversion");
        deepLinkBuilder.setAction("com.melrinix.action.HomeConversion");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    public static final Unit homeMyDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/home_my?userId={userId}");
        deepLinkBuilder.setAction("com.melrinix.action.HomeMy");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * A bare /setting path with no arguments; its action is the only one here spelled with an
     * _ACTION suffix, and intents that rely on the action must repeat it exactly.
     */
    public static final Unit settingDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/setting");
        deepLinkBuilder.setAction("com.melrinix.action.SETTING_ACTION");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * One of two unlabelled destinations that still get a link, the other being the favourite
     * rooms page through mineFavoriteRoomDeepLink.
     */
    public static final Unit friendApplyDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        // No arguments. It opens the friend requests (NavigationHelper's /im_friend_apply).
        deepLinkBuilder.setUriPattern(baseUrl + "/im_friend_apply");
        deepLinkBuilder.setAction("com.melrinix.action.IMFriendApply");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * The /im_conversion path leads to ConversionFragment and takes no arguments; it does not
     * overlap with /home_conversion, because each pattern names its own full path.
     */
    public static final Unit imConversionDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/im_conversion");
        deepLinkBuilder.setAction("com.melrinix.action.IMConversion");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    public static final Unit singleMessageDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/single_message?targetUserId={targetUserId}");
        deepLinkBuilder.setAction("com.melrinix.action.Single_Message");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    public static final Unit teamMessageDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/team_message?teamId={teamId}");
        deepLinkBuilder.setAction("com.melrinix.action.Team_Message");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * Two query placeholders joined by &; a URI ending in serverId=10&channelId=20 fills serverId
     * with 10 and channelId with 20. Query values are picked out by parameter name, so a link may
     * list them in the other order.
     */
    public static final Unit qChatMessageDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/q_chat_message?serverId={serverId}&channelId={channelId}");
        deepLinkBuilder.setAction("com.melrinix.action.QChat_Message");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /interaction takes no arguments, so every matching link opens the same interaction page.
     */
    public static final Unit interactionDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/interaction");
        deepLinkBuilder.setAction("com.melrinix.action.Interaction");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /my_dressing takes no arguments and opens DressingFragment.
     */
    public static final Unit myDressingDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/my_dressing");
        deepLinkBuilder.setAction("com.melrinix.action.MyDressing");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    public static final Unit spacePageDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/space?spaceId={spaceId}");
        deepLinkBuilder.setAction("com.melrinix.action.SpacePage");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * messageId is the only value read from the link; the detail page gets the raw text, such as
     * 55 from messageId=55.
     */
    public static final Unit socialDetailDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/social_detail?messageId={messageId}");
        deepLinkBuilder.setAction("com.melrinix.action.SocialDetail");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * The path keeps the word route, /account_safe_route, so links must use that full path.
     */
    public static final Unit accountSafeDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/account_safe_route");
        deepLinkBuilder.setAction("com.melrinix.action.AccountSafeRoute");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * The three settings helpers that follow use camel-case paths with no query arguments.
     */
    public static final Unit settingAboutDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/settingAbout");
        deepLinkBuilder.setAction("com.melrinix.action.SettingAbout");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /settingFeedback opens FeedbackFragment with no arguments.
     */
    public static final Unit settingFeedbackDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/settingFeedback");
        deepLinkBuilder.setAction("com.melrinix.action.SettingFeedback");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /settingUser opens UserInfoFragment with no arguments.
     */
    public static final Unit settingUserDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/settingUser");
        deepLinkBuilder.setAction("com.melrinix.action.SettingUser");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    public static final Unit spaceUserListDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/space_user_list?userId={userId}");
        deepLinkBuilder.setAction("com.melrinix.action.SpaceUserList");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /teenagerRouter takes no arguments and opens TeenagerFragment.
     */
    public static final Unit teenagerRouterDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/teenagerRouter");
        deepLinkBuilder.setAction("com.melrinix.action.TeenagerRouter");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * Attached to the AliPayAuthRoute destination; the /payouts path carries no arguments.
     */
    public static final Unit payoutsDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/payouts");
        deepLinkBuilder.setAction("com.melrinix.action.Payouts");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * Attached to AliPayRecordRoute; a URI ending in type=2 hands the record page the text 2 for
     * its type argument, and the action Payouts_Record is spelled with an underscore.
     */
    public static final Unit payRecordDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/pay_record?type={type}");
        deepLinkBuilder.setAction("com.melrinix.action.Payouts_Record");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    public static final Unit spaceRankDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/space_rank?shareable={shareable}&shareType={shareType}");
        deepLinkBuilder.setAction("com.melrinix.action.SpaceRankPageRoute");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    public static final Unit webDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/web?url={url}");
        deepLinkBuilder.setAction("com.melrinix.action.WebRoute");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /system_msg takes no arguments and opens SystemMsgFragment.
     */
    public static final Unit systemMsgDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/system_msg");
        deepLinkBuilder.setAction("com.melrinix.action.SystemMSGRoute");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * Three placeholders for the LantaRenRoute destination; a URI ending in
     * roomId=100&templateId=3&attachedData=abc gives the room page those three texts.
     * attachedData, like url for the web page, must be percent-encoded if it holds & or = itself.
     */
    public static final Unit lantaRenDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/voice_room?roomId={roomId}&templateId={templateId}&attachedData={attachedData}");
        deepLinkBuilder.setAction("com.melrinix.action.LantaRenRoute");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /voice_room_create is a different path from /voice_room, so a create link is never taken for
     * a room link, and it carries no arguments.
     */
    public static final Unit lantaRenCreateDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/voice_room_create");
        deepLinkBuilder.setAction("com.melrinix.action.LantaRenCreate");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /voice_room_list takes no arguments and opens LantaRenListFragment.
     */
    public static final Unit lantaRenListDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/voice_room_list");
        deepLinkBuilder.setAction("com.melrinix.action.LantaRenList");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /voice_room_search takes no arguments and opens LantaRenSearchFragment.
     */
    public static final Unit lantaRenSearchDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/voice_room_search");
        deepLinkBuilder.setAction("com.melrinix.action.LantaRenSearch");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * The longest pattern here, with six query placeholders; a URI ending in
     * longitude=120.1&latitude=30.2&imageUrl=...&taskId=5&story=...&targetUid=9 fills each
     * argument by name, and imageUrl and story need percent-encoding when they contain reserved
     * characters.
     */
    public static final Unit notePublishDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/note_publish?longitude={longitude}&latitude={latitude}&imageUrl={imageUrl}&taskId={taskId}&story={story}&targetUid={targetUid}");
        deepLinkBuilder.setAction("com.melrinix.action.NotePublishRoute");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    public static final Unit noteDetailDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/note_detail?noteId={noteId}");
        deepLinkBuilder.setAction("com.melrinix.action.NoteDetail");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * Attached to the FootprintMapRoute destination despite its name; a URI ending in
     * userId=7&isNoteList=true gives that page the texts 7 and true.
     */
    public static final Unit noteListDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/note_list?userId={userId}&isNoteList={isNoteList}");
        deepLinkBuilder.setAction("com.melrinix.action.NoteList");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    public static final Unit giftWallDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/gift_wall?userId={userId}");
        deepLinkBuilder.setAction("com.melrinix.action.GiftWallRoute");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * Two placeholders, userId and giftId; a URI ending in userId=7&giftId=30 opens the detail
     * page with both values.
     */
    public static final Unit giftWallDetailDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/gift_wall_detail?userId={userId}&giftId={giftId}");
        deepLinkBuilder.setAction("com.melrinix.action.GiftWallDetailRoute");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /recharge takes no arguments and opens RechargeFragment.
     */
    public static final Unit rechargeDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/recharge");
        deepLinkBuilder.setAction("com.melrinix.action.Recharge");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /wealth_level takes no arguments and opens WealthFragment.
     */
    public static final Unit wealthLevelDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/wealth_level");
        deepLinkBuilder.setAction("com.melrinix.action.WealthLevel");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * Attached to ElleTixRoute; the /fast_game path carries no arguments.
     */
    public static final Unit elleTixDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/fast_game");
        deepLinkBuilder.setAction("com.melrinix.action.ElleTix");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * userId is the only placeholder; the badge list for the text 7 comes from a URI ending in
     * userId=7.
     */
    public static final Unit userBadgeDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/user_badge?userId={userId}");
        deepLinkBuilder.setAction("com.melrinix.action.UserBadge");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * The pattern lists badgeId before userId, but since query values are read by name, a URI
     * ending in userId=7&badgeId=4 fills both just the same.
     */
    public static final Unit userBadgeDetailDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/user_badge_detail?badgeId={badgeId}&userId={userId}");
        deepLinkBuilder.setAction("com.melrinix.action.UserBadgeDetail");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * The /aigc_shoot path takes targetUid; a URI ending in targetUid=9 opens the upload page with
     * the text 9.
     */
    public static final Unit aigcImageUploadDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/aigc_shoot?targetUid={targetUid}");
        deepLinkBuilder.setAction("com.melrinix.action.AigcImageUpload");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * Two values, userId and initialTab; a URI ending in userId=7&initialTab=1 opens the follow
     * list for user 7 with the text 1 for initialTab.
     */
    public static final Unit followListMainDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/follow_and_room?userId={userId}&initialTab={initialTab}");
        deepLinkBuilder.setAction("com.melrinix.action.FollowListMain");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * No query placeholders, so this link only selects the favourite-rooms destination and passes
     * no data to FavoriteRoomFragment.
     */
    public static final Unit mineFavoriteRoomDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/mine_favorite_room");
        deepLinkBuilder.setAction("com.melrinix.action.MineFavoriteRoom");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * /new_followers takes no arguments and opens NewFollowersFragment.
     */
    public static final Unit newFollowersDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/new_followers");
        deepLinkBuilder.setAction("com.melrinix.action.NewFollowers");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }

    /**
     * The only helper attached to a dialog destination; /aigc_task takes no arguments and brings
     * up the task list dialog over the current page.
     */
    public static final Unit aigcTaskListDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        deepLinkBuilder.setUriPattern(baseUrl + "/aigc_task");
        deepLinkBuilder.setAction("com.melrinix.action.AigcTaskList");
        deepLinkBuilder.setMimeType("type/subtype");
        return Unit.INSTANCE;
    }
}
