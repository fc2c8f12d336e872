/*
 * Lists team members with an optional check mode. ListAdapter diffs submitted lists with
 * TeamMemberDiffCallbacks. Each row's click is wired when the holder is created and is resolved to
 * an item through the holder's current adapter position. In check mode a click toggles the
 * member's id in checkedIds, a set held by reference, so the caller's set sees the same changes.
 * Partial rebinds use payloads: a selection change redraws only the check icon, and a check-state
 * payload only shows or hides the check box.
 */
package im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.melrinix.model.im.IMTeamMember;
import com.melrinix.model.im.TeamMemberType;
import com.garvidor.netease_im_ui.databinding.LayoutTeamMemberListItemBinding;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.push2.ExtensionsKt;

public final class TeamMemberListAdapter extends ListAdapter<IMTeamMember, TeamMemberListViewHolder> {
   public final kotlin.jvm.functions.Function1<IMTeamMember, Unit> clickListener;
   public boolean checkable;
   /**
    * Ids of selected members, changed in place by clicks; onBindViewHolder reads it to draw each
    * row's check icon.
    */
   public HashSet<String> checkedIds;
   public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * Payload values for partial rebinds: 11 sets check-box visibility from checkable, and 12
    * redraws one row's check icon from checkedIds.
    */
   public static final int PAYLOAD_CHECK_STATE = 11;
   public static final int PAYLOAD_SELECTION_CHANGE = 12;


   public TeamMemberListAdapter(boolean checkable, HashSet<String> checkIndex, kotlin.jvm.functions.Function1<? super IMTeamMember, Unit> onClick) {
      super(TeamMemberDiffCallbacks.getItemCallback());
      this.checkable = checkable;
      this.checkedIds = checkIndex;
      this.clickListener = (kotlin.jvm.functions.Function1<IMTeamMember, Unit>)onClick;
   }

   public static final void onItemViewClick$lambda$0(TeamMemberListViewHolder $holder, TeamMemberListAdapter this$0, LayoutTeamMemberListItemBinding $this_apply, View view) {
      int position = $holder.getBindingAdapterPosition();
      // A negative value means the holder has no adapter position, such as -1 while it is being
      // removed, so the click is ignored.
      if(position >= 0) {
         if(this$0.checkable) {
            IMTeamMember item = this$0.getItem(position);
            // The owner can't be toggled: a toast is shown, and the click listener is not called.
            if(item.getTeamType() == TeamMemberType.Owner) {
               Context context = $this_apply.contentLayout.getContext();
               ExtensionsKt.showToast(context, "不支持删除群主");
               return;
            }

            if(this$0.checkedIds.contains(item.getUserId())) {
               this$0.checkedIds.remove(item.getUserId());
            } else {
               this$0.checkedIds.add(item.getUserId());
            }

            // Notifies with payload 12 so only the check icon is redrawn, then reports the clicked
            // member to the caller.
            this$0.notifyItemChanged(position, Integer.valueOf(PAYLOAD_SELECTION_CHANGE));
            this$0.clickListener.invoke(item);
         } else {
            this$0.clickListener.invoke(this$0.getItem(position));
         }
      }

   }

   public final HashSet<String> getCheckedIds() {
      return this.checkedIds;
   }

   public final boolean isCheckable() {
      return this.checkable;
   }

   @Override
   public void onBindViewHolder(TeamMemberListViewHolder holder, int position) {
      IMTeamMember item = this.getItem(position);
      holder.bind(item, this.checkable, this.checkedIds.contains(item.getUserId()));
   }

   @Override
   public void onBindViewHolder(TeamMemberListViewHolder holder, int position, List<Object> payloads) {
      // An empty payload list means a full rebind, which the base class routes to the two-argument
      // onBindViewHolder.
      if(payloads.isEmpty()) {
         super.onBindViewHolder(holder, position, payloads);
      } else {
         Iterator<Object> iterator = payloads.iterator();

         while(iterator.hasNext()) {
            Object payload = iterator.next();
            // Payloads are compared by value as boxed Integers. Unknown ones are skipped, and each
            // payload in a batch is applied in turn.
            if(kotlin.jvm.internal.Intrinsics.areEqual(payload, PAYLOAD_CHECK_STATE)) {
               holder.setCheckVisible(this.checkable);
            } else if(kotlin.jvm.internal.Intrinsics.areEqual(payload, PAYLOAD_SELECTION_CHANGE)) {
               IMTeamMember item = this.getItem(position);
               holder.setCheckIcon(this.checkedIds.contains(item.getUserId()));
            }
         }
      }

   }

   @Override
   public TeamMemberListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      final LayoutTeamMemberListItemBinding itemBinding = LayoutTeamMemberListItemBinding.inflate(inflater, parent, false);
      final TeamMemberListViewHolder holder = new TeamMemberListViewHolder(itemBinding);
      // The listener is set once per holder and reads the position at click time, so it still
      // finds the right item after rows move.
      itemBinding.contentLayout.setOnClickListener( (View view) -> {
         onItemViewClick$lambda$0(holder, this, itemBinding, view);
      });
      return holder;
   }

   /**
    * Only replaces the set reference; rows are not redrawn until the adapter is notified.
    */
   public final void setCheckedIds(HashSet<String> checkedIds) {
      this.checkedIds = checkedIds;
   }

   public final void setCheckable(boolean checkable) {
      this.checkable = checkable;
   }

   public static final class Companion {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
