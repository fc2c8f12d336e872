/*
 * Shows a shared user-profile card message in a chat list. bind fills the sender's name and avatar
 * from the message, then the carried user's signature, avatar, nickname and up to three images
 * from the message's user-card element. Listeners registered once in the constructor read the last
 * bound message: the sender avatar opens the sender, while a tap on the badge opens the carried
 * user, both through the view model's onClickAvatar. bindImages turns the image list size into how
 * many image slots and the divider are visible.
 */
package im.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageUserCard;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetUserCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.push2.ExtensionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageTargetUserCardViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1707:1\n257#2,2:1708\n257#2,2:1710\n257#2,2:1712\n257#2,2:1714\n257#2,2:1716\n257#2,2:1718\n257#2,2:1720\n257#2,2:1722\n257#2,2:1724\n257#2,2:1726\n257#2,2:1728\n257#2,2:1730\n257#2,2:1732\n257#2,2:1734\n257#2,2:1736\n257#2,2:1738\n257#2,2:1740\n257#2,2:1742\n*S KotlinDebug\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageTargetUserCardViewHolder\n*L\n1331#1:1708,2\n1340#1:1710,2\n1341#1:1712,2\n1342#1:1714,2\n1343#1:1716,2\n1348#1:1718,2\n1349#1:1720,2\n1350#1:1722,2\n1351#1:1724,2\n1355#1:1726,2\n1356#1:1728,2\n1357#1:1730,2\n1358#1:1732,2\n1363#1:1734,2\n1364#1:1736,2\n1365#1:1738,2\n1366#1:1740,2\n1374#1:1742,2\n*E\n"})
public final class TargetUserCardViewHolder extends MessageViewHolder {
    @NotNull
    public final LayoutMessageTargetUserCardBinding userCardBinding;
    // Null until the first bind; the long-press and both avatar handlers read it, so taps before
    // binding do nothing or pass null.
    @Nullable
    public IMMessage boundMessage;
    // Also passed to the base constructor; getViewModel returns this field.
    @NotNull
    public final IMMessageViewModel userCardViewModel;

