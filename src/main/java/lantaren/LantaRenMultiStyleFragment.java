/*
 * Sets up a room fragment for its play style and runs the sea turtle soup game panel. initStyle
 * stores the style, sets the top, bottom and list views for it, loads the activities for its
 * category and shows each game's rule page once. In the soup style, the current soup is held in a
 * lazily created view model and updated by onSoupAfootUpdate, onSoupStarted and
 * showSoupResultDialog. Each of these sets the panel, the status flag sent by sendZendaRixStatus
 * and firstLaunch together. The picker and full soup dialogs are kept in fields: updateSoupState
 * and showSoupFullDialog replace them, hint callbacks refresh the full dialog, and dismissDialogs
 * closes and clears both.
 */
package lantaren;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import ui.dialog.ZendaRixResultDialog;
import ui.dialog.LantaRenZendaRixFullDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.melrinix.model.data.HomeActivityDataList;
import com.melrinix.model.data.ZendaRix;
import com.melrinix.model.data.ZendaRixAfoot;
import com.melrinix.model.data.TurtleSoupHint;
import com.melrinix.model.data.LantaRenInfo;
import com.melrinix.voicecall.databinding.FragmentLantaRenBinding;
import com.melrinix.voicecall.widget.LantaRenZendaRixStyleView;

import app.res2.AppResources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;
import java.util.List;

import app.garratia.RoomStyle;

import app.mahjong.share.MahjongWebDialog;

import app.push2.ExtensionsKt;

import app.media.MmkvManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.lantaren.turtlesoup.LantaRenZendaRixSelectFragment;
import app.lantaren.turtlesoup.LantaRenZendaRixViewmodel;

/**
 * 多面风格选择逻辑
 */
@SourceDebugExtension({"SMAP\nLantaRenMultiStyleFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenMultiStyleFragment.kt\ncom/melrinix/voicecall/ui/voice_room/LantaRenMultiStyleFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,282:1\n295#2,2:283\n*S KotlinDebug\n*F\n+ 1 LantaRenMultiStyleFragment.kt\ncom/melrinix/voicecall/ui/voice_room/LantaRenMultiStyleFragment\n*L\n211#1:283,2\n*E\n"})
public abstract class LantaRenMultiStyleFragment extends LantaRenExtendFragment {

    /**
     * 海龟汤
     */
    @NotNull
    public final Lazy soupViewModel$delegate = LazyKt.lazy(() -> new LantaRenZendaRixViewmodel());
    public boolean clueFlag;

    // The full soup dialog last created by showSoupFullDialog. While this is non-null,
    // onHintPublished and setSoupHints push hint changes into it.
    @Nullable
    public LantaRenZendaRixFullDialog soupFullDialog;

    // The script picker opened by updateSoupState. Any earlier picker is dismissed before this
    // field is replaced.
    @Nullable
    public LantaRenZendaRixSelectFragment scriptSelectDialog;


    // The lazy delegate creates the view model on first use and returns that same instance
    // afterwards, so the current soup it holds stays with the fragment.
    public final LantaRenZendaRixViewmodel getSoupViewModel() {
        return (LantaRenZendaRixViewmodel) this.soupViewModel$delegate.getValue();
    }

    public final boolean getClueFlag() {
        return this.clueFlag;
    }

    public final void setClueFlag(boolean clueFlag) {
        this.clueFlag = clueFlag;
    }

    /**
     * 清除信息
     */
    public final void resetSoupDialogs() {
        // Does nothing more than dismissDialogs.
        dismissDialogs();
    }

    /**
     * 清除海龟汤选择和详情Dialog
     */
    public final void dismissDialogs() {
        // Each dialog is dismissed and then set to null, so the hint callbacks stop pushing to a
        // closed dialog.
        DialogFragment dialogFragment3 = this.scriptSelectDialog;
        if (dialogFragment3 != null) {
            if (dialogFragment3 != null) {
                dialogFragment3.dismiss();
            }
            this.scriptSelectDialog = null;
        }
        DialogFragment dialogFragment4 = this.soupFullDialog;
        if (dialogFragment4 != null) {
            if (dialogFragment4 != null) {
                dialogFragment4.dismiss();
            }
            this.soupFullDialog = null;
        }
    }

