/*
 * Shows a room's settings as a dialog holding a list. The constructor turns the given LantaRenInfo
 * into six rows: four text rows and two toggle rows. onViewCreated then hands those rows to a
 * LantaRenSettingsAdapter. The binding, the adapter and the LantaRenEditViewModel are each created
 * lazily on first use, so the constructor only fills settingItems. Tapping a toggle row flips its
 * status and sends a JSON update for the room through the view model; the row is then either
 * redrawn or restored with a toast. Tapping the close view dismisses the dialog.
 */
package app.lantaren.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.list.BaseHideBarDialog;
import app.push2.ExtensionsKt;
import app.push2.HiddenBarType;
import app.res2.AppResources;
import app.lantaren.adapter.LantaRenSettingsAdapter;

import com.melrinix.model.data.LantaRenInfo;
import com.melrinix.voicecall.bean.IItemType;
import com.melrinix.voicecall.bean.LantaRenSettingsCategory;
import com.melrinix.voicecall.bean.LantaRenSettingsStyle10001;
import com.melrinix.voicecall.bean.LantaRenSettingsStyle10002;
import com.melrinix.voicecall.databinding.LayoutLantaRenSettingsPopupBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLantaRenSettingsFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenSettingsFragment.kt\ncom/melrinix/voicecall/ui/settings/LantaRenSettingsFragment\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,120:1\n17#2:121\n*S KotlinDebug\n*F\n+ 1 LantaRenSettingsFragment.kt\ncom/melrinix/voicecall/ui/settings/LantaRenSettingsFragment\n*L\n26#1:121\n*E\n"})
public final class LantaRenSettingsFragment extends BaseHideBarDialog {
    // Source of the room id used by the adapter and by every update JSON, and of each row's
    // initial value.
    @NotNull
    public final LantaRenInfo lantaRenInfo;
    // Inflated by LazyBindingInflater on the first getBinding() call, which happens in
    // onCreateView at the latest.
    @NotNull
    public final Lazy bindingLazy;
    // Rows in display order, filled once in the constructor and given to the adapter in
    // onViewCreated. Toggle rows are later changed in place by clicks.
    @NotNull
    public final List<IItemType> settingItems;
    @NotNull
    public final Lazy roomModelLazy;
    @NotNull
    public final Lazy updaterLazy;

    // Factory for roomModelLazy; it reads the room id only when the adapter is first requested,
    // not at construction.
    public static final LantaRenSettingsAdapter createRoomModel(LantaRenSettingsFragment fragment) {
        return new LantaRenSettingsAdapter(fragment.lantaRenInfo.getRoomId());
    }

    public static final void onCloseClicked(LantaRenSettingsFragment fragment, View view) {
        fragment.dismiss();
    }

    // Handles row taps, and only LantaRenSettingsStyle10002 rows react; text rows fall through
    // without any effect here.
    public static final void onSettingItemClicked(LantaRenSettingsFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getData().get(position);
        if (item instanceof LantaRenSettingsStyle10002) {
            LantaRenSettingsStyle10002 style = (LantaRenSettingsStyle10002) item;
            // The old value is kept so that a failed update can put it back.
            Boolean status = style.getStatus();
            // A null status is not flipped, so the request then carries the literal text null as
            // its value.
            if (status != null) {
                style.setStatus(!status);
            }
            String json;
            // Each toggle category maps to one JSON key, and the value is the new status quoted as
            // a string. For example, room id 42 with canJoin true becomes
            // {"roomId":"42","canJoin":"false"}.
            switch (style.getCategory()) {
                case JOIN_ROOM: {
                    json = "{\"roomId\":\"" + fragment.lantaRenInfo.getRoomId() + "\",\"canJoin\":\"" + style.getStatus() + "\"}";
                    break;
                }
                case APPLY_MIC: {
                    json = "{\"roomId\":\"" + fragment.lantaRenInfo.getRoomId() + "\",\"directlyMic\":\"" + style.getStatus() + "\"}";
                    break;
                }
                case SHOW_ROOM: {
                    json = "{\"roomId\":\"" + fragment.lantaRenInfo.getRoomId() + "\",\"onMap\":\"" + style.getStatus() + "\"}";
                    break;
                }
                // Any other category leaves json empty, and that empty string is still passed to
                // updateRoom.
                default: {
                    json = "";
                    break;
                }
            }
            // The status is flipped before the request, but the row is only redrawn on success.
            // The list therefore keeps showing the old value until updateRoom reports its result.
            fragment.getUpdater().updateRoom(json, success -> {
                if (!success) {
                    // Restores the captured value, which may itself be null.
                    style.setStatus(status);
                }
                return onStatusUpdated(adapter, position, fragment, success);
            });
        }
    }

    // Returns Unit because the callback given to updateRoom must return Unit. On success only the
    // tapped position is rebound, picking up the flipped status.
    public static final Unit onStatusUpdated(BaseQuickAdapter adapter, int position, LantaRenSettingsFragment fragment, boolean success) {
        if (success) {
            adapter.notifyItemChanged(position);
        } else {
            // On failure the row is not rebound, since its model was already reverted; the toast
            // is the only feedback.
            ExtensionsKt.showFragmentToast(fragment, "\u4fee\u6539\u5931\u8d25\uff01");
        }
        return Unit.INSTANCE;
    }

