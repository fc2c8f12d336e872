/*
 * Holds direct references to the 31 views of the activity_team_more layout, counting the root
 * twice. Fourteen of those views are exposed again under the names used by view holders. The
 * inflate overloads build the tree and pass its root to bind. bind casts the root to LinearLayout
 * before doing anything else, then runs 29 lookups by id in a fixed order. A complete set of views
 * is passed to the constructor; at the first absent id, bind throws with that id's resource name.
 * Fields are final, so a binding always points at one fixed tree.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.routes.ResourceIds.LayoutIds;
import app.im.routes.ResourceIds.ViewIds;

public final class ActivityTeamMoreBinding implements ViewBinding {
  /**
   * When built by bind, rootView, layoutRoot and contentLayout all hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; visibility set on it is applied
   * to the views it references, and groupTeamMoreAnnouncement is the same object.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * constraintLayout and nestedScrollView have no second name; they are bound as required views,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as memberList; its adapter and layout manager are set elsewhere, not here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchCompat2;

  @NonNull
  public final TextView textView8;

  /**
   * imageView4, imageView5, imageView6 and textView13 through textView18 are bound but get no
   * holder name.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * The view4 to view12 dividers are typed as plain View, so any view class carrying these ids
   * passes the assignment cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * view8 to view12 are required like the others but, unlike view4 to view7, have no separator
   * alias.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  /** The imageView3 view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView avatarImage;

  /** The view4 view, under the name its view holders give it. */
  @NonNull
  public final View separator2;

  /** The view5 view, under the name its view holders give it. */
  @NonNull
  public final View separator4;

  /** The view6 view, under the name its view holders give it. */
  @NonNull
  public final View separator7;

  /** The view7 view, under the name its view holders give it. */
  @NonNull
  public final View separator9;

  /** The textView8 view, under the name its view holders give it. */
  @NonNull
  public final TextView infoText3;

  /** The textView9 view, under the name its view holders give it. */
  @NonNull
  public final TextView labelText3;

  /** The textView10 view, under the name its view holders give it. */
  @NonNull
  public final TextView titleText;

  /** The textView11 view, under the name its view holders give it. */
  @NonNull
  public final TextView tvTeamMoreJoin;

  /** The textView12 view, under the name its view holders give it. */
  @NonNull
  public final TextView tvTeamMoreQuit;

  /** The recyclerView view, under the name its view holders give it. */
  @NonNull
  public final RecyclerView memberList;

  /** The switchCompat2 view, under the name its view holders give it. */
  @NonNull
  public final SwitchCompat switchView;

  /** The group view, under the name its view holders give it. */
  @NonNull
  public final Group groupTeamMoreAnnouncement;

  /** The layoutRoot view, under the name its view holders give it. */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Takes the root twice followed by the 29 looked-up views, in the same order bind finds them;
   * the alias block then reuses those arguments, so 31 parameters fill 45 fields.
   */
  public ActivityTeamMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull Group group, @NonNull AppCompatImageView imageView3,
      @NonNull ConstraintLayout constraintLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchCompat2,
      @NonNull TextView textView8, @NonNull ImageView imageView4, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull AppCompatImageView imageView5, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull ImageView imageView6, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9, @NonNull View view10,
      @NonNull View view11, @NonNull View view12) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.group = group;
    this.imageView3 = imageView3;
    this.constraintLayout = constraintLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.switchCompat2 = switchCompat2;
    this.textView8 = textView8;
    this.imageView4 = imageView4;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.imageView5 = imageView5;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.imageView6 = imageView6;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    // Aliases match by parameter, not by digit: separator2, separator4, separator7 and separator9
    // take view4 through view7 in that order, and labelText3 takes textView9, not textView3.
    this.avatarImage = imageView3;
    this.separator2 = view4;
    this.separator4 = view5;
    this.separator7 = view6;
    this.separator9 = view7;
    this.infoText3 = textView8;
    this.labelText3 = textView9;
    this.titleText = textView10;
    this.tvTeamMoreJoin = textView11;
    this.tvTeamMoreQuit = textView12;
    this.memberList = recyclerView;
    this.switchView = switchCompat2;
    this.groupTeamMoreAnnouncement = group;
    this.contentLayout = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityTeamMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root keeps no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand after; attachToParent true with a null parent throws
    // NullPointerException at addView before bind runs.
    View root = inflater.inflate(LayoutIds.activity_team_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup and the error path below is never reached.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = ViewIds.group;
      // Each lookup returns null when nothing below rootView has the id; the result is cast to the
      // declared type on assignment, so a view of another class under the same id throws
      // ClassCastException instead of breaking out.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Every lookup starts from rootView rather than from a container found earlier, so finding a
      // view does not depend on which container holds it.
      id = ViewIds.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.switchCompat2;
      SwitchCompat switchCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat2 == null) {
        break missingId;
      }

      id = ViewIds.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = ViewIds.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = ViewIds.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = ViewIds.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = ViewIds.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = ViewIds.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = ViewIds.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = ViewIds.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = ViewIds.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = ViewIds.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = ViewIds.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = ViewIds.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = ViewIds.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = ViewIds.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The nine divider lookups follow every text and image lookup, so a missing divider is
      // reported only when all earlier views were found.
      id = ViewIds.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = ViewIds.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = ViewIds.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = ViewIds.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = ViewIds.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = ViewIds.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = ViewIds.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = ViewIds.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = ViewIds.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; rootView is cast again for the root field,
      // matching layoutRoot.
      return new ActivityTeamMoreBinding((LinearLayout) rootView, layoutRoot, group, imageView3,
          constraintLayout, nestedScrollView, recyclerView, switchCompat2, textView8, imageView4,
          textView9, textView10, textView11, imageView5, textView12, textView13, textView14,
          textView15, textView16, imageView6, textView17, textView18, view4, view5, view6, view7,
          view8, view9, view10, view11, view12);
    }
    // id still holds the first id whose lookup failed; the message ends with a resource name of
    // the form package:id/entry, for example one ending in id/group when the Group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