    // Tapping the clue area of the soup panel opens the full soup dialog.
    @Override
    public void onRoomReady() {
        ((FragmentLantaRenBinding) getBinding()).lantaRenStc.setOnClickSeaTurtleSoupsClueFull(() -> showSoupFullDialog(this));

    }

    // Builds a new full dialog on every tap from the room id, the manager flag and the current
    // soup, and puts it in the field. If there is no room info or room id, nothing changes.
    public static final Unit showSoupFullDialog(LantaRenMultiStyleFragment lantaRenMultiStyleFragment) {
        DialogFragment dialogFragment;
        LantaRenInfo roomInfo = lantaRenMultiStyleFragment.getViewModel().getRoomInfo();
        if (roomInfo != null) {
            String roomId = roomInfo.getRoomId();
            if (roomId != null) {
                lantaRenMultiStyleFragment.soupFullDialog = new LantaRenZendaRixFullDialog(roomId, lantaRenMultiStyleFragment.isManager(), lantaRenMultiStyleFragment.getSoupViewModel().getCurrentSoup());
                // Showing is skipped once the fragment state is saved, because committing a
                // fragment transaction after that throws IllegalStateException.
                if (!lantaRenMultiStyleFragment.isStateSaved() && (dialogFragment = lantaRenMultiStyleFragment.soupFullDialog) != null) {
                    dialogFragment.show(lantaRenMultiStyleFragment.getParentFragmentManager(), "LantaRenZendaRixFullDialog");
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * 检查风格是什么
     */
    public final void checkPlayStyle() {
        String styleName = getStyleName();
        if (Intrinsics.areEqual(styleName, RoomStyle.RoomStyleType.NORMAL_STYLE.getValue())) {
            return;
        }
        Intrinsics.areEqual(styleName, RoomStyle.RoomStyleType.SEA_TURTLE_SOUP.getValue());
    }


    /**
     * 设置海龟汤面板显示样式
     */
    public final void setSoupPanelVisible(boolean visible) {
        ((FragmentLantaRenBinding) getBinding()).lantaRenStc.setVisibility(visible ? View.VISIBLE : View.GONE);

        ((FragmentLantaRenBinding) getBinding()).messageList.setVisibility(visible ? View.GONE : View.VISIBLE);

        ((FragmentLantaRenBinding) getBinding()).backgroundImage.setImageResource(visible ? AppResources.MipmapRes.soupOpenImage : AppResources.MipmapRes.soupClosedImage);
    }

    // This is the close callback given to the picker. It dismisses the picker but leaves the field
    // set, and the next updateSoupState dismisses it again before replacing it.
    public static final Unit dismissScriptDialog(LantaRenMultiStyleFragment lantaRenMultiStyleFragment) {
        DialogFragment dialogFragment = lantaRenMultiStyleFragment.scriptSelectDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        return Unit.INSTANCE;
    }

    /**
     * 海龟汤更新结果
     */
    public void showSoupResultDialog(@NotNull final ZendaRix zendaRix) {
        // The soup result must be non-null.
        Intrinsics.checkNotNullParameter(zendaRix, "zendaRix");
        // The stored soup is marked not in progress and given the final data. After this,
        // updateSoupState takes the picker branch and not the panel branch.
        ZendaRixAfoot currentSoup = getSoupViewModel().getCurrentSoup();
        if (currentSoup != null) {
            currentSoup.setProgress(Boolean.FALSE);
        }
        ZendaRixAfoot currentSoup2 = getSoupViewModel().getCurrentSoup();
        if (currentSoup2 != null) {
            currentSoup2.setTurtleSoupData(zendaRix);
        }
        ((FragmentLantaRenBinding) getBinding()).backgroundImage.setImageResource(AppResources.MipmapRes.soupClosedImage);
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while it is attached.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ZendaRixResultDialog zendaRixResultDialog = new ZendaRixResultDialog(activity);
        zendaRixResultDialog.setTitleText(getResources().getText(AppResources.StringRes.soupResultTitle).toString());
        String full = zendaRix.getFull();
        // A null full text is shown as an empty string.
        if (full == null) {
            full = "";
        }
        zendaRixResultDialog.setContentText(full);
        zendaRixResultDialog.setTurtleSoupId(zendaRix.getTurtleSoupId());
        zendaRixResultDialog.show();
        // This closes the soup in the reverse of onSoupStarted: it sends status false, hides the
        // panel so the message list shows, and sets firstLaunch to true.
        sendZendaRixStatus(false);
        setSoupPanelVisible(false);
        setFirstLaunch(true);
    }

    // On failure only msg is toasted and the panel is left as it was.
    public static final Unit onSoupAfootUpdate(LantaRenMultiStyleFragment lantaRenMultiStyleFragment, boolean success, String msg, ZendaRixAfoot zendaRixAfoot) {
        // msg must be non-null even when success is true.
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (success) {
            ((FragmentLantaRenBinding) lantaRenMultiStyleFragment.getBinding()).lantaRenStc.setHaveRoomAdminPermission(lantaRenMultiStyleFragment.isManager());
            if (zendaRixAfoot != null) {
                // Only a progress of exactly TRUE counts as running. A null or FALSE progress
                // hides the panel and resets the state as a finished soup does.
                if (!Intrinsics.areEqual(zendaRixAfoot.getProgress(), Boolean.TRUE)) {
                    ((FragmentLantaRenBinding) lantaRenMultiStyleFragment.getBinding()).lantaRenStc.setVisibility(View.GONE);
                    lantaRenMultiStyleFragment.sendZendaRixStatus(false);
                    lantaRenMultiStyleFragment.setSoupPanelVisible(false);
                    lantaRenMultiStyleFragment.setFirstLaunch(true);
                } else {
                    LantaRenZendaRixStyleView lantaRenZendaRixStyleView = ((FragmentLantaRenBinding) lantaRenMultiStyleFragment.getBinding()).lantaRenStc;
                    ZendaRix turtleSoupData = zendaRixAfoot.getTurtleSoupData();
                    // A missing soup data object, title or surface falls back to an empty string.
                    // For example, data with title "T" and no surface gives setClueTxt("T", "").
                    String surfaceText = "";
                    String title;
                    if (turtleSoupData == null || (title = turtleSoupData.getTitle()) == null) {
                        title = "";
                    }
                    ZendaRix turtleSoupData2 = zendaRixAfoot.getTurtleSoupData();
                    String surface;
                    if (turtleSoupData2 != null && (surface = turtleSoupData2.getSurface()) != null) {
                        surfaceText = surface;
                    }
                    lantaRenZendaRixStyleView.setClueTxt(title, surfaceText);
                    lantaRenMultiStyleFragment.sendZendaRixStatus(true);
                    lantaRenMultiStyleFragment.setSoupPanelVisible(true);
                    lantaRenMultiStyleFragment.setFirstLaunch(false);
                }
            } else {
                ((FragmentLantaRenBinding) lantaRenMultiStyleFragment.getBinding()).lantaRenStc.setVisibility(View.GONE);

            }
        } else {
            ExtensionsKt.showFragmentToast(lantaRenMultiStyleFragment, msg);
        }
        return Unit.INSTANCE;
    }

    /**
     * 根据海龟汤进度切换面板显示，未开始时房管可弹出选题弹窗
     */
    public final void updateSoupState(boolean show, boolean allowPicker) {
        // This does nothing outside the sea turtle soup style. allowPicker allows the picker to
        // open and firstLaunch to change.
        if (Intrinsics.areEqual(getStyleName(), RoomStyle.RoomStyleType.SEA_TURTLE_SOUP.getValue())) {
            // A null current soup counts as not running, the same as a progress that is not TRUE.
            ZendaRixAfoot currentSoup = getSoupViewModel().getCurrentSoup();
            if (currentSoup == null || !Intrinsics.areEqual(currentSoup.getProgress(), Boolean.TRUE)) {
                // While no soup is running, only a manager with allowPicker set gets the picker. It
                // needs a room id.
                if (isManager() && allowPicker) {
                    LantaRenInfo roomInfo = getViewModel().getRoomInfo();
                    if (roomInfo != null) {
                        String roomId = roomInfo.getRoomId();
                        if (roomId != null) {
                            // An open picker is dismissed first, so only one picker is held at a
                            // time.
                            DialogFragment dialogFragment = this.scriptSelectDialog;
                            if (dialogFragment != null) {
                                if (dialogFragment != null) {
                                    dialogFragment.dismiss();
                                }
                                this.scriptSelectDialog = null;
                            }
                            // The new picker gets the room id and a close callback that runs
                            // dismissScriptDialog.
                            this.scriptSelectDialog = new LantaRenZendaRixSelectFragment(roomId, () -> dismissScriptDialog(this));
                            // As with the full dialog, it is not shown after the state is saved,
                            // but the field still holds the new picker.
                            if (!isStateSaved()) {
                                DialogFragment scriptSelectDialog = this.scriptSelectDialog;
                                if (scriptSelectDialog != null) {
                                    scriptSelectDialog.show(getParentFragmentManager(), "LantaRenScriptSelectFragment");
                                }
                            }
                        }
                    }
                }
            } else {
                ZendaRixAfoot currentSoup2 = getSoupViewModel().getCurrentSoup();
                if (currentSoup2 != null ? Intrinsics.areEqual(currentSoup2.getProgress(), Boolean.TRUE) : false) {
                    Log.e("isShow", String.valueOf(show));
                    // firstLaunch changes only when allowPicker is set. Without it, the panel
                    // toggles and the flag stays.
                    if (allowPicker) {
                        // firstLaunch is set to the opposite of show. For example, show=true gives
                        // firstLaunch false, and show=false gives true.
                        setFirstLaunch(!show);
                    }
                    setSoupPanelVisible(show);
                }
            }
        }
    }

    /**
     * 海龟汤更新线索
     */
    public void onSoupStarted(@NotNull ZendaRix zendaRix) {
        // The hint content must be non-null.
        Intrinsics.checkNotNullParameter(zendaRix, "zendaRix");
        // This marks the soup as running and stores its data, which is the reverse of
        // showSoupResultDialog, so updateSoupState then toggles the panel and does not open the
        // picker.
        ZendaRixAfoot currentSoup = getSoupViewModel().getCurrentSoup();
        if (currentSoup != null) {
            currentSoup.setProgress(Boolean.TRUE);
        }
        ZendaRixAfoot currentSoup2 = getSoupViewModel().getCurrentSoup();
        if (currentSoup2 != null) {
            currentSoup2.setTurtleSoupData(zendaRix);
        }
        LantaRenZendaRixStyleView lantaRenZendaRixStyleView = ((FragmentLantaRenBinding) getBinding()).lantaRenStc;
        String title = zendaRix.getTitle();
        if (title == null) {
            title = "";
        }
        String surface = zendaRix.getSurface();
        // A null title or surface is shown as an empty string.
        lantaRenZendaRixStyleView.setClueTxt(title, surface != null ? surface : "");
        sendZendaRixStatus(true);
        setSoupPanelVisible(true);
        setFirstLaunch(false);
    }


    /**
     * 新线索的发布
     */
    public void onHintPublished(@NotNull TurtleSoupHint turtleSoupHint) {
        // The published hint must be non-null.
        Intrinsics.checkNotNullParameter(turtleSoupHint, "turtleSoupHint");
        ZendaRixAfoot currentSoup = getSoupViewModel().getCurrentSoup();
        if (currentSoup != null) {
            List<TurtleSoupHint> turtleSoupHints = currentSoup.getTurtleSoupHints();
            if (turtleSoupHints != null) {
                Object match;
                // This searches the stored hints in order for the first one whose hintId equals
                // the incoming one. Only its publish status is copied. If none matches, the list
                // stays the same and the incoming hint is not added.
                Iterator<TurtleSoupHint> it = turtleSoupHints.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    } else {
                        match = it.next();
                        if (Intrinsics.areEqual(((TurtleSoupHint) match).getHintId(), turtleSoupHint.getHintId())) {
                            break;
                        }
                    }
                }
                TurtleSoupHint storedHint = (TurtleSoupHint) match;
                if (storedHint != null) {
                    storedHint.setPublishStatus(turtleSoupHint.getPublishStatus());
                }
            }
        }
        // Managers see the hints split into groups, and other users see only published hints. Both
        // happen only while a full dialog is held.
        if (isManager()) {
            LantaRenZendaRixFullDialog lantaRenZendaRixFullDialog = this.soupFullDialog;
            if (lantaRenZendaRixFullDialog != null) {
                lantaRenZendaRixFullDialog.showHintsPartitioned(getSoupViewModel().getCurrentSoup());
                return;
            }
            return;
        }
        LantaRenZendaRixFullDialog lantaRenZendaRixFullDialog2 = this.soupFullDialog;
        if (lantaRenZendaRixFullDialog2 != null) {
            lantaRenZendaRixFullDialog2.showPublishedHints(getSoupViewModel().getCurrentSoup());
        }
    }

    /**
     * 设置所有线索列表
     */
    public void setSoupHints(@NotNull List<TurtleSoupHint> turtleSoupHints) {
        Intrinsics.checkNotNullParameter(turtleSoupHints, "turtleSoupHints");
        ZendaRixAfoot currentSoup = getSoupViewModel().getCurrentSoup();
        if (currentSoup != null) {
            // The whole hint list is replaced. If there is no current soup, the list is not stored
            // anywhere.
            currentSoup.setTurtleSoupHints(turtleSoupHints);
        }
        // Only managers get a refresh, with the hints ordered by time. For other users an open
        // dialog is left as it is.
        if (isManager()) {
            LantaRenZendaRixFullDialog lantaRenZendaRixFullDialog = this.soupFullDialog;
            if (lantaRenZendaRixFullDialog != null) {
                lantaRenZendaRixFullDialog.showHintsByTime(getSoupViewModel().getCurrentSoup());
            }
        }
    }

    /**
     * 活动内容更新数据
     */
    public static final Unit onActivityListUpdate(final LantaRenMultiStyleFragment lantaRenMultiStyleFragment, boolean success, String msg, HomeActivityDataList homeActivityDataList) {
        // success and msg are not read. A null list leaves the top view as it was.
        if (homeActivityDataList != null) {
            ((FragmentLantaRenBinding) lantaRenMultiStyleFragment.getBinding()).topView.setActivityContent(homeActivityDataList, lantaRenMultiStyleFragment.getListenerMode());
        }
        return Unit.INSTANCE;
    }

    /**
     * 初始化风格
     */
    @Override
    public void initStyle(@Nullable String style) {
        String activityCategory;
        // A null style is stored as the normal style. The branches below test the raw argument, so
        // null matches none of them: the view is untouched and activityCategory stays empty.
        setStyleName(style == null ? RoomStyle.RoomStyleType.NORMAL_STYLE.getValue() : style);
        ((FragmentLantaRenBinding) getBinding()).topView.setPlayStyle(getStyleName());
        // Listener mode comes from the stored name, so a null style is judged as the normal style.
        setListenerMode(RoomStyle.Companion.isListenerStyle(getStyleName()));
        ((FragmentLantaRenBinding) getBinding()).topView.checkRankingTv(getStyleName());
        ((FragmentLantaRenBinding) getBinding()).topView.setHomeOwner(isHomeOwner());
        if (Intrinsics.areEqual(style, RoomStyle.RoomStyleType.NORMAL_STYLE.getValue())) {
            // activityCategory is passed to loadHomeActivities. Empty means no activities are
            // loaded.
            activityCategory = "PARTY_ROOM";
            ((FragmentLantaRenBinding) getBinding()).lantaRenStc.setVisibility(View.GONE);
            ((FragmentLantaRenBinding) getBinding()).topView.showGameRanking(false, isHomeOwner());
        } else if (Intrinsics.areEqual(style, RoomStyle.RoomStyleType.SEA_TURTLE_SOUP.getValue())) {
            ((FragmentLantaRenBinding) getBinding()).topView.showGameRanking(false, isHomeOwner());
            // The soup style asks for the room's current soup, and onSoupAfootUpdate applies the
            // result. Without a room id, no query is made.
            LantaRenInfo roomInfo = getViewModel().getRoomInfo();
            if (roomInfo != null) {
                String roomId = roomInfo.getRoomId();
                if (roomId != null) {
                    getSoupViewModel().queryCurrentTurtleSoup(roomId, (success, msg, soup) -> onSoupAfootUpdate(this, (Boolean) success, (String) msg, (ZendaRixAfoot) soup));
                }
            }
            activityCategory = "PARTY_ROOM";
        } else if (!Intrinsics.areEqual(style, RoomStyle.RoomStyleType.CARDGAME.getValue()) && !Intrinsics.areEqual(style, RoomStyle.RoomStyleType.LIARTAVERN.getValue()) && !Intrinsics.areEqual(style, RoomStyle.RoomStyleType.SECRETBOMB.getValue())) {
            if (Intrinsics.areEqual(style, RoomStyle.RoomStyleType.IXLETEC.getValue())) {
                // IXLETEC turns the mic on, shows the member list and control view, and hides the
                // background and message list.
                setMicOn(true);
                ((FragmentLantaRenBinding) getBinding()).ixleTecControlView.setRoomId(getRoomId());
                ((FragmentLantaRenBinding) getBinding()).ixleTecControlView.setHomeOwner(isHomeOwner());
                ((FragmentLantaRenBinding) getBinding()).backgroundImage.setVisibility(View.GONE);
                ((FragmentLantaRenBinding) getBinding()).messageList.setVisibility(View.GONE);
                ((FragmentLantaRenBinding) getBinding()).memberList.setVisibility(View.VISIBLE);
                ((FragmentLantaRenBinding) getBinding()).ixleTecControlView.setVisibility(View.VISIBLE);
                ((FragmentLantaRenBinding) getBinding()).topView.hiedAvatarsView();
                ((FragmentLantaRenBinding) getBinding()).bottomView.ownerApplyMicVisibility(false, getMicOn());
                LantaRenInfo roomInfo2 = getViewModel().getRoomInfo();
                // The select pack is set up only when the room's source is exactly "USER".
                if (Intrinsics.areEqual(roomInfo2 != null ? roomInfo2.getSource() : null, "USER")) {
                    ((FragmentLantaRenBinding) getBinding()).ixleTecControlView.initSelectPack();
                }
                activityCategory = "GAME_ROOM";
            } else {
                activityCategory = "";
            }
        } else {
            ((FragmentLantaRenBinding) getBinding()).messageList.setVisibility(View.GONE);
            ((FragmentLantaRenBinding) getBinding()).backgroundImage.setVisibility(View.GONE);
            ((FragmentLantaRenBinding) getBinding()).memberList.setVisibility(View.VISIBLE);
            ((FragmentLantaRenBinding) getBinding()).bottomView.setVisibility(View.VISIBLE);
            ((FragmentLantaRenBinding) getBinding()).topView.setVisibility(View.VISIBLE);
            ((FragmentLantaRenBinding) getBinding()).bottomView.ownerApplyMicVisibility(false, getListenerMode());
            // Card game and liar tavern use the first ranking view, and secret bomb uses the
            // second.
            if (Intrinsics.areEqual(style, RoomStyle.RoomStyleType.CARDGAME.getValue()) || Intrinsics.areEqual(style, RoomStyle.RoomStyleType.LIARTAVERN.getValue())) {
                ((FragmentLantaRenBinding) getBinding()).topView.showGameRanking(true, isHomeOwner());
            } else if (Intrinsics.areEqual(style, RoomStyle.RoomStyleType.SECRETBOMB.getValue())) {
                ((FragmentLantaRenBinding) getBinding()).topView.showGameRankingV2(true, isHomeOwner());
            }
            // The apply-mic control is made visible only for the home owner.
            if (isHomeOwner()) {
                ((FragmentLantaRenBinding) getBinding()).bottomView.ownerApplyMicVisibility(true, getListenerMode());
            } else {
                ((FragmentLantaRenBinding) getBinding()).bottomView.ownerApplyMicVisibility(false, getListenerMode());
            }
            activityCategory = "GAME_ROOM";
        }
        // The lifecycle owner is set on the top view before activities load. The result goes to
        // onActivityListUpdate.
        if (activityCategory.length() > 0) {
            ((FragmentLantaRenBinding) getBinding()).topView.setLifecycleOwner(getViewLifecycleOwner());
            ((LantaRenViewModel) getViewModel()).loadHomeActivities(activityCategory, (success, msg, activities) -> onActivityListUpdate(this, (Boolean) success, (String) msg, (HomeActivityDataList) activities));
        }
        // The raw style argument is passed here, not the stored style name.
        showWebRule(style);
    }

    /**
     * 首次进入游戏风格时展示规则网页
     */
    public final void showWebRule(String styleName) {
        String rulePath;
        // The method returns unless the fragment is visible and attached and RoomStyle reports the
        // style as a game style.
        if (!isVisible() || isDetached() || !RoomStyle.Companion.isGameStyle(styleName)) {
            return;
        }
        if (Intrinsics.areEqual(styleName, RoomStyle.RoomStyleType.CARDGAME.getValue())) {
            rulePath = "/game/cardGamingNote";
        } else if (Intrinsics.areEqual(styleName, RoomStyle.RoomStyleType.LIARTAVERN.getValue())) {
            rulePath = "/game/cardGameNoteTavern";
        } else if (Intrinsics.areEqual(styleName, RoomStyle.RoomStyleType.SECRETBOMB.getValue())) {
            rulePath = "/game/secretBombGamingRule";
        } else {
            rulePath = Intrinsics.areEqual(styleName, RoomStyle.RoomStyleType.IXLETEC.getValue()) ? "/game/ixletecGamingRule" : "";
        }
        MmkvManager mmkvManager = MmkvManager.INSTANCE;
        // The rule path is also the MMKV key, so each rule page opens at most once per stored
        // flag. The flag is set before showing, so a page skipped because the state was saved
        // still counts as shown.
        if (MmkvManager.getBoolean$default(mmkvManager, rulePath, false, 2, null)) {
            return;
        }
        mmkvManager.putValue(rulePath, Boolean.TRUE);
        MahjongWebDialog mahjongWebDialog = new MahjongWebDialog(rulePath, false, true);
        if (!isStateSaved()) {
            // The rule page uses the child fragment manager, while the soup dialogs use the parent
            // fragment manager.
            mahjongWebDialog.show(getChildFragmentManager(), "MahjongWebDialog-showWebDialog");
        }
    }
}
