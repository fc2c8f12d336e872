/*
 * Displays an image message sent by the current user in a QChat channel. It sizes the image view
 * from the image's stored dimensions and reflects the send status. The constructor computes maxW
 * and maxH once per holder and wires listeners that read the message through getMessage when
 * tapped. bind scales and clamps the size, loads the image and avatar, then calls updateStatus.
 * replaceMessage reruns updateStatus, while updateMessage refreshes only the name and avatar.
 */
package im.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageImage;
import com.melrinix.model.im.IMQChatMessage;
import com.melrinix.model.im.MessageStatus;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfImageBinding;

import qchat.viewmodel.QChatMessageViewModel;

import app.media.Logger;
import app.push2.ExtensionsKt;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

public final class QChatMessageSelfImageViewHolder extends QChatMessageViewHolder {

    public final LayoutMessageSelfImageBinding mBinding;
    public final QChatMessageViewModel mViewModel;

    /**
     * Measured from the window when the holder is created; bind does not recompute them.
     */
    private int maxW;
    private int maxH;

    public QChatMessageSelfImageViewHolder(LayoutMessageSelfImageBinding mBinding, QChatMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.mBinding = mBinding;
        this.mViewModel = mViewModel;
        getBinding().getRoot().setOnClickListener(view -> getViewModel().onClickEmptyView());
        getBinding().ivLayoutContent.setOnLongClickListener(view -> {
            IMQChatMessage message = getMessage();
            if (message != null) {
                getViewModel().onLongClickView(getBinding().ivLayoutContent, message);
            }
            return true;
        });
        getBinding().ivLayoutIcon.setOnClickListener(view -> {
            IMQChatMessage message = getMessage();
            getViewModel().onClickAvatar(message != null ? message.getSendUserId() : null);
        });
        getBinding().ivLayoutContent.setOnClickListener(view -> {
            IMQChatMessage message = getMessage();
            IMMessageElem elem = message != null ? message.getElem() : null;
            IMMessageImage image = elem instanceof IMMessageImage ? (IMMessageImage) elem : null;
            // The preview screen is addressed by class name, and the intent_url extra carries the
            // source. The order here is local path, then remote url, then thumbnail. Only nulls
            // are skipped, so an empty string is passed on as-is.
            Intent intent = new Intent().setClassName(getBinding().getRoot().getContext(), "com.melrinix.ui.image.ImagePreviewActivity");
            String url = image != null ? image.getPath() : null;
            if (url == null) {
                url = image != null ? image.getUrl() : null;
            }
            if (url == null) {
                url = image != null ? image.getThumbUrl() : null;
            }
            intent.putExtra("intent_url", url);
            getBinding().getRoot().getContext().startActivity(intent);
        });
        WindowMetricsCalculator manager = WindowMetricsCalculator.Companion.getOrCreate();
        Context context = getBinding().getRoot().getContext();
        WindowMetrics metrics = manager.computeCurrentWindowMetrics(context);
        int sw = metrics.getBounds().width();
        int h = metrics.getBounds().height();
        // Example: a 1080 px wide window at density 3 gives 140dp = 420 px, so maxW = 660 px.
        maxW = sw - ExtensionsKt.dpToPx(140, getBinding().getRoot().getContext());
        maxH = ExtensionsKt.dpToPx(700, getBinding().getRoot().getContext());
        Logger.e(Logger.instance, "MessageSelfImageViewHolder", "sw = " + sw + "; max = " + maxW + "; h = " + h,
                null, 0, 12, null);
        // Tapping the error icon, which updateStatus shows only on FAIL, asks the view model to
        // resend the current message.
        getBinding().ivLayoutError.setOnClickListener(view -> getViewModel().onClickResend(getMessage()));
    }

