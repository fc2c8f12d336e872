/*
 * Bottom sheet offering share targets in two horizontal rows. The main row holds social targets,
 * optionally led by friend and group entries, and the other row holds copy-link and report.
 * Tapping any entry passes its ShareItem to the caller's single callback and then closes the
 * sheet. onCreate applies the sheet theme and closes a sheet re-created from saved state, and
 * onViewCreated pads the root for system bars, completes the main list and attaches both adapters.
 */
package ui.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrinix.ui.databinding.DialogShareBottomBinding;

import app.auth.R;

import java.util.List;

import kotlin.Deprecated;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.adapter.ShareAdapter;
import app.ui.adapter.ShareItem;
import app.ui.adapter.ShareType;

/**
 * 分享底部弹窗（旧版），由 showGroup / showFriend 控制是否展示「圈组」「好友」分享项。
 * 已废弃，请改用 Share2Dialog。
 */
@Deprecated(message = "采用新的分享弹窗 Share2Dialog")
public final class ShareBottomDialog extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and read throughout onViewCreated.
     */
    public DialogShareBottomBinding binding;
    /**
     * When true, onViewCreated puts a QChat entry at the front of the main row.
     */
    public final boolean showGroup;
    /**
     * When true, onViewCreated puts a Friend entry at the very front of the main row, ahead of any
     * QChat entry.
     */
    public final boolean showFriend;
    @NotNull
    public final Function1<ShareItem, Unit> onItemClick;
    /**
     * Mutable so that onViewCreated can insert the optional entries at the front. This is the list
     * the main row's adapter receives.
     */
    @NotNull
    public final List<ShareItem> shareItems = CollectionsKt.mutableListOf(
            new ShareItem(R.drawable.icon_service_7, "微信", ShareType.WeChat),
            new ShareItem(R.drawable.icon_service_9, "朋友圈", ShareType.WxCircle),
            new ShareItem(R.drawable.icon_service_3, "QQ", ShareType.QQ)
    );
    /**
     * Entries for the second row, which this class never changes.
     */
    @NotNull
    public final List<ShareItem> moreItems = CollectionsKt.mutableListOf(
            new ShareItem(R.drawable.ic_share_0, "复制链接", ShareType.CopyLink),
            new ShareItem(R.drawable.icon_service_8, "举报", ShareType.Report)
    );

    // boolean showGroup：是否显示「圈组」分享入口；为 true 时在列表最前插入「圈组」项
    // boolean showFriend：是否显示「好友」分享入口；为 true 时在列表最前插入「好友」项
    // @NotNull Function1<ShareItem, Unit> onClick：用户点击任一分享项后的回调，参数为被点击的 ShareItem，由调用方处理具体分享逻辑
    public ShareBottomDialog(boolean showGroup, boolean showFriend, @NotNull Function1<? super ShareItem, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.showGroup = showGroup;
        this.showFriend = showFriend;
        this.onItemClick = (Function1<ShareItem, Unit>) onClick;
    }

    /**
     * Mask bit 1 sets showGroup to false and bit 2 sets showFriend to false, while onClick always
     * passes through. For example, mask 3 gives a sheet with neither optional entry, whatever
     * flags were passed.
     */
    public ShareBottomDialog(boolean showGroup, boolean showFriend, Function1 onClick, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showGroup, (mask & 2) != 0 ? false : showFriend, onClick);
    }

    /**
     * The fragment manager re-creates the sheet through this constructor after a restore. The
     * caller's onClick, and the share data it holds, can't be kept, so the re-created sheet
     * closes (onCreate) rather than share nothing.
     */
    public ShareBottomDialog() {
        this(false, false, item -> Unit.INSTANCE);
    }

    /**
     * Pads the root by the system bars' left, right and bottom insets so entries clear the
     * navigation bar, with top padding 0 because the sheet rests on the bottom edge. The insets
     * are returned unconsumed, so child views still receive them.
     */
    public static final WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets paddingInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(paddingInsets, "getInsets(...)");
        v.setPadding(paddingInsets.left, 0, paddingInsets.right, paddingInsets.bottom);
        return insets;
    }

    /**
     * The callback runs first, and then dismissNow removes the sheet at once instead of in a later
     * transaction.
     */
    public static final Unit handleShareItemClick(ShareBottomDialog dialog, ShareItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        dialog.onItemClick.invoke(item);
        dialog.dismissNow();
        return Unit.INSTANCE;
    }

    /**
     * Does the same as handleShareItemClick. Both rows feed one callback, which tells entries
     * apart only by the ShareItem it receives.
     */
    public static final Unit handleMoreItemClick(ShareBottomDialog dialog, ShareItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        dialog.onItemClick.invoke(item);
        dialog.dismissNow();
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL. setStyle has to run in onCreate, before the
        // dialog is built, for the theme to apply.
        setStyle(0, R.style.ShareBottomSheetTheme);
        // A non-null bundle means the sheet is being re-created from saved state.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogShareBottomBinding viewBinding = DialogShareBottomBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        this.binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        ConstraintLayout root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogShareBottomBinding dialogShareBottomBinding = this.binding;
        if (dialogShareBottomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogShareBottomBinding = null;
        }
        ViewCompat.setOnApplyWindowInsetsListener(dialogShareBottomBinding.getRoot(),
                (insetsView, windowInsets) -> ShareBottomDialog.applyWindowInsets(insetsView, windowInsets));
        // Group is inserted first and friend second, both at index 0. With both flags set, the row
        // reads Friend, QChat, WeChat, WxCircle, QQ; with only showGroup it reads QChat, WeChat,
        // WxCircle, QQ.
        if (this.showGroup) {
            this.shareItems.add(0, new ShareItem(R.drawable.icon_service_6, "圈组", ShareType.QChat));
        }
        if (this.showFriend) {
            this.shareItems.add(0, new ShareItem(R.drawable.icon_service_5, "好友", ShareType.Friend));
        }
        DialogShareBottomBinding dialogShareBottomBinding2 = this.binding;
        if (dialogShareBottomBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogShareBottomBinding2 = null;
        }
        // Each row scrolls sideways.
        dialogShareBottomBinding2.firstRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Main-row taps go through handleShareItemClick, which forwards the item and closes the
        // sheet.
        ShareAdapter shareAdapter = new ShareAdapter(item -> ShareBottomDialog.handleShareItemClick(this, item));
        DialogShareBottomBinding dialogShareBottomBinding3 = this.binding;
        if (dialogShareBottomBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogShareBottomBinding3 = null;
        }
        // secondRecycler holds the main share row, and thirdRecycler holds the copy-link and
        // report row.
        RecyclerView shareRecycler = dialogShareBottomBinding3.secondRecycler;
        shareRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        shareRecycler.setAdapter(shareAdapter);
        // The list is submitted after the optional entries were inserted, so they appear in the
        // first layout.
        shareAdapter.submitList(this.shareItems);
        // Second-row taps go through handleMoreItemClick, which behaves the same as the main row's
        // handler.
        ShareAdapter moreAdapter = new ShareAdapter(item -> ShareBottomDialog.handleMoreItemClick(this, item));
        DialogShareBottomBinding dialogShareBottomBinding4 = this.binding;
        if (dialogShareBottomBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dialogShareBottomBinding4 = null;
        }
        RecyclerView moreRecycler = dialogShareBottomBinding4.thirdRecycler;
        moreRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        moreRecycler.setAdapter(moreAdapter);
        moreAdapter.submitList(this.moreItems);
    }
}
