/*
 * Feeds a list of IMQChatMessage into a RecyclerView. getItemViewType maps each message's element
 * type, and whether the current user sent it, to an integer view type. onCreateViewHolder inflates
 * the matching layout and holder with the shared QChatMessageViewModel, and onBindViewHolder binds
 * the message and decides whether its time header shows. The adapter keeps the caller's list
 * reference, so whoever changes that list must also notify the adapter. Partial updates arrive as
 * payloads that either replace a holder's message or update it in place.
 */
package im.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.ElemType;
import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfImageBinding;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfSpaceCardBinding;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfTextBinding;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSystemBinding;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetImageBinding;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetSpaceCardBinding;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetTextBinding;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTipBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import qchat.viewmodel.QChatMessageViewModel;

import org.jetbrains.annotations.NotNull;

public final class QChatMessageAdapter extends RecyclerView.Adapter<QChatMessageViewHolder> {
    /**
     * Payload values for the payload overload of onBindViewHolder, which compares them as boxed
     * Integers, so a Long 0 would not match.
     */
    public static final int PAYLOAD_UPDATE_DATA = 0;
    public static final int PAYLOAD_UPDATE_SENDER = 1;
    /**
     * View type ids; getItemViewType and onCreateViewHolder repeat these numbers as literals, so
     * changing one here means changing both switches.
     */
    public static final int TYPE_NOTIFICATION = 7;
    public static final int TYPE_SELF_IMAGE = 4;
    public static final int TYPE_SELF_SPACE_CARD = 10;
    public static final int TYPE_SELF_TEXT = 2;
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_TARGET_IMAGE = 5;
    public static final int TYPE_TARGET_SPACE_CARD = 11;
    public static final int TYPE_TARGET_TEXT = 3;
    public static final int TYPE_TIP = 6;
    public static final int TYPE_UNKNOWN = 0;
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public final List<IMQChatMessage> messages;
    @NotNull
    public final QChatMessageViewModel viewModel;

    public static final class Companion {
        public Companion() {
        }
    }

    public QChatMessageAdapter(@NotNull List<IMQChatMessage> list, @NotNull QChatMessageViewModel viewModel) {
        // The list is kept by reference, not copied, so item count and binding always read the
        // caller's current contents.
        this.messages = list;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        IMQChatMessage message = this.messages.get(position);
        switch (message.getElemTypeValue()) {
            case TEXT:
                // isSelf is compared with Boolean.TRUE, so a null isSelf counts as another user's
                // message and gets the target layout.
                return Intrinsics.areEqual(message.isSelf(), Boolean.TRUE) ? 2 : 3;
            case IMAGE:
                return Intrinsics.areEqual(message.isSelf(), Boolean.TRUE) ? 4 : 5;
            case NOTIFICATION:
                // Notifications, tips and system messages have one view type whatever the sender;
                // any other element type falls to 0, the unknown type.
                return 7;
            case TIP:
                return 6;
            case SYSTEM:
                return 1;
            case SPACE_CARD:
                return Intrinsics.areEqual(message.isSelf(), Boolean.TRUE) ? 10 : 11;
            default:
                return 0;
        }
    }

    @NotNull
    public final List<IMQChatMessage> getMessages() {
        return this.messages;
    }

    @Override
    public void onBindViewHolder(@NotNull QChatMessageViewHolder holder, int position) {
        // With an empty list nothing is bound and no get is attempted.
        if (!this.messages.isEmpty()) {
            IMQChatMessage message = this.messages.get(position);
            holder.bind(message);
            // The last position has no following message to compare with, so it always shows its
            // time label.
            if (position == this.messages.size() - 1) {
                holder.setTimeLabel(true, MessageTimeKt2.formatMessageTime(message.getCreateTimeValue()));
                return;
            }
            // The comparison is with the message one position later. Integer division by 60000
            // gives whole minutes, truncated, so 10 minutes 59 seconds counts as 10, and a
            // negative difference never passes the threshold.
            IMQChatMessage nextMessage = this.messages.get(position + 1);
            // The label is shown only when Duration.z of the create-time difference is strictly above
            // 10, so exactly 10 hides it.
            if ((message.getCreateTimeValue() - nextMessage.getCreateTimeValue()) / 60_000L > 10) {
                holder.setTimeLabel(true, MessageTimeKt2.formatMessageTime(message.getCreateTimeValue()));
            } else {
                // The label is hidden explicitly because a recycled holder may still show a label
                // from an earlier position.
                holder.setTimeLabel(false, (String) null);
            }
        }
    }

    @Override
    @NotNull
    public QChatMessageViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            // Types 1 and 7 inflate the same system layout but wrap it in different holders;
            // unknown types reuse it through QChatMessageNoneViewHolder, so every view type gets a
            // holder.
            case 1:
                LayoutMessageSystemBinding systemBinding = LayoutMessageSystemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new QChatMessageSystemViewHolder(systemBinding, this.viewModel);
            case 2:
                LayoutMessageSelfTextBinding selfTextBinding = LayoutMessageSelfTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new QChatMessageSelfTextViewHolder(selfTextBinding, this.viewModel);
            case 3:
                LayoutMessageTargetTextBinding targetTextBinding = LayoutMessageTargetTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new QChatMessageTargetTextViewHolder(targetTextBinding, this.viewModel);
            case 4:
                LayoutMessageSelfImageBinding selfImageBinding = LayoutMessageSelfImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new QChatMessageSelfImageViewHolder(selfImageBinding, this.viewModel);
            case 5:
                LayoutMessageTargetImageBinding targetImageBinding = LayoutMessageTargetImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new QChatMessageTargetImageViewHolder(targetImageBinding, this.viewModel);
            case 6:
                LayoutMessageTipBinding tipBinding = LayoutMessageTipBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new TipViewHolder(tipBinding, this.viewModel);
            case 7:
                LayoutMessageSystemBinding notificationBinding = LayoutMessageSystemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new QChatNotificationViewHolder(notificationBinding, this.viewModel);
            case 10:
                LayoutMessageSelfSpaceCardBinding selfSpaceCardBinding = LayoutMessageSelfSpaceCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SelfSpaceCardViewHolder(selfSpaceCardBinding, this.viewModel);
            case 11:
                LayoutMessageTargetSpaceCardBinding targetSpaceCardBinding = LayoutMessageTargetSpaceCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new QChatMessageTargetSpaceCardViewHolder(targetSpaceCardBinding, this.viewModel);
            default:
                LayoutMessageSystemBinding noneBinding = LayoutMessageSystemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new QChatMessageNoneViewHolder(noneBinding, this.viewModel);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull QChatMessageViewHolder holder, int position, @NotNull List<Object> payloads) {
        // With no payloads, the base adapter calls the two-argument onBindViewHolder, which
        // rebinds the message fully and recomputes its time label.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payloads are handled in order: 0 replaces the holder's message, 1 updates it, anything
        // else is ignored, and the time label is never touched on this path.
        for (Object next : payloads) {
            if (Intrinsics.areEqual(next, 0)) {
                holder.replaceMessage(this.messages.get(position));
            } else if (Intrinsics.areEqual(next, 1)) {
                holder.updateMessage(this.messages.get(position));
            }
        }
    }
}
