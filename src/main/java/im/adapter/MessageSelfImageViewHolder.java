/*
 * Displays an image message row with its send status. The image box is sized from the image's
 * stored dimensions and the window size, then the picture is loaded and a loading spinner or
 * resend icon is shown. The constructor wires every click listener and computes maxW and maxH
 * once. bind stores the message in message, which the listeners read, so taps before bind act on
 * null. onUpdate refreshes only the status views, and onBindExtra only sender name and avatar.
 */
package im.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageImage;
import com.melrinix.model.im.MessageStatus;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfImageBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import app.media.Logger;
import app.push2.ExtensionsKt;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nMessageViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageSelfImageViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1707:1\n257#2,2:1708\n257#2,2:1710\n257#2,2:1712\n257#2,2:1714\n257#2,2:1716\n257#2,2:1718\n257#2,2:1720\n257#2,2:1722\n*S KotlinDebug\n*F\n+ 1 MessageViewHolder.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageSelfImageViewHolder\n*L\n499#1:1708,2\n505#1:1710,2\n519#1:1712,2\n520#1:1714,2\n524#1:1716,2\n525#1:1718,2\n529#1:1720,2\n530#1:1722,2\n*E\n"})
public final class MessageSelfImageViewHolder extends MessageViewHolder {

    // The widest the image box may be: window width minus 140dp, set once in the constructor. A
    // notNull delegate holds it and throws if it is read before it is set, so the constructor must
    // set it before anything calls getMaxW.
    @NotNull
    public final ReadWriteProperty maxW;

    @NotNull
    public final LayoutMessageSelfImageBinding mBinding;
    @Nullable
    public IMMessage message;

    @NotNull
    public final IMMessageViewModel mViewModel;

    // The tallest the image box may be: 700dp converted to pixels. It is applied only to the
    // height, after the width is fixed.
    @NotNull
    public final ReadWriteProperty maxH;
    // Property handles passed to the delegates. Index 0 belongs to maxW and index 1 to maxH, and
    // each getter and setter must use the matching index.
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MessageSelfImageViewHolder.class, "maxW", "getMaxW()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(MessageSelfImageViewHolder.class, "maxH", "getMaxH()I", 0))};

    public MessageSelfImageViewHolder(@NotNull LayoutMessageSelfImageBinding mBinding, @NotNull IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.mBinding = mBinding;
        this.mViewModel = mViewModel;

        Delegates delegates = Delegates.INSTANCE;
        this.maxW = delegates.notNull();
        ReadWriteProperty propertyA = delegates.notNull();
        this.maxH = propertyA;

        getBinding().getRoot().setOnClickListener(view -> onRootClick(this, view));
        // The long press is on the image view itself, so that view is what onLongClickView
        // receives.
        getBinding().ivLayoutContent.setOnLongClickListener(view -> onContentLongClick(this, view));

        getBinding().ivLayoutIcon.setOnClickListener(view -> onAvatarClick(this, view));

        ShapeableImageView shapeableImageView = getBinding().ivLayoutContent;
        shapeableImageView.setOnClickListener(view -> onContentClick(this, view));

        WindowMetricsCalculator windowMetricsCalculator = WindowMetricsCalculator.Companion.getOrCreate();
        Context context = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Window bounds are read from the row's context here only; this class never recomputes the
        // limits later.
        WindowMetrics windowMetrics = windowMetricsCalculator.computeCurrentWindowMetrics(context);
        int iWidth = windowMetrics.getBounds().width();
        int iHeight = windowMetrics.getBounds().height();
        Context context2 = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        setMaxW(iWidth - ExtensionsKt.dpToPx(140, context2));
        Context context3 = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        setMaxH(ExtensionsKt.dpToPx(700, context3));
        Logger.printlnDefault(Logger.INSTANCE, "MessageSelfImageViewHolder", "sw = " + iWidth + "; max = " + getMaxW() + "; h = " + iHeight, null, 0, 12, null);

        getBinding().ivLayoutError.setOnClickListener(view -> onErrorClick(this, view));
    }

    public static final void onRootClick(MessageSelfImageViewHolder messageSelfImageViewHolder, View view) {
        messageSelfImageViewHolder.getViewModel().onClickEmptyView();
    }

    public static final boolean onContentLongClick(MessageSelfImageViewHolder messageSelfImageViewHolder, View view) {
        IMMessage iMMessage = messageSelfImageViewHolder.message;
        if (iMMessage != null) {
            IMMessageViewModel viewModel = messageSelfImageViewHolder.getViewModel();
            ShapeableImageView shapeableImageView = messageSelfImageViewHolder.getBinding().ivLayoutContent;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutContent");
            viewModel.onLongClickView(shapeableImageView, iMMessage);
        }
        // Returning true consumes the long press, so the image's click listener does not also fire
        // on release.
        return true;
    }

    public static final void onAvatarClick(MessageSelfImageViewHolder messageSelfImageViewHolder, View view) {
        IMMessageViewModel viewModel = messageSelfImageViewHolder.getViewModel();
        IMMessage iMMessage = messageSelfImageViewHolder.message;
        // Before bind the view model receives a null sender id.
        viewModel.onClickAvatar(iMMessage != null ? iMMessage.getSendId() : null);
    }