    public TargetUserCardViewHolder(@NotNull LayoutMessageTargetUserCardBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.userCardBinding = mBinding;
        this.userCardViewModel = mViewModel;
        TargetUserCardViewHolder targetUserCardViewHolder = this;
        // A tap on the card root outside the child views goes to the view model's empty-area
        // handler.
        targetUserCardViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                TargetUserCardViewHolder.onCardClick$lambda$0(TargetUserCardViewHolder.this, view);
            }
        });
        // badgeIcon carries both a long-click and a click listener; the long click returns true,
        // which consumes the press so the badge click does not also fire.
        targetUserCardViewHolder.getBinding().badgeIcon.setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(View view) {
                return TargetUserCardViewHolder.onCardLongClick$lambda$3(TargetUserCardViewHolder.this, view);
            }
        });
        // The sender avatar passes the message's send id, not the carried user's id.
        targetUserCardViewHolder.getBinding().avatar.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                TargetUserCardViewHolder.onSenderClick$lambda$4(TargetUserCardViewHolder.this, view);
            }
        });

        // The badge tap opens the user carried inside the card rather than the sender.
        targetUserCardViewHolder.getBinding().badgeIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                TargetUserCardViewHolder.onAvatarClick$lambda$5(TargetUserCardViewHolder.this, view);
            }
        });
    }


    public static final void onCardClick$lambda$0(TargetUserCardViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().onClickEmptyView();
    }

    public static final boolean onCardLongClick$lambda$3(TargetUserCardViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The long-press menu is anchored on the badge and needs a message, so an unbound holder
        // consumes the press without showing anything.
        IMMessage message = this$0.boundMessage;
        if (message != null) {
            IMMessageViewModel viewModel = this$0.getViewModel();
            AppCompatImageView vLayoutCard = this$0.getBinding().badgeIcon;
            Intrinsics.checkNotNullExpressionValue(vLayoutCard, "vLayoutCard");
            viewModel.onLongClickView(vLayoutCard, message);
        }
        return true;
    }

    public static final void onSenderClick$lambda$4(TargetUserCardViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        IMMessageViewModel viewModel = this$0.getViewModel();
        IMMessage iMMessage = this$0.boundMessage;
        viewModel.onClickAvatar(iMMessage != null ? iMMessage.getSendId() : null);
    }

    public static final void onAvatarClick$lambda$5(TargetUserCardViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Any missing link, whether no bound message, a non-card element or a null UserInfo,
        // reaches onClickAvatar as a null id.
        IMMessageElem elem = null;
        if (this$0.boundMessage != null) {
            elem = this$0.boundMessage.getElem();
        }
        IMMessageUserCard card = null;
        if (elem instanceof IMMessageUserCard) {
            card = (IMMessageUserCard) elem;
        }
        UserInfo userInfo = null;
        if (card != null) {
            // component1 yields the card's UserInfo, the same value bind reads.
            userInfo = card.component1();
        }

        this$0.getViewModel().onClickAvatar(userInfo != null ? userInfo.getUserId() : null);
    }

    // Shows up to three note images and hides the row when there are none.
    private final void bindImages(List<String> images) {
        // Null and empty lists take the same path: the divider and all three image slots are
        // hidden and nothing is loaded.
        List<String> list = images;
        if (list == null || list.isEmpty()) {
            View vLayoutLine = this.getBinding().dividerTop;
            Intrinsics.checkNotNullExpressionValue(vLayoutLine, "vLayoutLine");
            vLayoutLine.setVisibility(View.GONE);
            View ivLayoutNote1 = this.getBinding().firstImage;
            Intrinsics.checkNotNullExpressionValue(ivLayoutNote1, "ivLayoutNote1");
            ivLayoutNote1.setVisibility(View.GONE);
            View ivLayoutNote2 = this.getBinding().secondImage;
            Intrinsics.checkNotNullExpressionValue(ivLayoutNote2, "ivLayoutNote2");
            ivLayoutNote2.setVisibility(View.GONE);
            View ivLayoutNote3 = this.getBinding().thirdImage;
            Intrinsics.checkNotNullExpressionValue(ivLayoutNote3, "ivLayoutNote3");
            ivLayoutNote3.setVisibility(View.GONE);
            return;
        }
        if (images != null) {
            
            // The size decides how many slots show: 1 shows the first, 2 the first two, and 3 or
            // more fill all three, so a list of 5 shows items 0 to 2 and ignores the rest.
            switch (images.size()) {
                case 1:
                    View vLayoutLine2 = this.getBinding().dividerTop;
                    Intrinsics.checkNotNullExpressionValue(vLayoutLine2, "vLayoutLine");
                    vLayoutLine2.setVisibility(View.VISIBLE);
                    View ivLayoutNote12 = this.getBinding().firstImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote12, "ivLayoutNote1");
                    ivLayoutNote12.setVisibility(View.VISIBLE);
                    View ivLayoutNote22 = this.getBinding().secondImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote22, "ivLayoutNote2");
                    // Slots hidden here are only made gone; an image an earlier bind loaded into
                    // them stays in the view.
                    ivLayoutNote22.setVisibility(View.GONE);
                    View ivLayoutNote32 = this.getBinding().thirdImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote32, "ivLayoutNote3");
                    ivLayoutNote32.setVisibility(View.GONE);
                    ShapeableImageView ivLayoutNote13 = this.getBinding().firstImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote13, "ivLayoutNote1");

                    // first() has an element to return because empty lists returned earlier.
                    ExtensionsKt.loadImage(ivLayoutNote13, CollectionsKt.first(images));

                    return;
                case 2:
                    View vLayoutLine3 = this.getBinding().dividerTop;
                    Intrinsics.checkNotNullExpressionValue(vLayoutLine3, "vLayoutLine");
                    vLayoutLine3.setVisibility(View.VISIBLE);
                    View ivLayoutNote14 = this.getBinding().firstImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote14, "ivLayoutNote1");
                    ivLayoutNote14.setVisibility(View.VISIBLE);
                    View ivLayoutNote23 = this.getBinding().secondImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote23, "ivLayoutNote2");
                    ivLayoutNote23.setVisibility(View.VISIBLE);
                    View ivLayoutNote33 = this.getBinding().thirdImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote33, "ivLayoutNote3");
                    ivLayoutNote33.setVisibility(View.GONE);
                    ShapeableImageView ivLayoutNote15 = this.getBinding().firstImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote15, "ivLayoutNote1");

                    ExtensionsKt.loadImage(ivLayoutNote15, CollectionsKt.first(images));


                    ShapeableImageView ivLayoutNote24 = this.getBinding().secondImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote24, "ivLayoutNote2");

                    // get(1) is in range because this case only runs for exactly two items.
                    ExtensionsKt.loadImage(ivLayoutNote24, images.get(1));

                    return;
                case 3:
                // default also takes every size above three; sizes below one never get here
                // because empty lists return above.
                default:
                    View vLayoutLine4 = this.getBinding().dividerTop;
                    Intrinsics.checkNotNullExpressionValue(vLayoutLine4, "vLayoutLine");
                    vLayoutLine4.setVisibility(View.VISIBLE);
                    View ivLayoutNote16 = this.getBinding().firstImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote16, "ivLayoutNote1");
                    ivLayoutNote16.setVisibility(View.VISIBLE);
                    View ivLayoutNote25 = this.getBinding().secondImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote25, "ivLayoutNote2");
                    ivLayoutNote25.setVisibility(View.VISIBLE);
                    View ivLayoutNote34 = this.getBinding().thirdImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote34, "ivLayoutNote3");
                    ivLayoutNote34.setVisibility(View.VISIBLE);
                    ShapeableImageView ivLayoutNote17 = this.getBinding().firstImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote17, "ivLayoutNote1");

                    ExtensionsKt.loadImage(ivLayoutNote17, CollectionsKt.first(images));

                    ShapeableImageView ivLayoutNote26 = this.getBinding().secondImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote26, "ivLayoutNote2");

                    ExtensionsKt.loadImage(ivLayoutNote26, images.get(1));

                    ShapeableImageView ivLayoutNote35 = this.getBinding().thirdImage;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutNote35, "ivLayoutNote3");
                    // get(2) is in range because this branch only runs with three or more items.
                    ExtensionsKt.loadImage(ivLayoutNote35, images.get(2));
                    return;
            }
        }
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Stored before the views are filled so the constructor's listeners act on this message
        // from now on.
        this.boundMessage = data;
        IMMessageUserCard messageElem = null;
        IMMessageElem elem = data.getElem();
        if (elem instanceof IMMessageUserCard) {
            messageElem = (IMMessageUserCard) elem;
        }
        // userInfo is null when the element is not a user card; every user field below is then set
        // from null.
        UserInfo userInfo = messageElem != null ? messageElem.component1() : null;
        // A friend name of "Ann" with nickname "ann01" shows "Ann(ann01)"; a null or empty friend
        // name shows just "ann01". onBindExtra repeats this rule, so both must change together.
        this.getBinding().titleText.setText(data.getSendFriendName() == null || ((CharSequence)data.getSendFriendName()).length() == 0 ? data.getSendNickname() : String.format("%s(%s)", new Object[]{data.getSendFriendName(), data.getSendNickname()}));
        ShapeableImageView ivLayoutIcon2 = this.getBinding().avatar;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon2, "ivLayoutIcon");
        ExtensionsKt.loadImage(ivLayoutIcon2, data.getSendFaceUrl());

        View tvLayoutName2 = this.getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(tvLayoutName2, "tvLayoutName");
        // The sender name is visible only in group conversations and gone in every other
        // conversation type.
        tvLayoutName2.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
        // Runs on every bind so a recycled holder's image slots match this card's list, including
        // hiding them when the new card has none.
        this.bindImages(userInfo != null ? userInfo.getImages() : null);
        // The carried user's signature goes into nameText.
        this.getBinding().nameText.setText(userInfo != null ? userInfo.getSignature() : null);
        ShapeableImageView ivLayoutUserAvatar = this.getBinding().fourthImage;
        Intrinsics.checkNotNullExpressionValue(ivLayoutUserAvatar, "ivLayoutUserAvatar");
        // The carried user's avatar, separate from the sender avatar loaded above.
        ExtensionsKt.loadImage(ivLayoutUserAvatar, userInfo != null ? userInfo.getAvatar() : null);

        // The carried user's nickname, distinct from the sender nickname used in titleText.
        this.getBinding().nicknameText.setText(userInfo != null ? userInfo.getNickname() : null);
    }

    @Override
    public void onBindExtra(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.onBindExtra(data);
        // After the base refresh, only the sender name and avatar are redrawn with the same rule
        // as bind; the user card body stays as bound.
        this.getBinding().titleText.setText(data.getSendFriendName() == null || ((CharSequence)data.getSendFriendName()).length() == 0 ? data.getSendNickname() : String.format("%s(%s)", new Object[]{data.getSendFriendName(), data.getSendNickname()}));
        ShapeableImageView ivLayoutIcon2 = this.getBinding().avatar;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon2, "ivLayoutIcon");
        ExtensionsKt.loadImage(ivLayoutIcon2, data.getSendFaceUrl());
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        // Returns the instance given to the constructor, so every handler here reaches the same
        // view model.
        return this.userCardViewModel;
    }

    @Override
    public void setTimeLabel(boolean visible, @Nullable String text) {
        View tvLayoutTime = this.getBinding().timeText;
        Intrinsics.checkNotNullExpressionValue(tvLayoutTime, "tvLayoutTime");
        // Text is written only when the label is shown; hiding it leaves the previous text in the
        // gone view.
        tvLayoutTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.getBinding().timeText.setText(text);
        }
    }

    @Override
    @NotNull
    public LayoutMessageTargetUserCardBinding getBinding() {
        // Returns the concrete binding type so this class can reach its layout's views by name.
        return this.userCardBinding;
    }
}
