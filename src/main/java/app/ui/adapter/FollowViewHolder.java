/*
 * Draws one follow row from a FollowListItem: the avatar, a name line built from the remark and
 * nickname, the signature, and a relation button whose text and tint depend on the item's relation
 * string. bind fills every view and ends with bindRelation. The adapter's partial rebind calls
 * bindRelation alone, so bindRelation must set everything the button shows by itself. Missing user
 * data becomes empty text rather than an error.
 */
package app.ui.adapter;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.FollowType;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.data.follow.FollowListItem;
import com.melrinix.ui.databinding.LayoutFollowItemBinding;

import app.auth.AppResources;
import app.model.convert.FollowTypeMapper;
import app.push2.ExtensionsKt;
import app.push2.R2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/* compiled from: FollowAdapter.kt */
@SourceDebugExtension({"SMAP\nFollowAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FollowAdapter.kt\ncom/melrinix/ui/adapter/FollowViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,112:1\n257#2,2:113\n*S KotlinDebug\n*F\n+ 1 FollowAdapter.kt\ncom/melrinix/ui/adapter/FollowViewHolder\n*L\n109#1:113,2\n*E\n"})
public final class FollowViewHolder extends RecyclerView.ViewHolder {
    // The same binding object the adapter uses to attach click listeners to the root and
    // subtitleView.
    @NotNull
    public final LayoutFollowItemBinding binding;

    public FollowViewHolder(@NotNull LayoutFollowItemBinding binding) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "mBinding");
        this.binding = binding;
    }

    @NotNull
    public final LayoutFollowItemBinding getBinding() {
        return this.binding;
    }

    public final void bind(@NotNull FollowListItem item) {
        String nickname;
        Intrinsics.checkNotNullParameter(item, "item");
        ShapeableImageView shapeableImageView = this.binding.ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutIcon");
        UserInfo user = item.getUser();
        // A null user passes null as the avatar source.
        ExtensionsKt.loadImage(shapeableImageView, user != null ? user.getAvatar() : null);
        CharSequence remark = item.getRemark();
        // When the remark is null or empty, the line shows only the nickname, or an empty string
        // when the user or nickname is null.
        if (remark == null || remark.length() == 0) {
            TextView nameView = this.binding.statusView;
            UserInfo user2 = item.getUser();
            if (user2 == null || (nickname = user2.getNickname()) == null) {
                nickname = "";
            }
            nameView.setText(nickname);
        } else {
            // When there is a remark, the line reads the remark followed by the bracketed nickname
            // at 0.75 of the text size. For example, remark "Team lead" and nickname "ace" give
            // "Team lead(ace)" with "(ace)" smaller. A null nickname still appends "()".
            SpannableStringBuilder span = new SpannableStringBuilder(item.getRemark());
            UserInfo user3 = item.getUser();
            String nickName;
            if (user3 == null || (nickName = user3.getNickname()) == null) {
                nickName = "";
            }
            RelativeSizeSpan textSizeSpan = new RelativeSizeSpan(0.75f);
            StringBuilder sb = new StringBuilder();
            sb.append("(");
            sb.append(nickName);
            sb.append(")");
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either end of the
            // bracketed part does not take the smaller size.
            span.append(sb.toString(), textSizeSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.statusView.setText(span);
        }
        // titleView shows the user's signature, or empty text when the user or signature is null.
        TextView signatureView = this.binding.titleView;
        UserInfo user5 = item.getUser();
        String signature = user5 != null ? user5.getSignature() : null;
        if (signature == null) {
            signature = "";
        }
        signatureView.setText(signature);
        // Mask 2 forces fromUpdate to false, so a full bind always passes false.
        bindRelation$default(this, item, false, 2, null);
    }

    // When bit 2 of mask is set, fromUpdate is replaced with false; otherwise the value passed in
    // is kept, e.g. mask 0 with true passes true.
    public static void bindRelation$default(FollowViewHolder followViewHolder, FollowListItem followListItem, boolean fromUpdate, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromUpdate = false;
        }
        followViewHolder.bindRelation(followListItem, fromUpdate);
    }

    // Maps the relation string to a FollowType and picks the button's tint and text resource.
    // MUTUAL_FOLLOWER and MY_FOLLOWING use followingTint; MY_FOLLOWER and every other case use
    // notFollowingTint. A null relation skips the mapper and ends in the last branch with
    // noRelation, as does any type not named here.
    public final void bindRelation(@NotNull FollowListItem item, boolean fromUpdate) {
        int relationText;
        Intrinsics.checkNotNullParameter(item, "item");
        String relation = item.getRelation();
        FollowType followType = null;
        if (relation != null) {
            followType = FollowTypeMapper.toFollowType(relation);
        }
        if (followType == FollowType.MUTUAL_FOLLOWER) {
            TextView followButton = this.binding.subtitleView;
            // The theme argument is null, so the color list is resolved from resources alone.
            ColorStateList tint = ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), R2.Color2.followingTint, null);
            followButton.setBackgroundTintList(tint);
            relationText = AppResources.StringRes.mutualFollower;
        } else if (followType == FollowType.MY_FOLLOWING) {
            TextView followButton2 = this.binding.subtitleView;
            ColorStateList tint2 = ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), R2.Color2.followingTint, null);
            followButton2.setBackgroundTintList(tint2);
            relationText = AppResources.StringRes.myFollowing;
        } else if (followType == FollowType.MY_FOLLOWER) {
            TextView followButton3 = this.binding.subtitleView;
            ColorStateList tint3 = ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), R2.Color2.notFollowingTint, null);
            followButton3.setBackgroundTintList(tint3);
            relationText = AppResources.StringRes.myFollower;
        } else {
            TextView followButton4 = this.binding.subtitleView;
            ColorStateList tint4 = ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), R2.Color2.notFollowingTint, null);
            followButton4.setBackgroundTintList(tint4);
            relationText = AppResources.StringRes.noRelation;
        }
        View loadingView = this.binding.pbLoading;
        Intrinsics.checkNotNullExpressionValue(loadingView, "pbLoading");
        // The loading view is hidden on every call, including after a payload
        // update, and it gives up its space.
        loadingView.setVisibility(View.GONE);
        // setText with an int treats relationText as a string resource id. It is set after the
        // tint and the loading view.
        this.binding.subtitleView.setText(relationText);
    }
}
