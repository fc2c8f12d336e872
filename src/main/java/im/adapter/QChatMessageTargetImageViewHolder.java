/*
 * Shows an incoming image message from an IMQChatMessage. bind scales the reported image size into
 * a view size between a 300px floor and width and height caps, then loads the thumbnail and sets
 * the sender name and avatar. The caps are computed once in the constructor from the current
 * window and kept in not-null delegates. The bound message is stored through setMessage, and each
 * click handler reads it back through getMessage. Avatar long presses are handled too and
 * forwarded to the view model with the bound message.
 */
package im.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageImage;
import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetImageBinding;

import app.media.Logger;
import app.push2.ExtensionsKt;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import qchat.viewmodel.QChatMessageViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.jvm.internal.SourceDebugExtension({"SMAP\nQChatMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageTargetImageViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,718:1\n257#2,2:719\n257#2,2:721\n*S KotlinDebug\n*F\n+ 1 QChatMessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/QChatMessageTargetImageViewHolder\n*L\n454#1:719,2\n458#1:721,2\n*E\n"})
public final class QChatMessageTargetImageViewHolder extends QChatMessageViewHolder {

    // Concrete-typed copy of the constructor's binding, returned by getBinding.
    @NotNull
    public final LayoutMessageTargetImageBinding imageBinding;

    @NotNull
    public final QChatMessageViewModel imageViewModel;

    // Width cap in pixels: window width minus 140dp, set once in the constructor. Reading it any
    // earlier throws.
    @NotNull
    public final ReadWriteProperty maxWidth;

    // Height cap in pixels, 700dp converted, set in the constructor.
    @NotNull
    public final ReadWriteProperty maxHeight;

