/*
 * Pages a ViewPager2 over a fixed list of fragments, returning the list entry at each position and
 * sizing the pager from the list.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class FragmentAdapter extends FragmentStateAdapter {
   @NonNull
   public final List<Fragment> fragments;
   @NonNull
   public final FragmentManager fragmentManager;
   @NonNull
   public final Lifecycle lifecycle;

   public FragmentAdapter(@NonNull List<? extends Fragment> list, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
      this.fragmentManager = fragmentManager;
      this.lifecycle = lifecycle;
      // The given list is stored by reference, not copied, so later changes to it change what the
      // pager sees.
      this.fragments = (List<Fragment>)list;
   }

   @Override
   @NonNull
   public Fragment createFragment(int position) {
      Fragment fragment = (Fragment)this.fragments.get(position);
      return fragment;
   }

   @Override
   public int getItemCount() {
      // The count follows the list's size at the moment it is called.
      return this.fragments.size();
   }

   @NonNull
   public final Lifecycle getFragmentLifecycle() {
      return this.lifecycle;
   }
}
