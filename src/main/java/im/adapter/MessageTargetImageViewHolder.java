/*
 * Shows an incoming image message in a chat list. bind sizes the image view from the image's
 * reported dimensions, loads the thumbnail (or the full URL), and fills in the sender name and
 * avatar. The constructor reads the current window width once and stores width and height caps in
 * not-null delegates, so every later bind relies on those caps already being set. Every click
 * listener goes through a static handler that reads the message stored by the last bind and
 * forwards it to the view model. The exception is the image tap, which opens a preview activity
 * with the full URL.
 */
package im.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageImage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetImageBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import app.media.Logger;
import app.push2.ExtensionsKt;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import java.util.Arrays;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.jvm.internal.SourceDebugExtension({"SMAP\nMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageTargetImageViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1707:1\n257#2,2:1708\n257#2,2:1710\n*S KotlinDebug\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageTargetImageViewHolder\n*L\n609#1:1708,2\n613#1:1710,2\n*E\n"})
public final class MessageTargetImageViewHolder extends MessageViewHolder {

    // The same instance as the constructor's binding, kept with its concrete type so getBinding
    // can return the image layout's views.
    @NotNull
    public final LayoutMessageTargetImageBinding imageBinding;

    @NotNull
    public final IMMessageViewModel imageViewModel;

    // Set by each bind and null before the first one. The long-click, avatar and image-tap
    // handlers all null-check it for that reason.
    @Nullable
    public IMMessage message;

    // Pixel width cap held in a not-null delegate, which throws if it is read before the
    // constructor sets it.
    @NotNull
    public final ReadWriteProperty maxWidth;

    // Pixel cap on the image view's height, set once in the constructor to 700dp converted to
    // pixels.
    @NotNull
    public final ReadWriteProperty maxHeight;