    // Descriptors for the two delegates: index 0 for maxWidth and index 1 for maxHeight.
    public static final KProperty<Object>[] delegates = new KProperty[]{
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(QChatMessageTargetImageViewHolder.class, "maxW", "getMaxW()I", 0)),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(QChatMessageTargetImageViewHolder.class, "maxH", "getMaxH()I", 0))
    };



    public QChatMessageTargetImageViewHolder(@org.jetbrains.annotations.NotNull LayoutMessageTargetImageBinding mBinding, @org.jetbrains.annotations.NotNull QChatMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.imageBinding = mBinding;
        this.imageViewModel = mViewModel;
        Delegates delegates = Delegates.INSTANCE;
        maxWidth = delegates.notNull();
        maxHeight = delegates.notNull();
        getBinding().getRoot().setOnClickListener(view -> handleClick(QChatMessageTargetImageViewHolder.this, view));
        getBinding().image.setOnLongClickListener(view -> handleLongClick(QChatMessageTargetImageViewHolder.this, view));
        getBinding().avatar.setOnClickListener(view -> handleIconClick(QChatMessageTargetImageViewHolder.this, view));
        // Long-pressing the avatar is handled separately from tapping it. Both handlers read the
        // message at event time.
        getBinding().avatar.setOnLongClickListener(view -> handleIconLongClick(QChatMessageTargetImageViewHolder.this, view));
        getBinding().image.setOnClickListener(view -> handleContentClick(QChatMessageTargetImageViewHolder.this, view));
        androidx.window.layout.WindowMetricsCalculator screenInfo = androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate();
        Context context = this.getBinding().getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        androidx.window.layout.WindowMetrics metrics = screenInfo.computeCurrentWindowMetrics(context);
        int sw = metrics.getBounds().width();
        int h = metrics.getBounds().height();
        Context context1 = this.getBinding().getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        // For example, a 1080px window where 140dp is 385px gives a width cap of 695px.
        this.setMaxW(sw - ExtensionsKt.dpToPx(140, context1));
        Context context2 = this.getBinding().getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        this.setMaxH(ExtensionsKt.dpToPx(700, context2));
        Logger.e(Logger.instance, "MessageTargetImageViewHolder", "sw = " + sw + "; max = " + this.getMaxW() + "; h = " + h, null, 0, 12, null);
    }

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

    public static final void handleClick(QChatMessageTargetImageViewHolder holder, View view) {
        holder.getViewModel().onClickEmptyView();
    }

    // Consumes the long press even when getMessage returns null, so no click follows it.
    public static final boolean handleLongClick(QChatMessageTargetImageViewHolder holder, View view) {
        IMQChatMessage message = holder.getMessage();
        if (message != null) {
            QChatMessageViewModel viewModel = holder.getViewModel();
            ShapeableImageView imageView = holder.getBinding().image;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivLayoutContent");
            viewModel.onLongClickView(imageView, message);
        }

        return true;
    }

    // Passes the sender user id, or null if nothing has been bound yet.
    public static final void handleIconClick(QChatMessageTargetImageViewHolder holder, View view) {
        QChatMessageViewModel viewModel = holder.getViewModel();
        IMQChatMessage message = holder.getMessage();
        viewModel.onClickAvatar(message != null ? message.getSendUserId() : null);
    }

    // Forwards only when a message is bound, but returns true either way, so the press is always
    // consumed.
    public static final boolean handleIconLongClick(QChatMessageTargetImageViewHolder holder, View view) {
        IMQChatMessage imQChatMessage = holder.getMessage();
        if (imQChatMessage != null) {
            holder.getViewModel().onLongClickAvatar(imQChatMessage);
        }
        return true;
    }

    // Prefers the full URL over the thumbnail, the opposite order from bind. A non-image element
    // leaves the extra null, and the preview still starts.
    public static final void handleContentClick(QChatMessageTargetImageViewHolder holder, View view) {
        IMQChatMessage message = holder.getMessage();
        IMMessageElem elem = message != null ? message.getElem() : null;
        IMMessageImage image = elem instanceof IMMessageImage ? (IMMessageImage) elem : null;
        Intent intent = new Intent().setClassName(holder.getBinding().getRoot().getContext(), "com.melrinix.ui.image.ImagePreviewActivity");
        String url = image != null ? image.getUrl() : null;
        url = url != null ? url : (image != null ? image.getThumbUrl() : null);
        intent.putExtra("intent_url", url);
        holder.getBinding().getRoot().getContext().startActivity(intent);
    }

    // The message is stored first so that the click handlers can see it. For example, a 2000x1000
    // image with a thumbnail is divided by 5 to 400x200, and with maxW 695 the width stays 400 and
    // the height 200. The 300px floor then makes it 300x150. A missing size becomes 300x300.
    @Override
    public void bind(@NotNull IMQChatMessage data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        setMessage(data);
        IMMessageElem elem = data.getElem();
        IMMessageImage image = elem instanceof IMMessageImage ? (IMMessageImage) elem : null;
        String thumbUrl = image != null ? image.getThumbUrl() : null;
        // Scale the original size down, then keep the aspect ratio within the max bounds
        int maxNum = thumbUrl != null && thumbUrl.length() != 0 ? 5 : 10;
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
        int width = w > (float) this.getMaxW() ? this.getMaxW() : (int) w;
        float ratio = w / h;
        int height = (int) (isPortrait ? (float) width / ratio : (float) width * (h / w));
        Logger.e(Logger.instance, "MessageTargetImageViewHolder", this.getBindingAdapterPosition() + " w = " + width + "; h = " + height + "; ew = " + (image != null ? image.getWidth() : null) + ";wh = " + (image != null ? image.getHeight() : null) + " " + ratio, null, 0, 12, null);
        // The floor resets the width to 300 and keeps the ratio for the height, so a wide image
        // can still end up under 300 tall.
        if (width < 300 || height < 300) {
            height = (int) (isPortrait ? (float) 300 / ratio : (float) 300 * (h / w));
            width = 300;
        }

        ViewGroup.LayoutParams layoutParams = this.getBinding().image.getLayoutParams();
        layoutParams.width = width;
        // The height is capped without shrinking the width, so a very tall image view loses its
        // aspect ratio at maxH.
        layoutParams.height = height > this.getMaxH() ? this.getMaxH() : height;
        ShapeableImageView imageView = this.getBinding().image;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivLayoutContent");
        String imageUrl = image != null ? image.getThumbUrl() : null;
        imageUrl = imageUrl != null ? imageUrl : (image != null ? image.getUrl() : null);
        ExtensionsKt.loadImage(imageView, imageUrl);
        // The name comes straight from getSendName and is always made visible below, with no check
        // on conversation type.
        this.getBinding().title.setText(data.getSendName());
        ShapeableImageView avatar = this.getBinding().avatar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatar, "ivLayoutIcon");
        ExtensionsKt.loadImageDefault(avatar, data.getSendFaceUrl());
        View nameView = this.getBinding().title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameView, "tvLayoutName");

        nameView.setVisibility(View.VISIBLE);
    }

    // Refreshes only the sender name and avatar after the base class runs. The image size and
    // content stay as bind left them.
    @Override
    public void onBindExtra(@NotNull IMQChatMessage data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        super.onBindExtra(data);
        this.getBinding().title.setText(data.getSendName());
        ShapeableImageView avatar = this.getBinding().avatar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatar, "ivLayoutIcon");
        ExtensionsKt.loadImageDefault(avatar, data.getSendFaceUrl());
    }

    @Override
    @NotNull
    public QChatMessageViewModel getViewModel() {
        return this.imageViewModel;
    }

    // The label text is written only when shown; hiding it leaves the old text.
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
