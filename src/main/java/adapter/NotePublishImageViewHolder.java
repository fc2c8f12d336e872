package adapter;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrinix.map.databinding.LayoutNotePublishImageItemBinding;

import d20.m0_2;
import d20.s1_2;

import z80.m_2;

@s1_2("SMAP\nNotePublishImageAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NotePublishImageAdapter.kt\ncom/melrinix/map/adapter/NotePublishImageViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,80:1\n257#2,2:81\n*S KotlinDebug\n*F\n+ 1 NotePublishImageAdapter.kt\ncom/melrinix/map/adapter/NotePublishImageViewHolder\n*L\n67#1:81,2\n*E\n")
public final class NotePublishImageViewHolder extends RecyclerView.ViewHolder {

    @z80.l_2
    public final LayoutNotePublishImageItemBinding binding;

    public NotePublishImageViewHolder(@z80.l_2 LayoutNotePublishImageItemBinding mBinding) {
        super(mBinding.getRoot());
        m0_2.p(mBinding, "mBinding");
        this.binding = mBinding;
    }

    /**
     * Mask bit 2 makes hideClose default to false, so the close control shows.
     */
    public static void bindImage$default(NotePublishImageViewHolder notePublishImageViewHolder, Uri uri, boolean z11, int i11, Object obj) {
        if ((i11 & 2) != 0) {
            z11 = false;
        }
        notePublishImageViewHolder.bindImage(uri, z11);
    }

    public final void bindImage(@m_2 Uri path, boolean hideClose) {
        Glide.with(this.binding.shapeImageView).load(path).into(this.binding.shapeImageView);
        View ivLayoutClose = this.binding.imageView;
        m0_2.o(ivLayoutClose, "ivLayoutClose");
        // GONE (8) rather than INVISIBLE, so the hidden control takes no space.
        ivLayoutClose.setVisibility(hideClose ? 8 : 0);
    }
}
