/*
 * Supplies the DiffUtil callback that ListAdapter uses to match team members across list updates.
 */
package im.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.im.IMTeamMember;

public final class TeamMemberDiffCallbacks {
   /**
    * Two entries are the same item when their user ids are equal, with two null ids counting as
    * equal. They are unchanged only when the whole members are equal, so a change to any field
    * triggers a rebind.
    */
   public static final DiffUtil.ItemCallback<IMTeamMember> ITEM_CALLBACK = new DiffUtil.ItemCallback<IMTeamMember>() {
      @Override
      public boolean areContentsTheSame(IMTeamMember oldItem, IMTeamMember newItem) {
         return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public boolean areItemsTheSame(IMTeamMember oldItem, IMTeamMember newItem) {
         return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
      }
   };


   public static final DiffUtil.ItemCallback<IMTeamMember> getItemCallback() {
      return ITEM_CALLBACK;
   }
}
