/*
 * Binds one note comment into a row layout and keeps a nested reply list in step with it. The
 * constructor creates a NoteDetailReplyAdapter and attaches it to repliesView. That adapter's note
 * id records which comment the holder currently shows, and bind sets it. bindReplies, removeReply
 * and updateReplyLiked act only when that id equals the comment's id, so bind has to run for a
 * comment before they take effect. bind fills the publisher, text, time, image, audio and owner
 * views, then calls bindTop, bindLikeStatus and bindReplies. The remaining public methods make
 * partial updates to an already bound row, such as like state, audio playback or a single reply.
 */
package app.note.adapter;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.note.detail.NoteDetailViewModel;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSocialCommandItemBinding;
import com.melrinix.model.data.NoteComment;
import com.melrinix.model.data.NoteReply;
import com.melrinix.model.data.SocialPublishUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.media.Logger;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import app.auth.AppResources;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Row holder whose binding, view model and current user id are fixed at construction. The reply
 * adapter is created once per holder and reused as the holder is recycled across comments.
 */
@SourceDebugExtension("SMAP\nNoteDetailCommentAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NoteDetailCommentAdapter.kt\ncom/melrinix/map/ui/note/adapter/NoteDetailCommandViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,476:1\n257#2,2:477\n257#2,2:479\n257#2,2:481\n257#2,2:483\n257#2,2:485\n257#2,2:487\n257#2,2:489\n257#2,2:491\n257#2,2:497\n257#2,2:499\n1869#3:493\n1869#3,2:494\n1870#3:496\n1869#3,2:501\n1878#3,3:503\n1878#3,3:506\n*S KotlinDebug\n*F\n+ 1 NoteDetailCommentAdapter.kt\ncom/melrinix/map/ui/note/adapter/NoteDetailCommandViewHolder\n*L\n281#1:477,2\n287#1:479,2\n293#1:481,2\n295#1:483,2\n299#1:485,2\n300#1:487,2\n303#1:489,2\n325#1:491,2\n414#1:497,2\n415#1:499,2\n377#1:493\n379#1:494,2\n377#1:496\n426#1:501,2\n429#1:503,3\n449#1:506,3\n*E\n")
public final class NoteDetailCommandViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutSocialCommandItemBinding binding;
    /**
     * Compared with a comment's publisher id to decide whether the owner tag shows. When both this
     * and the publisher id are null, they count as equal and the tag is shown.
     */
    @Nullable
    public final String currentUserId;

    /**
     * Owns the reply list shown under the comment. Its note id marks which comment those replies
     * belong to.
     */
    @NotNull
    public final NoteDetailReplyAdapter replyAdapter;
    @NotNull
    public final NoteDetailViewModel viewModel;

    /**
     * The reply adapter starts with no note id and an empty list, so the first bind of a comment
     * with an id is treated as a change of comment. Nested scrolling is turned off so the replies
     * move with the outer list rather than scrolling on their own.
     */
    public NoteDetailCommandViewHolder(@NotNull LayoutSocialCommandItemBinding layoutSocialCommandItemBinding, @NotNull NoteDetailViewModel viewModel, @Nullable String currentUserId) {
        super(layoutSocialCommandItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(layoutSocialCommandItemBinding, "mBinding");
        Intrinsics.checkNotNullParameter(viewModel, "mViewModel");
        this.binding = layoutSocialCommandItemBinding;
        this.viewModel = viewModel;
        this.currentUserId = currentUserId;
        this.replyAdapter = new NoteDetailReplyAdapter(null, new ArrayList<NoteReply>(), this.viewModel, this.currentUserId);
        RecyclerView recyclerView = layoutSocialCommandItemBinding.repliesView;
        recyclerView.setLayoutManager(new LinearLayoutManager(layoutSocialCommandItemBinding.getRoot().getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(this.replyAdapter);
    }

    /**
     * Full bind of a comment. The helpers at the end run in a fixed order so the like, top and
     * reply views end up consistent with the data.
     */
    public final void bind(@NotNull NoteComment noteComment) {
        Intrinsics.checkNotNullParameter(noteComment, "data");
        Logger.log$default(Logger.INSTANCE, null, "bind", null, 0, 13, null);
        // A different comment is bound to this holder: reset the reply list
        if (!Intrinsics.areEqual(this.replyAdapter.getNoteId(), noteComment.getCommentId())) {
            // The count is taken before clearing so notifyItemRangeRemoved reports the right
            // range: a holder recycled from a comment with 3 replies removes positions 0 to 2.
            // Scrolling to 0 and stopping the voice animation keep the previous comment's scroll
            // position and playback from showing on the new one.
            int size = this.replyAdapter.getReplies().size();
            if (size > 0) {
                this.replyAdapter.getReplies().clear();
                this.replyAdapter.notifyItemRangeRemoved(0, size);
            }
            this.replyAdapter.setNoteId(noteComment.getCommentId());
            this.binding.repliesView.scrollToPosition(0);
            setAudioPlaying(false);
        }
        bindPublisher(noteComment);
        ShapeableImageView shapeableImageView = this.binding.avatarView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutAvatar");
        SocialPublishUser publisher = noteComment.getPublisher();
        ExtensionsKt.loadImage(shapeableImageView, publisher != null ? publisher.getAvatar() : null);
        String text = noteComment.getText();
        if (text == null || text.length() == 0) {
            this.binding.contentText.setVisibility(View.GONE);
        } else {
            this.binding.contentText.setVisibility(View.VISIBLE);
            // Text containing the mention marker is turned into clickable spans.
            // LinkMovementMethod is needed for those spans to receive taps, and it is removed for
            // plain text so the view stops handling clicks left over from an earlier bind.
            if (StringsKt.contains(text, "@[", false)) {
                this.binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                TextView textView = this.binding.contentText;
                // Each tapped mention is handed to the view model's avatar-click handler.
                CharSequence highlightMentions = ExtensionsKt.highlightMentions(text, it -> bind$lambda$6$lambda$0(this, it));
                textView.setText(highlightMentions);
            } else {
                this.binding.contentText.setMovementMethod(null);
                this.binding.contentText.setText(text);
            }
        }
        // The time line is written into nameText. Without an IP location it holds just the
        // relative time, or nothing when there is no timestamp. With a location it holds the time
        // and the location joined by a middle dot, so a comment with a location but no timestamp
        // shows only the separator and the location.
        TextView timeTextView = this.binding.nameText;
        String shownAudioText = "";
        String timeText;
        String ipLocation = noteComment.getIpLocation();
        if (ipLocation == null || ipLocation.length() == 0) {
            Long timestamp = noteComment.getTimestamp();
            if (timestamp != null) {
                timeText = ExtensionsKt.formatRelativeTime(timestamp);
                if (timeText == null) {
                    timeText = "";
                }
            } else {
                timeText = "";
            }
        } else {
            Object[] formatArgs = new Object[2];
            Long timestamp2 = noteComment.getTimestamp();
            String formattedTime = timestamp2 != null ? ExtensionsKt.formatRelativeTime(timestamp2) : null;
            formatArgs[0] = formattedTime != null ? formattedTime : "";
            String ipLocation2 = noteComment.getIpLocation();
            formatArgs[1] = ipLocation2 != null ? ipLocation2 : "";
            timeText = String.format("%s · %s", Arrays.copyOf(formatArgs, 2));
            Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
        }
        timeTextView.setText(timeText);
        // A comment has audio when either the remote or the local audio URL is non-empty.
        boolean hasAudio = false;
        CharSequence audioUrl = noteComment.getAudioUrl();
        if (audioUrl != null && audioUrl.length() != 0) {
            hasAudio = true;
        } else {
            CharSequence audioLocalUrl = noteComment.getAudioLocalUrl();
            if (audioLocalUrl != null && audioLocalUrl.length() != 0) {
                hasAudio = true;
            }
        }
        // Order of precedence: local image, then remote image, then audio. The audio duration and
        // the animation reset happen whenever the comment has audio, as the audio group below
        // depends on the audio flag alone.
        if (hasAudio) {
            // The duration is divided by 1000 and truncated, then shown with a trailing double
            // quote: 15300 becomes 15" and a null duration shows 0". Pausing and setting progress
            // to 1 leaves the animation on its last frame, the same idle state that
            // setAudioPlaying(false) uses.
            Long audioDuration = noteComment.getAudioDuration();
            this.binding.timeText.setText((audioDuration != null ? audioDuration.longValue() : 0) / 1000 + "\"");
            this.binding.firstAnimationView.pauseAnimation();
            this.binding.firstAnimationView.setProgress(1.0f);
        }
        // A local image URI takes priority over the remote image and is loaded straight into
        // badgeView with Glide.
        if (noteComment.getLocalImageUri() != null) {
            View badgeView = this.binding.badgeView;
            Intrinsics.checkNotNullExpressionValue(badgeView, "ivLayoutContent");
            badgeView.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNull(Glide.with(this.binding.getRoot()).load(noteComment.getLocalImageUri()).into(this.binding.badgeView));
        } else {
            String image = noteComment.getImage();
            if (image == null || image.length() == 0) {
                if (hasAudio) {
                    View badgeView = this.binding.badgeView;
                    Intrinsics.checkNotNullExpressionValue(badgeView, "ivLayoutContent");
                    badgeView.setVisibility(View.GONE);
                } else {
                    View badgeView = this.binding.badgeView;
                    Intrinsics.checkNotNullExpressionValue(badgeView, "ivLayoutContent");
                    badgeView.setVisibility(View.GONE);
                }
            } else {
                ShapeableImageView badgeImageView = this.binding.badgeView;
                Intrinsics.checkNotNullExpressionValue(badgeImageView, "ivLayoutContent");
                // A resize query string is appended to the remote image URL before it is loaded.
                ExtensionsKt.loadImage(badgeImageView, noteComment.getImage() + "?image_process=resize,s_512");
                View badgeView = this.binding.badgeView;
                Intrinsics.checkNotNullExpressionValue(badgeView, "ivLayoutContent");
                badgeView.setVisibility(View.VISIBLE);
            }
        }
        View audioGroup = this.binding.group;
        Intrinsics.checkNotNullExpressionValue(audioGroup, "groupAudio");
        audioGroup.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        View audioTextView = this.binding.statusText;
        Intrinsics.checkNotNullExpressionValue(audioTextView, "tvNoteDetailAudioText");
        CharSequence audioText = noteComment.getAudioText();
        // The transcript label is shown only when the audio text is non-empty. Null audio text is
        // set as an empty string.
        audioTextView.setVisibility(!(audioText == null || audioText.length() == 0) ? View.VISIBLE : View.GONE);
        TextView audioTextLabel = this.binding.statusText;
        String audioText2 = noteComment.getAudioText();
        if (audioText2 != null) {
            shownAudioText = audioText2;
        }
        audioTextLabel.setText(shownAudioText);
        View ownerTag = this.binding.tagText;
        Intrinsics.checkNotNullExpressionValue(ownerTag, "tvLayoutOwner");
        // The owner tag marks comments whose publisher id matches the current user id.
        ownerTag.setVisibility(Intrinsics.areEqual(this.currentUserId, noteComment.getPubUserId()) ? View.VISIBLE : View.GONE);
        // bindLikeStatus runs in mode 1, the static icon, so a rebind never replays the like
        // animation. bindReplies runs as a full replace, not a local add.
        bindTop(noteComment);
        bindLikeStatus(noteComment, 1);
        bindReplies(noteComment, false);
    }

    /**
     * Mention click handler. It returns Unit to match the callback type that highlightMentions
     * expects.
     */
    public static final Unit bind$lambda$6$lambda$0(NoteDetailCommandViewHolder noteDetailCommandViewHolder, String mention) {
        Intrinsics.checkNotNullParameter(mention, "it");
        noteDetailCommandViewHolder.viewModel.onClickAvatar(mention);
        return Unit.INSTANCE;
    }

    /**
     * Plays the voice animation while playing. Otherwise it pauses the animation at full progress
     * so it rests on its last frame instead of stopping mid-cycle.
     */
    public final void setAudioPlaying(boolean playing) {
        if (playing) {
            this.binding.firstAnimationView.playAnimation();
        } else {
            this.binding.firstAnimationView.pauseAnimation();
            this.binding.firstAnimationView.setProgress(1.0f);
        }
    }

    /**
     * Fills in the default mode: when bit 2 of the mask is set, the mode argument is ignored and 1
     * is used.
     */
    public static void bindLikeStatus$default(NoteDetailCommandViewHolder noteDetailCommandViewHolder, NoteComment noteComment, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 1;
        }
        noteDetailCommandViewHolder.bindLikeStatus(noteComment, i);
    }

    /**
     * Updates the like count, its text color and the like icon. A null comment or null count shows
     * 0 in the unliked color. Mode 0 responds to a tap: a liked comment hides the static icon and
     * plays the like animation using the images asset folder, while an unliked comment shows the
     * unliked icon. Mode 1 shows the static icon for the current state and hides the animation
     * view. Any other mode changes only the count and its color.
     */
    public final void bindLikeStatus(@Nullable NoteComment noteComment, int mode) {
        Logger.log$default(Logger.INSTANCE, null, "bindLikedStatus", null, 0, 13, null);
        Integer likedCount;
        int likedCountValue;
        if (noteComment != null && (likedCount = noteComment.getLikedCount()) != null) {
            likedCountValue = likedCount;
        } else {
            likedCountValue = 0;
        }
        this.binding.likeCountText.setText(String.valueOf(likedCountValue));
        TextView textView = this.binding.likeCountText;
        Resources resources = this.binding.getRoot().getResources();
        boolean liked = false;
        textView.setTextColor(noteComment != null && noteComment.isLiked() ? androidx.core.content.res.ResourcesCompat.getColor(resources, Resources2.Color.likedText, null) : androidx.core.content.res.ResourcesCompat.getColor(resources, Resources2.Color.unlikedText, null));
        if (mode == 0) {
            if (noteComment != null && noteComment.isLiked()) {
                liked = true;
            }
            if (liked) {
                this.binding.iconView.setVisibility(View.INVISIBLE);
                this.binding.secondAnimationView.setVisibility(View.VISIBLE);
                this.binding.secondAnimationView.setAnimation("untitled.json");
                this.binding.secondAnimationView.setImageAssetsFolder("images");
                this.binding.secondAnimationView.playAnimation();
            } else {
                this.binding.iconView.setVisibility(View.VISIBLE);
                this.binding.secondAnimationView.setVisibility(View.INVISIBLE);
                this.binding.iconView.setImageResource(AppResources.DrawableRes.unlikedIcon);
            }
        } else if (mode == 1) {
            this.binding.iconView.setVisibility(View.VISIBLE);
            this.binding.secondAnimationView.setVisibility(View.INVISIBLE);
            ImageView imageView = this.binding.iconView;
            if (noteComment != null && noteComment.isLiked()) {
                liked = true;
            }
            imageView.setImageResource(liked ? AppResources.DrawableRes.likedIcon : AppResources.DrawableRes.unlikedIcon);
        }
    }

    /**
     * Rebuilds or extends the reply list for the bound comment, then sets the visibility of the
     * reply list and the "more" view. It does nothing when the comment is null or is not the
     * comment the reply adapter belongs to.
     */
    public final void bindReplies(@Nullable NoteComment noteComment, boolean isLocalAdd) {
        int size;
        Logger.log$default(Logger.INSTANCE, null, "bindReply isLocalAdd=" + isLocalAdd, null, 0, 13, null);
        if (noteComment != null) {
            if (Intrinsics.areEqual(this.replyAdapter.getNoteId(), noteComment.getCommentId())) {
                ArrayList<NoteReply> replyList = noteComment.getReplyList();
                int size2 = replyList != null ? replyList.size() : 0;
                Logger.INSTANCE.debug("replyList size: " + size2 + ", replyList: " + replyList);
                // Full replace: the shown count is taken before clearing so the removal range is
                // right, then the comment's list is inserted at the top. Afterwards the adapter
                // holds exactly the replies in replyList.
                if (!isLocalAdd) {
                    int shownCount = this.replyAdapter.getReplies().size();
                    this.replyAdapter.getReplies().clear();
                    this.replyAdapter.notifyItemRangeRemoved(0, shownCount);
                    if (replyList != null) {
                        size = replyList.size();
                        this.replyAdapter.getReplies().addAll(0, replyList);
                        this.replyAdapter.notifyItemRangeInserted(0, size);
                    }
                } else if (!this.replyAdapter.getReplies().isEmpty()) {
                    // Local add with replies already shown: only replies whose id matches no shown
                    // reply are added. Each one is inserted at index 0, so they end up in reverse
                    // list order. For example, with list [A, B, C] and C already shown, the
                    // adapter becomes [B, A, C].
                    List<NoteReply> replies = this.replyAdapter.getReplies();
                    ArrayList<NoteReply> newReplies = new ArrayList<>();
                    if (replyList != null) {
                        // Collect the replies that are not shown yet
                        for (NoteReply noteReply : replyList) {
                            boolean isNew = true;
                            for (NoteReply existing : replies) {
                                if (Intrinsics.areEqual(existing.getReplyId(), noteReply.getReplyId())) {
                                    isNew = false;
                                }
                            }
                            if (isNew) {
                                newReplies.add(0, noteReply);
                            }
                        }
                    }
                    int newCount = newReplies.size();
                    if (newCount > 0) {
                        this.replyAdapter.getReplies().addAll(0, newReplies);
                        this.replyAdapter.notifyItemRangeInserted(0, newCount);
                    } else if (replyList != null && !replyList.isEmpty()) {
                        // Every reply in the list is already shown, so the shown list stays as it is.
                        Logger.INSTANCE.debug("replyList already shown, size: " + size2);
                    } else {
                        // A null or empty list clears whatever is shown.
                        this.replyAdapter.getReplies().clear();
                        this.replyAdapter.notifyDataSetChanged();
                    }
                } else if (replyList == null || replyList.isEmpty()) {
                    // Local add with nothing shown: an empty or null list clears the adapter,
                    // otherwise the whole list is inserted at the top.
                    this.replyAdapter.getReplies().clear();
                    this.replyAdapter.notifyDataSetChanged();
                } else {
                    Logger.INSTANCE.debug("list2 " + this.replyAdapter.getReplies());
                    this.replyAdapter.getReplies().addAll(0, replyList);
                    this.replyAdapter.notifyItemRangeInserted(0, replyList.size());
                }
                View repliesView = this.binding.repliesView;
                Intrinsics.checkNotNullExpressionValue(repliesView, "rvLayoutReply");
                // Visibility follows the comment's reply list, not the adapter's current contents.
                repliesView.setVisibility(replyList != null && !replyList.isEmpty() ? View.VISIBLE : View.GONE);
                View moreView = this.binding.replyCountText;
                Intrinsics.checkNotNullExpressionValue(moreView, "tvLayoutMore");
                int loadedCount = replyList != null ? replyList.size() : 0;
                Integer replyCount = noteComment.getReplyCount();
                // "More" is shown only while fewer replies are loaded than the comment has
                moreView.setVisibility(loadedCount >= (replyCount != null ? replyCount.intValue() : 0) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Forwards a reply's audio playing state to the reply adapter, which finds the row by id.
     */
    public final void updateReply(@NotNull String replyId, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        this.replyAdapter.updateReplyState(replyId, isPlaying);
    }

    /**
     * Removes one reply row by id without rebinding the others. The search runs over a copy of the
     * adapter's list. When several rows share the id, the last one is removed, and an unknown id
     * changes nothing.
     */
    public final void removeReply(@Nullable NoteComment noteComment, @NotNull String replyId) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Logger.log$default(Logger.INSTANCE, null, "bindReplyDelete", null, 0, 13, null);
        if (noteComment != null) {
            if (Intrinsics.areEqual(this.replyAdapter.getNoteId(), noteComment.getCommentId())) {
                List list = CollectionsKt.toMutableList(this.replyAdapter.getReplies());
                if (!list.isEmpty()) {
                    int lastMatch = -1;
                    int index = 0;
                    for (Object next : list) {
                        int nextIndex = index + 1;
                        // The index check throws if the counter has wrapped past
                        // Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        NoteReply noteReply = (NoteReply) next;
                        if (Intrinsics.areEqual(noteReply.getReplyId(), replyId)) {
                            lastMatch = index;
                        }
                        index = nextIndex;
                    }
                    if (lastMatch >= 0) {
                        this.replyAdapter.getReplies().remove(lastMatch);
                        this.replyAdapter.notifyItemRemoved(lastMatch);
                    }
                }
            }
        }
    }

    /**
     * Asks every reply row to rebind with a payload, so the reply adapter can update those rows
     * without a full rebind.
     */
    public final void refreshReplies() {
        this.replyAdapter.notifyItemRangeChanged(0, this.replyAdapter.getReplies().size(), 1294);
    }

    /**
     * Swaps in the updated copy of a reply. The comment's reply list is first indexed by id, then
     * each shown row with the given id is replaced by the map's entry and notified with a payload.
     * Every reply in the comment's list must have a non-null id, and a matching shown id must be
     * present in that map, or the not-null checks throw.
     */
    public final void updateReplyLiked(@Nullable NoteComment noteComment, @NotNull String replyId) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Logger.log$default(Logger.INSTANCE, null, "bindReplyLiked", null, 0, 13, null);
        if (noteComment != null) {
            if (Intrinsics.areEqual(this.replyAdapter.getNoteId(), noteComment.getCommentId())) {
                ArrayList<NoteReply> replyList = noteComment.getReplyList();
                List list = CollectionsKt.toMutableList(this.replyAdapter.getReplies());
                if (!list.isEmpty()) {
                    Map hashMap = new HashMap();
                    if (replyList != null) {
                        for (NoteReply noteReply : replyList) {
                            String id = noteReply.getReplyId();
                            Intrinsics.checkNotNull(id);
                            hashMap.put(id, noteReply);
                        }
                    }
                    int index = 0;
                    for (Object next : list) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        NoteReply noteReply2 = (NoteReply) next;
                        if (Intrinsics.areEqual(noteReply2.getReplyId(), replyId)) {
                            ArrayList<NoteReply> replies = this.replyAdapter.getReplies();
                            Object updated = hashMap.get(noteReply2.getReplyId());
                            Intrinsics.checkNotNull(updated);
                            replies.set(index, (NoteReply) updated);
                            this.replyAdapter.notifyItemChanged(index, 1293);
                        }
                        index = nextIndex;
                    }
                }
            }
        }
    }

    /**
     * Shows the top tag only for a non-null comment that is marked as top.
     */
    public final void bindTop(@Nullable NoteComment noteComment) {
        Logger.log$default(Logger.INSTANCE, null, "bindTop", null, 0, 13, null);
        View topTag = this.binding.distanceText;
        Intrinsics.checkNotNullExpressionValue(topTag, "tvLayoutTop");
        topTag.setVisibility((noteComment == null || !noteComment.isTop()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes the publisher label into shareCountText. With an alias, it shows the alias followed
     * by the nickname in parentheses at three quarters size: alias "Blue" with nickname "blue01"
     * gives "Blue(blue01)" with the bracketed part smaller, and a missing nickname gives "Blue()".
     * Without an alias it shows only the nickname, or an empty string.
     */
    public final void bindPublisher(@NotNull NoteComment noteComment) {
        Intrinsics.checkNotNullParameter(noteComment, "data");
        String nickname;
        CharSequence publisherAlias = noteComment.getPublisherAlias();
        String shownNickname = "";
        if (!(publisherAlias == null || publisherAlias.length() == 0)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(noteComment.getPublisherAlias());
            StringBuilder sb = new StringBuilder("(");
            SocialPublishUser publisher = noteComment.getPublisher();
            if (!(publisher == null || (nickname = publisher.getNickname()) == null)) {
                shownNickname = nickname;
            }
            spannableStringBuilder.append(sb.append(shownNickname).append(")").toString(), new RelativeSizeSpan(0.75f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.shareCountText.setText(spannableStringBuilder);
            return;
        }
        TextView textView = this.binding.shareCountText;
        SocialPublishUser publisher2 = noteComment.getPublisher();
        if (!(publisher2 == null || (nickname = publisher2.getNickname()) == null)) {
            shownNickname = nickname;
        }
        textView.setText(shownNickname);
    }
}