    @Override
    public void bind(IMQChatMessage data) {
        setMessage(data);
        IMMessageElem elem = data.getElem();
        IMMessageImage image = elem instanceof IMMessageImage ? (IMMessageImage) elem : null;
        String path = image != null ? image.getPath() : null;
        // The stored size is divided by 2 in the usual case. It is divided by 10 only when both
        // the local path and the thumbnail URL are null or empty. For example, 1200x800 becomes
        // 600x400 in the first case and 120x80 in the second.
        int ratio = 2;
        if (path == null || path.isEmpty()) {
            String thumbUrl = image != null ? image.getThumbUrl() : null;
            if (thumbUrl == null || thumbUrl.isEmpty()) {
                ratio = 10;
            }
        }
        Integer imageWidth = image != null ? image.getWidth() : null;
        // A missing size counts as 0, and a missing or zero side is shown as a square at the
        // 300px floor, so the ratios below never divide by 0.
        float w = (imageWidth != null ? imageWidth.intValue() : 0f) / (float) ratio;
        Integer imageHeight = image != null ? image.getHeight() : null;
        float h = (imageHeight != null ? imageHeight.intValue() : 0f) / (float) ratio;
        // The negated comparisons also send negative sizes to the 300 square.
        if (!(w > 0f) || !(h > 0f)) {
            w = 300f;
            h = 300f;
        }

        //高大于宽
        boolean isH = w < h;
        //缩放后的宽高
        int circleW = w > maxW ? maxW : (int) w;
        float widthPerHeight = w / h;
        float heightPerWidth = h / w;
        int circleH = (int) (isH ? circleW / widthPerHeight : circleW * heightPerWidth);
        Logger.e(
                Logger.instance,
                "MessageSelfImageViewHolder",
                getBindingAdapterPosition() + " w = " + circleW + "; h = " + circleH + "; ew = "
                        + (image != null ? image.getWidth() : null) + ";wh = "
                        + (image != null ? image.getHeight() : null) + " " + widthPerHeight,
                null, 0, 12, null
        );
        int minPx = 300;
        int shownW = circleW;
        int shownH = circleH;
        //宽或高小于最小值时，宽固定为最小值，高按比例计算
        if (circleW < minPx || circleH < minPx) {
            shownH = isH ? (int) (minPx / widthPerHeight) : (int) (minPx * heightPerWidth);
            shownW = minPx;
        }
        ViewGroup.LayoutParams layoutParams = getBinding().ivLayoutContent.getLayoutParams();
        layoutParams.width = shownW;
        // Height is capped at maxH without changing the width, so a very tall image's box loses
        // its aspect ratio.
        layoutParams.height = shownH > maxH ? maxH : shownH;

        // The inline view prefers the thumbnail over the full URL, which is the reverse of the
        // order the tap handler uses.
        String url = image != null ? image.getPath() : null;
        if (url == null) {
            url = image != null ? image.getThumbUrl() : null;
        }
        if (url == null) {
            url = image != null ? image.getUrl() : null;
        }
        ExtensionsKt.loadImage(getBinding().ivLayoutContent, url);
        getBinding().tvLayoutName.setText(data.getSendName());
        ExtensionsKt.loadImageDefault(getBinding().ivLayoutIcon, data.getSendFaceUrl());
        getBinding().tvLayoutName.setVisibility(View.VISIBLE);
        updateStatus(data);
    }

    @Override
    public void updateMessage(IMQChatMessage data) {
        super.updateMessage(data);
        getBinding().tvLayoutName.setText(data.getSendName());
        ExtensionsKt.loadImageDefault(getBinding().ivLayoutIcon, data.getSendFaceUrl());
    }

    @Override
    public void replaceMessage(IMQChatMessage data) {
        // The status icons are refreshed so they follow the replacing message's send status.
        super.replaceMessage(data);
        updateStatus(data);
    }

    @Override
    public LayoutMessageSelfImageBinding getBinding() {
        return mBinding;
    }

    @Override
    public QChatMessageViewModel getViewModel() {
        return mViewModel;
    }

    //显示消息时间
    @Override
    public void setTimeLabel(boolean show, String time) {
        getBinding().tvLayoutTime.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            getBinding().tvLayoutTime.setText(time);
        }
    }

    /**
     * FAIL shows the error icon and SENDING shows the progress bar. Any other status hides both.
     */
    public final void updateStatus(IMQChatMessage message) {
        MessageStatus status = message.getSendStatus();
        getBinding().ivLayoutError.setVisibility(status == MessageStatus.FAIL ? View.VISIBLE : View.GONE);
        getBinding().pbLoading.setVisibility(status == MessageStatus.SENDING ? View.VISIBLE : View.GONE);
    }
}