    // Property descriptors passed to the delegates' getValue and setValue. Index 0 pairs with
    // maxWidth and index 1 with maxHeight.
    public static final KProperty<Object>[] delegates = new KProperty[]{
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(MessageTargetImageViewHolder.class, "maxW", "getMaxW()I", 0)),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(MessageTargetImageViewHolder.class, "maxH", "getMaxH()I", 0))
    };

    public MessageTargetImageViewHolder(@org.jetbrains.annotations.NotNull LayoutMessageTargetImageBinding mBinding, @org.jetbrains.annotations.NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.imageBinding = mBinding;
        this.imageViewModel = mViewModel;
        // Both delegates must exist before setMaxW and setMaxH run further down. Otherwise those
        // calls would dereference unassigned fields.
        Delegates delegates = Delegates.INSTANCE;
        maxWidth = delegates.notNull();
        maxHeight = delegates.notNull();
        // Each listener hands this holder to a static handler, which reads whatever message the
        // holder is bound to at click time, not when the listener was set.
        getBinding().getRoot().setOnClickListener(view -> handleClick(MessageTargetImageViewHolder.this, view));
        getBinding().image.setOnLongClickListener(view -> handleLongClick(MessageTargetImageViewHolder.this, view));
        getBinding().avatar.setOnClickListener(view -> handleIconClick(MessageTargetImageViewHolder.this, view));
        getBinding().image.setOnClickListener(view -> handleContentClick(MessageTargetImageViewHolder.this, view));
        // The caps come from the window bounds at construction time, so a holder keeps the caps it
        // was created with. For example, a 1080px-wide window where 140dp is 385px gives a maxW of
        // 695.
        androidx.window.layout.WindowMetricsCalculator screenInfo = androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate();
        Context context = this.getBinding().getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        androidx.window.layout.WindowMetrics metrics = screenInfo.computeCurrentWindowMetrics(context);
        int sw = metrics.getBounds().width();
        int h = metrics.getBounds().height();
        Context context1 = this.getBinding().getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        this.setMaxW(sw - ExtensionsKt.dpToPx(140, context1));
        Context context2 = this.getBinding().getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        this.setMaxH(ExtensionsKt.dpToPx(700, context2));
        Logger.e(Logger.instance, "MessageTargetImageViewHolder", "sw = " + sw + "; max = " + this.getMaxW() + "; h = " + h, null, 0, 12, null);
    }

    // Reads through the delegate; the Number cast unboxes the stored Integer.
    private final int getMaxW() {
        return ((Number) this.maxWidth.getValue(this, delegates[0])).intValue();
    }

    private final void setMaxW(int value) {
        this.maxWidth.setValue(this, delegates[0], value);
    }

    private final int getMaxH() {
        return ((Number) this.maxHeight.getValue(this, delegates[1])).intValue();
    }

    private final void setMaxH(int value) {
        this.maxHeight.setValue(this, delegates[1], value);
    }

    // A tap on the row outside the image forwards to the view model's empty-area handler without
    // any message data.
    public static final void handleClick(MessageTargetImageViewHolder holder, View view) {
        holder.getViewModel().onClickEmptyView();
    }

    // Returns true even when no message is bound, so the long press is always consumed and no
    // click follows it.
    public static final boolean handleLongClick(MessageTargetImageViewHolder holder, View view) {
        IMMessage message = holder.message;
        if (message != null) {
            IMMessageViewModel viewModel = holder.getViewModel();
            ShapeableImageView imageView = holder.getBinding().image;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivLayoutContent");
            viewModel.onLongClickView(imageView, message);
        }

        return true;
    }

    // Passes the sender id, or null when nothing has been bound yet, so the view model receives a
    // nullable id.
    public static final void handleIconClick(MessageTargetImageViewHolder holder, View view) {
        IMMessageViewModel viewModel = holder.getViewModel();
        IMMessage message = holder.message;
        viewModel.onClickAvatar(message != null ? message.getSendId() : null);
    }

    // Prefers the full-size URL and falls back to the thumbnail, which is the reverse of bind's
    // order. If the bound element is not an image, the extra is null and the preview activity
    // still starts. The activity is named by a class-name string, so renaming it is not caught at
    // compile time.
    public static final void handleContentClick(MessageTargetImageViewHolder holder, View view) {
        IMMessage message = holder.message;
        IMMessageElem elem = message != null ? message.getElem() : null;
        IMMessageImage image = elem instanceof IMMessageImage ? (IMMessageImage) elem : null;
        Intent intent = new Intent().setClassName(holder.getBinding().getRoot().getContext(), "com.melrinix.ui.image.ImagePreviewActivity");
        String url = image != null ? image.getUrl() : null;
        url = url != null ? url : (image != null ? image.getThumbUrl() : null);
        intent.putExtra("intent_url", url);
        holder.getBinding().getRoot().getContext().startActivity(intent);
    }

    // Layout steps: divide the reported size by maxNum, and fall back to 300x300 when either side
    // is not positive. Then cap the width at maxW, derive the height from the aspect ratio, raise
    // small results to a 300px width, and finally cap the height at maxH. Both branches of the
    // height formula work out to width times h over w.
    @Override
    public void bind(@org.jetbrains.annotations.NotNull IMMessage data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        this.message = data;
        IMMessageElem elem = data.getElem();
        IMMessageImage image = elem instanceof IMMessageImage ? (IMMessageImage) elem : null;
        String thumbUrl = image != null ? image.getThumbUrl() : null;
        // Scale the original size down, then keep the aspect ratio within the max bounds
        int maxNum = thumbUrl != null && thumbUrl.length() != 0 ? 5 : 10;
        // maxNum is 5 when a non-empty thumbnail URL exists and 10 otherwise. For example, a
        // 2000x1000 image gives w=400, h=200 with a thumbnail, and w=200, h=100 without one.
        Integer imageWidth = image != null ? image.getWidth() : null;
        float w = (float) (imageWidth != null ? imageWidth : 0) / (float) maxNum;
        Integer imageHeight = image != null ? image.getHeight() : null;
        float h = (float) (imageHeight != null ? imageHeight : 0) / (float) maxNum;
        // A missing or zero size is shown as a square at the 300px floor.
        if (!(w > 0f) || !(h > 0f)) {
            w = 300f;
            h = 300f;
        }
        boolean isPortrait = w < h;
        // Only the width is capped here, and the height follows from it. For example, w=400, h=200
        // with maxW=695 gives width 400 and height 200.
        int width = w > (float) this.getMaxW() ? this.getMaxW() : (int) w;
        float ratio = w / h;
        int height = (int) (isPortrait ? (float) width / ratio : (float) width * (h / w));
        Logger.e(Logger.instance, "MessageTargetImageViewHolder", this.getBindingAdapterPosition() + " w = " + width + "; h = " + height + "; ew = " + (image != null ? image.getWidth() : null) + ";wh = " + (image != null ? image.getHeight() : null) + " " + ratio, null, 0, 12, null);
        // Continuing the example, height 200 is under 300, so width becomes 300 and height becomes
        // 300*0.5=150, still under 300. For wide images the floor lands on the width, not on both
        // sides. A 3000x4000 image with no thumbnail gives w=300, h=400 and height 400, so it
        // skips this step.
        if (width < 300 || height < 300) {
            height = (int) (isPortrait ? (float) 300 / ratio : (float) 300 * (h / w));
            width = 300;
        }

        ViewGroup.LayoutParams layoutParams = this.getBinding().image.getLayoutParams();
        layoutParams.width = width;
        // The height cap is applied without rescaling the width, so a very tall image keeps its
        // width and is cut to maxH in height.
        layoutParams.height = height > this.getMaxH() ? this.getMaxH() : height;
        ShapeableImageView imageView = this.getBinding().image;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivLayoutContent");
        // Loads the thumbnail first and uses the full URL only when the thumbnail is null. An
        // empty thumbnail string is passed through unchanged.
        String imageUrl = image != null ? image.getThumbUrl() : null;
        imageUrl = imageUrl != null ? imageUrl : (image != null ? image.getUrl() : null);
        ExtensionsKt.loadImage(imageView, imageUrl);
        TextView title = this.getBinding().title;
        CharSequence friendName = data.getSendFriendName();
        String name;
        // With a non-empty friend name the title reads friendName(nickname), for example A(B).
        // Otherwise it is just the nickname.
        if (friendName != null && friendName.length() != 0) {
            Object[] args = new Object[]{data.getSendFriendName(), data.getSendNickname()};
            name = String.format("%s(%s)", Arrays.copyOf(args, args.length));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "format(...)");
        } else {
            name = data.getSendNickname();
        }

        title.setText(name);
        ShapeableImageView avatar = this.getBinding().avatar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatar, "ivLayoutIcon");
        ExtensionsKt.loadImage(avatar, data.getSendFaceUrl());
        View nameView = this.getBinding().title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameView, "tvLayoutName");

        // The sender name shows only in group conversations. Every other type hides it with GONE,
        // so it takes no space.
        nameView.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
    }

    // Refreshes only the sender name and avatar after the base class's work, leaving the image
    // size and content as bind set them. The name logic repeats bind's.
    @Override
    public void onBindExtra(@org.jetbrains.annotations.NotNull IMMessage data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        super.onBindExtra(data);
        TextView title = this.getBinding().title;
        CharSequence friendName = data.getSendFriendName();
        String name;
        if (friendName != null && friendName.length() != 0) {
            Object[] args = new Object[]{data.getSendFriendName(), data.getSendNickname()};
            name = String.format("%s(%s)", Arrays.copyOf(args, args.length));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "format(...)");
        } else {
            name = data.getSendNickname();
        }

        title.setText(name);
        ShapeableImageView avatar = this.getBinding().avatar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatar, "ivLayoutIcon");
        ExtensionsKt.loadImage(avatar, data.getSendFaceUrl());
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        return this.imageViewModel;
    }

    // The text is written only when the label is shown, so a hidden label keeps its old text until
    // the next shown call.
    @Override
    public void setTimeLabel(boolean show, @Nullable String time) {
        View time1 = this.getBinding().subtitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time1, "tvLayoutTime");
        time1.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            this.getBinding().subtitle.setText(time);
        }
    }

    @Override
    @NotNull
    public LayoutMessageTargetImageBinding getBinding() {
        return this.imageBinding;
    }
}