    public static final LantaRenEditViewModel createUpdater() {
        return new LantaRenEditViewModel();
    }

    // Builds all six rows eagerly from lantaRenInfo. Nothing view-related happens here because the
    // binding is lazy.
    public LantaRenSettingsFragment(@NotNull LantaRenInfo lantaRenInfo) {
        this.lantaRenInfo = lantaRenInfo;
        this.bindingLazy = LazyKt.lazy(new LazyBindingInflater(this));
        this.settingItems = new ArrayList<>();
        this.roomModelLazy = LazyKt.lazy(() -> createRoomModel(this));
        this.updaterLazy = LazyKt.lazy(() -> createUpdater());
        String title = lantaRenInfo.getTitle();
        // The title is used unchanged, while the other text rows replace null with an empty
        // string.
        this.settingItems.add(new LantaRenSettingsStyle10001("\u623f\u95f4\u540d\u79f0", title, LantaRenSettingsCategory.ROOM_NAME, null));
        String intro = lantaRenInfo.getIntro();
        // Both a null intro and an empty intro end up as the empty string.
        String introText = intro == null || intro.length() == 0 ? "" : intro;
        this.settingItems.add(new LantaRenSettingsStyle10001("\u623f\u95f4\u7b80\u4ecb", introText, LantaRenSettingsCategory.ROOM_INTRO, null));
        String announcement = lantaRenInfo.getAnnouncement();
        if (announcement == null) {
            announcement = "";
        }
        this.settingItems.add(new LantaRenSettingsStyle10001("\u623f\u95f4\u516c\u544a", announcement, LantaRenSettingsCategory.ROOM_ANNOUNCEMENT, null));
        String templateName = lantaRenInfo.getTemplateName();
        if (templateName == null) {
            templateName = "";
        }
        this.settingItems.add(new LantaRenSettingsStyle10001("\u623f\u95f4\u4e3b\u9898", templateName, LantaRenSettingsCategory.ROOM_TEMPLATE, null));
        // Toggle rows take the Boolean values from lantaRenInfo as they are, null included; only
        // the second row carries an extra hint text.
        this.settingItems.add(new LantaRenSettingsStyle10002("\u5141\u8bb8\u5176\u4ed6\u4eba\u8fdb\u5165", lantaRenInfo.getCanJoin(), LantaRenSettingsCategory.JOIN_ROOM, null));
        this.settingItems.add(new LantaRenSettingsStyle10002("\u5141\u8bb8\u81ea\u7531\u4e0a\u9ea6", lantaRenInfo.getDirectlyMic(), LantaRenSettingsCategory.APPLY_MIC, "\u7528\u6237\u4e0a\u9ea6\u65f6\u9700\u8981\u5411\u623f\u4e3b\u53d1\u51fa\u7533\u8bf7\uff0c\u624d\u80fd\u4e0a\u9ea6\u54e6!"));
    }

    public final LantaRenSettingsAdapter getRoomModel() {
        return (LantaRenSettingsAdapter)this.roomModelLazy.getValue();
    }

    public final LayoutLantaRenSettingsPopupBinding getBinding() {
        return (LayoutLantaRenSettingsPopupBinding)this.bindingLazy.getValue();
    }

    public final LantaRenEditViewModel getUpdater() {
        return (LantaRenEditViewModel)this.updaterLazy.getValue();
    }

    // Returns true only when the fragment is added, not hidden, not being removed, and owns a
    // dialog whose window exists and which reports isShowing. Any failing check gives false.
    public final boolean isDialogShowing() {
        if (!this.isAdded() || this.isHidden() || this.isRemoving() || this.getDialog() == null) {
            return false;
        }
        Dialog dialog = this.getDialog();
        if ((dialog == null ? null : dialog.getWindow()) == null) {
            return false;
        }
        Dialog currentDialog = this.getDialog();
        return currentDialog != null && currentDialog.isShowing();
    }

    @Override
    @NotNull
    public HiddenBarType hiedBar() {
        return HiddenBarType.NORMAL;
    }

    @Override
    @NotNull
    public ViewBinding binding() {
        return this.getBinding();
    }

    @Override
    public float fragmentStyle() {
        return 1.0f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies style 0 with the app's dialog theme, set in onCreate before any view is created.
        this.setStyle(0, AppResources.StringRes.dialogTheme);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are ignored; the root comes from the lazy binding, which
        // inflates here if it has not already done so.
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        this.getBinding().listView.setLayoutManager(layoutManager);
        // The adapter receives its rows before it is attached to the list.
        this.getRoomModel().setList((Collection)this.settingItems);
        this.getBinding().listView.setAdapter(this.getRoomModel());
        this.getBinding().closeView.setOnClickListener(clicked -> onCloseClicked(this, clicked));
        this.getRoomModel().setEmptyImage(AppResources.DrawableRes.emptyImage);
        // Item clicks go through onSettingItemClicked, which receives the adapter so it can read
        // the tapped row from the adapter's data.
        this.getRoomModel().setOnItemClickListener((adapter, itemView, position) -> onSettingItemClicked(this, adapter, itemView, position));
    }

}