    public static final void onContentClick(MessageSelfImageViewHolder messageSelfImageViewHolder, View view) {
        IMMessage iMMessage = messageSelfImageViewHolder.message;
        IMMessageElem elem = iMMessage != null ? iMMessage.getElem() : null;

        IMMessageImage iMMessageImage = elem instanceof IMMessageImage ? (IMMessageImage) elem : null;

        // The preview screen is started by class name, so this class needs no compile-time
        // reference to it. The name must match a declared activity, or startActivity throws.
        Intent intent = new Intent().setClassName(messageSelfImageViewHolder.getBinding().getRoot().getContext(), "com.melrinix.ui.image.ImagePreviewActivity");
        // The preview source order is local path, then full URL, then thumbnail; only null falls
        // through. A message that is not an image gives a null extra.
        String path = iMMessageImage != null ? iMMessageImage.getPath() : null;
        if (path == null) {
            path = iMMessageImage != null ? iMMessageImage.getUrl() : null;
            if (path == null && iMMessageImage != null) {
                path = iMMessageImage.getThumbUrl();
            }
        }
        intent.putExtra("intent_url", path);
        messageSelfImageViewHolder.getBinding().getRoot().getContext().startActivity(intent);
    }

    public static final void onErrorClick(MessageSelfImageViewHolder messageSelfImageViewHolder, View view) {
        messageSelfImageViewHolder.getViewModel().onClickResend(messageSelfImageViewHolder.message);
    }

    public final void updateStatus(IMMessage iMMessage) {
        // Both views are set in every branch because holders are reused: a row that last showed a
        // failed message must lose its error icon when bound to one that is sending. Any status
        // other than SENDING and FAIL hides both.
        MessageStatus status = iMMessage.getStatus();
        if (status == MessageStatus.SENDING) {
            View errorView = getBinding().ivLayoutError;
            Intrinsics.checkNotNullExpressionValue(errorView, "ivLayoutError");
            errorView.setVisibility(View.GONE);
            View loadingView = getBinding().pbLoading;
            Intrinsics.checkNotNullExpressionValue(loadingView, "pbLoading");
            loadingView.setVisibility(View.VISIBLE);
            return;
        }
        if (status == MessageStatus.FAIL) {
            View errorView2 = getBinding().ivLayoutError;
            Intrinsics.checkNotNullExpressionValue(errorView2, "ivLayoutError");
            errorView2.setVisibility(View.VISIBLE);
            View loadingView2 = getBinding().pbLoading;
            Intrinsics.checkNotNullExpressionValue(loadingView2, "pbLoading");
            loadingView2.setVisibility(View.GONE);
            return;
        }
        View errorView3 = getBinding().ivLayoutError;
        Intrinsics.checkNotNullExpressionValue(errorView3, "ivLayoutError");
        errorView3.setVisibility(View.GONE);
        View loadingView3 = getBinding().pbLoading;
        Intrinsics.checkNotNullExpressionValue(loadingView3, "pbLoading");
        loadingView3.setVisibility(View.GONE);
    }

    @Override
    public void onUpdate(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Runs super first, then redoes only the status views; the image size and picture set by
        // bind stay as they are.
        super.onUpdate(data);
        updateStatus(data);
    }

    public final void setMaxW(int i) {
        this.maxW.setValue(this, delegatedProperties[0], i);
    }

    @Override
    @NotNull
    public LayoutMessageSelfImageBinding getBinding() {
        return this.mBinding;
    }

    @Override
    @NotNull
    public IMMessageViewModel getViewModel() {
        return this.mViewModel;
    }

    private final void setMaxH(int i) {
        this.maxH.setValue(this, delegatedProperties[1], i);
    }

    public final int getMaxW() {
        return ((Number) this.maxW.getValue(this, delegatedProperties[0])).intValue();
    }

    private final int getMaxH() {
        return ((Number) this.maxH.getValue(this, delegatedProperties[1])).intValue();
    }

