/*
 * Binds one emoji item into a row. The image comes from the shared EmojiRegistry by the item's
 * emoji id, and the label shows the item's text.
 */
package im.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMEmoji;
import com.garvidor.netease_im_ui.databinding.LayoutImMoreEmojiBinding;

import app.auth.EmojiRegistry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/* compiled from: MessageEmojiListAdapter.kt */
@SourceDebugExtension({"SMAP\nMessageEmojiListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageEmojiListAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageEmojiListViewHolder\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,37:1\n488#2,11:38\n*S KotlinDebug\n*F\n+ 1 MessageEmojiListAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageEmojiListViewHolder\n*L\n35#1:38,11\n*E\n"})
public final class EmojiListViewHolder extends RecyclerView.ViewHolder {

    // View binding for the row; its root is the item view handed to the superclass.
    public final LayoutImMoreEmojiBinding binding;

    public EmojiListViewHolder(@NotNull LayoutImMoreEmojiBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull IMEmoji data) {
        Intrinsics.checkNotNullParameter(data, "data");
        EmojiRegistry registry = EmojiRegistry.INSTANCE;
        // The registry maps the emoji id to a drawable resource id, which is set on the image
        // view.
        this.binding.emojiImage.setImageResource(registry.getEmojiResId(data.getEmojiId()));
        TextView textView = this.binding.label;
        CharSequence text = data.getText();
        // Stays null when the item has no text, so the label is cleared rather than keeping the
        // text of a previously bound item.
        String str = null;
        if (text != null) {
            // Show the emoji text without its square brackets
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                // Every '[' and ']' is dropped wherever it appears, not only at the ends:
                // "[smile]" becomes "smile" and "a[b]c" becomes "abc".
                if (!(charAt == '[' || charAt == ']')) {
                    builder.append(charAt);
                }
            }
            String sb = builder.toString();
            str = sb;
        }
        textView.setText(str);
    }
}