    @Override
    public void bind(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.message = data;
        IMMessageElem elem = data.getElem();
        IMMessageImage iMMessageImage = elem instanceof IMMessageImage ? (IMMessageImage) elem : null;

        // Image dimensions are divided by 2 when a local path or thumbnail exists, otherwise by 10
        int scaleSize;
        String localPath = iMMessageImage != null ? iMMessageImage.getPath() : null;
        // Empty strings count as missing here, unlike in the path choice for loading further down.
        if (localPath == null || localPath.length() == 0) {
            String thumbUrl = iMMessageImage != null ? iMMessageImage.getThumbUrl() : null;
            scaleSize = thumbUrl == null || thumbUrl.length() == 0 ? 10 : 2;
        } else {
            scaleSize = 2;
        }

        Integer imageWidth = iMMessageImage != null ? iMMessageImage.getWidth() : null;
        // A null width or height becomes 0 and then triggers the 300x300 fallback below. Example:
        // a 1080x1920 image with a local path becomes 540x960.
        float scaledWidth = (imageWidth != null ? imageWidth.intValue() : 0.0F) / (float) scaleSize;
        Integer imageHeight = iMMessageImage != null ? iMMessageImage.getHeight() : null;
        float scaledHeight = (imageHeight != null ? imageHeight.intValue() : 0.0F) / (float) scaleSize;
        // A missing or zero size is shown as a square at the 300px floor.
        if (!(scaledWidth > 0f) || !(scaledHeight > 0f)) {
            scaledWidth = 300f;
            scaledHeight = 300f;
        }
        boolean isPortrait = scaledWidth < scaledHeight;
        // Only the width is capped at maxW here, and the height is derived from it. Both formulas
        // give showWidth * height / width, so the aspect ratio is kept. Example: with maxW 660 and
        // 540x960, showWidth is 540 and showHeight is 540 / 0.5625 = 960.
        int showWidth = scaledWidth > getMaxW() ? getMaxW() : (int) scaledWidth;
        float scale = scaledWidth / scaledHeight;
        float inverseScale = scaledHeight / scaledWidth;
        float showWidthF = (float) showWidth;
        int showHeight = (int) (isPortrait ? showWidthF / scale : showWidthF * inverseScale);
        Logger.printlnDefault(Logger.INSTANCE, "MessageSelfImageViewHolder", getBindingAdapterPosition() + " w = " + showWidth + "; h = " + showHeight + "; ew = " + (iMMessageImage != null ? iMMessageImage.getWidth() : null) + ";wh = " + (iMMessageImage != null ? iMMessageImage.getHeight() : null) + " " + scale, null, 0, 12, null);

        // Keep the image at least 300 pixels wide
        if (showWidth < 300 || showHeight < 300) {
            showHeight = (int) (isPortrait ? 300 / scale : 300 * inverseScale);
            showWidth = 300;
        }

        ViewGroup.LayoutParams layoutParams = getBinding().ivLayoutContent.getLayoutParams();
        layoutParams.width = showWidth;
        // The height cap does not shrink the width, so a very tall image keeps its width and loses
        // its aspect ratio in the box. Example: a 1:10 image at width 300 asks for 3000 pixels and
        // gets maxH when that is smaller.
        layoutParams.height = showHeight > getMaxH() ? getMaxH() : showHeight;
        ShapeableImageView shapeableImageView = getBinding().ivLayoutContent;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutContent");

        // The display source order is local path, then thumbnail, then full URL, unlike the
        // preview tap, which prefers the full URL. Only null falls through.
        String path = iMMessageImage != null ? iMMessageImage.getPath() : null;
        if (path == null) {
            path = iMMessageImage != null ? iMMessageImage.getThumbUrl() : null;
            if (path == null) {
                path = iMMessageImage != null ? iMMessageImage.getUrl() : null;
            }
        }

        ExtensionsKt.loadImage(shapeableImageView, path);
        TextView textView = getBinding().tvLayoutName;
        String sendFriendName = data.getSendFriendName();
        String str;
        // A non-empty friend name shows as friendName(nickname); otherwise the plain nickname is
        // shown.
        if (sendFriendName == null || sendFriendName.length() == 0) {
            str = data.getSendNickname();
        } else {
            String format = String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        }
        textView.setText(str);
        ShapeableImageView shapeableImageView2 = getBinding().ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "ivLayoutIcon");
        ExtensionsKt.loadImage(shapeableImageView2, data.getSendFaceUrl());
        View view = getBinding().tvLayoutName;
        Intrinsics.checkNotNullExpressionValue(view, "tvLayoutName");
        // The name row shows only for GROUP conversations and is GONE otherwise, so it takes no
        // space in other conversation types.
        view.setVisibility(data.getMessageType() == ConversionType.GROUP ? View.VISIBLE : View.GONE);
        // Status views are set last so the spinner and error icon match this message after the
        // holder is reused.
        updateStatus(data);
    }

    @Override
    public void onBindExtra(@NotNull IMMessage data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Refreshes only sender name and avatar, using the same name format as bind, and leaves
        // the image and status untouched.
        super.onBindExtra(data);
        TextView textView = getBinding().tvLayoutName;
        String sendFriendName = data.getSendFriendName();

        textView.setText(sendFriendName == null || sendFriendName.length() == 0 ? data.getSendNickname() : String.format("%s(%s)", Arrays.copyOf(new Object[]{data.getSendFriendName(), data.getSendNickname()}, 2)));

        ShapeableImageView shapeableImageView = getBinding().ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutIcon");
        ExtensionsKt.loadImage(shapeableImageView, data.getSendFaceUrl());
    }


    @Override
    public void setTimeLabel(boolean visible, @Nullable String label) {
        TextView textView = getBinding().tvLayoutTime;
        Intrinsics.checkNotNullExpressionValue(textView, "tvLayoutTime");
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Text is written only when the label is visible; a hidden label keeps its old text but
        // takes no space.
        if (visible) {
            getBinding().tvLayoutTime.setText(label);
        }
    }

}
