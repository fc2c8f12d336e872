/*
 * Wraps one inflated card layout and gives callers typed, final references to its 36 child views
 * plus the ConstraintLayout root, so code that fills the card never calls findViewById itself.
 * Both inflate overloads build the view tree from the layout resource and hand it to bind. bind is
 * the single place the children are looked up, and it can also be called directly on a tree
 * inflated elsewhere. bind resolves every required id in a fixed order and fails fast with a
 * NullPointerException naming the first id it could not find, so a binding object exists only when
 * all of its views do. The instance holds no state beyond these references.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.command.view.LoadingView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing the concrete layout. Every field is final and set once in the constructor, so a binding
 * never points at a different view later, and each newly inflated tree needs a fresh binding.
 */
public final class LayoutNoteCardItemBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts the view it is given to this type, so the layout's
     * root element must be a ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull public final ConstraintLayout root;
    /**
     * A ConstraintLayout helper that has no drawing of its own; it places itself against the views
     * it references, so other views can be constrained to it.
     */
    @NonNull public final Barrier barrier;
    /**
     * Group helpers apply one visibility to every view they reference. A visibility set directly
     * on a member view can be overridden by its group when layout runs again.
     */
    @NonNull public final Group group1;
    @NonNull public final Group group2;
    @NonNull public final Group group3;
    @NonNull public final Group group4;
    /**
     * ShapeableImageView is the Material image view whose outline follows a shape appearance, such
     * as rounded corners set in the layout.
     */
    @NonNull public final ShapeableImageView avatar;
    @NonNull public final ImageView icon;
    @NonNull public final ShapeableImageView image2;
    @NonNull public final ShapeableImageView image3;
    @NonNull public final ShapeableImageView image4;
    /**
     * badge, icon4 and icon5 are typed as AppCompatImageView, while icon, icon2, icon3 and icon6
     * are plain ImageView. The layout must supply a view of at least the field's class for each
     * id.
     */
    @NonNull public final AppCompatImageView badge;
    @NonNull public final ImageView icon2;
    @NonNull public final ImageView icon3;
    @NonNull public final AppCompatImageView icon4;
    @NonNull public final AppCompatImageView icon5;
    @NonNull public final ImageView icon6;
    /**
     * Three LottieAnimationView fields are bound: animation1, animation2 and animation3. The last
     * is declared among the text fields, in the same position bind looks it up.
     */
    @NonNull public final LottieAnimationView animation1;
    @NonNull public final LottieAnimationView animation2;
    /**
     * LoadingView is a class from another package of this program; the binding only stores the
     * reference and calls nothing on it.
     */
    @NonNull public final LoadingView loader;
    @NonNull public final TextView text1;
    @NonNull public final TextView text2;
    @NonNull public final TextView text3;
    @NonNull public final LottieAnimationView animation3;
    @NonNull public final TextView text4;
    @NonNull public final TextView text5;
    /**
     * title is the only AppCompatTextView; the other eleven text fields are plain TextView.
     */
    @NonNull public final AppCompatTextView title;
    @NonNull public final TextView text6;
    @NonNull public final TextView text7;
    @NonNull public final TextView text8;
    @NonNull public final TextView text9;
    @NonNull public final TextView text10;
    @NonNull public final TextView text11;
    /**
     * The four dividers are plain View references, so bind places no type requirement on them
     * beyond View.
     */
    @NonNull public final View divider1;
    @NonNull public final View divider2;
    @NonNull public final View divider3;
    @NonNull public final View divider4;

    public LayoutNoteCardItemBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
                                      @NonNull Group group1, @NonNull Group group2, @NonNull Group group3,
                                      @NonNull Group group4, @NonNull ShapeableImageView avatar,
                                      @NonNull ImageView icon, @NonNull ShapeableImageView image2,
                                      @NonNull ShapeableImageView image3, @NonNull ShapeableImageView image4,
                                      @NonNull AppCompatImageView badge, @NonNull ImageView icon2,
                                      @NonNull ImageView icon3, @NonNull AppCompatImageView icon4,
                                      @NonNull AppCompatImageView icon5, @NonNull ImageView icon6,
                                      @NonNull LottieAnimationView animation1, @NonNull LottieAnimationView animation2,
                                      @NonNull LoadingView loader, @NonNull TextView text1, @NonNull TextView text2,
                                      @NonNull TextView text3, @NonNull LottieAnimationView animation3,
                                      @NonNull TextView text4, @NonNull TextView text5, @NonNull AppCompatTextView title,
                                      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
                                      @NonNull TextView text9, @NonNull TextView text10, @NonNull TextView text11,
                                      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
                                      @NonNull View divider4) {
        // Each field is a direct reference to a live view in the tree, so changes made through the
        // binding show on screen.
        this.root = root;
        this.barrier = barrier;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.avatar = avatar;
        this.icon = icon;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.badge = badge;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.animation1 = animation1;
        this.animation2 = animation2;
        this.loader = loader;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.animation3 = animation3;
        this.text4 = text4;
        this.text5 = text5;
        this.title = title;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }

    /**
     * Returns the same object bind received as its view argument.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the resource have no
     * container to be turned into layout parameters for. Use the three-argument overload when the
     * card goes into a known parent.
     */
    @NonNull
    public static LayoutNoteCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView without a null check.
     */
    @NonNull
    public static LayoutNoteCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted. parent is still passed so
        // the root's layout_ attributes become parameters for that parent, and LayoutInflater then
        // returns the inflated root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(AppResources.Layout.noteCardItem, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout parameters produced
            // during inflation.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child by id through nested null checks and returns a binding only
     * when all 36 are found. The id variable always holds the id of the lookup in progress, so
     * when a check fails and control drops out of the nesting, id names exactly the first missing
     * view. Example: if the tree lacks the view for noteText5Id, the first 24 lookups (barrier
     * through text4) succeed, the 25th returns null, and the exception names noteText5Id's
     * resource; no later id is checked.
     */
    @NonNull
    public static LayoutNoteCardItemBinding bind(@NonNull View view) {
        // findChildViewById searches the views below the given one, not the view itself, and
        // returns null rather than throwing when no view has the id.
        int id = AppResources.Id.noteBarrierId;
        // The generic result is assigned without an explicit cast. If the view found under this id
        // is not a Barrier, the assignment throws ClassCastException, not the NullPointerException
        // used for missing views.
        Barrier barrier = ViewBindings.findChildViewById(view, id);
        // Each level of nesting guards one lookup. The next id is stored before its lookup so the
        // failure path can report it.
        if (barrier != null) {
            id = AppResources.Id.noteGroup1Id;
            Group group1 = ViewBindings.findChildViewById(view, id);
            if (group1 != null) {
                id = AppResources.Id.noteGroup2Id;
                Group group2 = ViewBindings.findChildViewById(view, id);
                if (group2 != null) {
                    id = AppResources.Id.noteGroup3Id;
                    Group group3 = ViewBindings.findChildViewById(view, id);
                    if (group3 != null) {
                        id = AppResources.Id.noteGroup4Id;
                        Group group4 = ViewBindings.findChildViewById(view, id);
                        if (group4 != null) {
                            // The order of lookups only decides which id is reported when several
                            // views are missing; it has no effect on how the views are laid out.
                            id = AppResources.Id.noteAvatarId;
                            ShapeableImageView avatar = ViewBindings.findChildViewById(view, id);
                            if (avatar != null) {
                                id = AppResources.Id.noteIconId;
                                ImageView icon = ViewBindings.findChildViewById(view, id);
                                if (icon != null) {
                                    id = AppResources.Id.noteImage2Id;
                                    ShapeableImageView image2 = ViewBindings.findChildViewById(view, id);
                                    if (image2 != null) {
                                        id = AppResources.Id.noteImage3Id;
                                        ShapeableImageView image3 = ViewBindings.findChildViewById(view, id);
                                        if (image3 != null) {
                                            id = AppResources.Id.noteImage4Id;
                                            ShapeableImageView image4 = ViewBindings.findChildViewById(view, id);
                                            if (image4 != null) {
                                                id = AppResources.Id.noteBadgeId;
                                                AppCompatImageView badge = ViewBindings.findChildViewById(view, id);
                                                if (badge != null) {
                                                    id = AppResources.Id.noteIcon2Id;
                                                    ImageView icon2 = ViewBindings.findChildViewById(view, id);
                                                    if (icon2 != null) {
                                                        id = AppResources.Id.noteIcon3Id;
                                                        ImageView icon3 = ViewBindings.findChildViewById(view, id);
                                                        if (icon3 != null) {
                                                            id = AppResources.Id.noteIcon4Id;
                                                            AppCompatImageView icon4 = ViewBindings.findChildViewById(view, id);
                                                            if (icon4 != null) {
                                                                id = AppResources.Id.noteIcon5Id;
                                                                AppCompatImageView icon5 = ViewBindings.findChildViewById(view, id);
                                                                if (icon5 != null) {
                                                                    id = AppResources.Id.noteIcon6Id;
                                                                    ImageView icon6 = ViewBindings.findChildViewById(view, id);
                                                                    if (icon6 != null) {
                                                                        id = AppResources.Id.noteAnimation1Id;
                                                                        LottieAnimationView animation1 = ViewBindings.findChildViewById(view, id);
                                                                        if (animation1 != null) {
                                                                            id = AppResources.Id.noteAnimation2Id;
                                                                            LottieAnimationView animation2 = ViewBindings.findChildViewById(view, id);
                                                                            if (animation2 != null) {
                                                                                id = AppResources.Id.noteLoaderId;
                                                                                LoadingView loader = ViewBindings.findChildViewById(view, id);
                                                                                if (loader != null) {
                                                                                    id = AppResources.Id.noteText1Id;
                                                                                    TextView text1 = ViewBindings.findChildViewById(view, id);
                                                                                    if (text1 != null) {
                                                                                        id = AppResources.Id.noteText2Id;
                                                                                        TextView text2 = ViewBindings.findChildViewById(view, id);
                                                                                        if (text2 != null) {
                                                                                            id = AppResources.Id.noteText3Id;
                                                                                            TextView text3 = ViewBindings.findChildViewById(view, id);
                                                                                            if (text3 != null) {
                                                                                                id = AppResources.Id.noteAnimation3Id;
                                                                                                LottieAnimationView animation3 = ViewBindings.findChildViewById(view, id);
                                                                                                if (animation3 != null) {
                                                                                                    id = AppResources.Id.noteText4Id;
                                                                                                    TextView text4 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (text4 != null) {
                                                                                                        id = AppResources.Id.noteText5Id;
                                                                                                        TextView text5 = ViewBindings.findChildViewById(view, id);
                                                                                                        if (text5 != null) {
                                                                                                            id = AppResources.Id.noteTitleId;
                                                                                                            AppCompatTextView title = ViewBindings.findChildViewById(view, id);
                                                                                                            if (title != null) {
                                                                                                                id = AppResources.Id.noteText6Id;
                                                                                                                TextView text6 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (text6 != null) {
                                                                                                                    id = AppResources.Id.noteText7Id;
                                                                                                                    TextView text7 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (text7 != null) {
                                                                                                                        id = AppResources.Id.noteText8Id;
                                                                                                                        TextView text8 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (text8 != null) {
                                                                                                                            id = AppResources.Id.noteText9Id;
                                                                                                                            TextView text9 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (text9 != null) {
                                                                                                                                // text10 is found by the shared textId, which
                                                                                                                                // LayoutRechargeItemBinding also binds as its text3.
                                                                                                                                // Because the search stays inside this tree, the
                                                                                                                                // reuse across layouts does not mix views. If this
                                                                                                                                // card held two views with textId, the first one the
                                                                                                                                // search reaches would be bound.
                                                                                                                                id = AppResources.Id.textId;
                                                                                                                                TextView text10 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (text10 != null) {
                                                                                                                                    id = AppResources.Id.noteText11Id;
                                                                                                                                    TextView text11 = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (text11 != null) {
                                                                                                                                        id = AppResources.Id.noteDivider1Id;
                                                                                                                                        View divider1 = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (divider1 != null) {
                                                                                                                                            id = AppResources.Id.noteDivider2Id;
                                                                                                                                            View divider2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (divider2 != null) {
                                                                                                                                                id = AppResources.Id.noteDivider3Id;
                                                                                                                                                View divider3 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (divider3 != null) {
                                                                                                                                                    id = AppResources.Id.noteDivider4Id;
                                                                                                                                                    View divider4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (divider4 != null) {
                                                                                                                                                        // The arguments follow the constructor's positional
                                                                                                                                                        // order exactly, and the view passed to bind becomes
                                                                                                                                                        // root.
                                                                                                                                                        return new LayoutNoteCardItemBinding(
                                                                                                                                                            (ConstraintLayout) view, barrier, group1, group2, group3, group4,
                                                                                                                                                            avatar, icon, image2, image3, image4, badge, icon2, icon3, icon4, icon5,
                                                                                                                                                            icon6, animation1, animation2, loader, text1, text2, text3, animation3,
                                                                                                                                                            text4, text5, title, text6, text7, text8, text9, text10, text11,
                                                                                                                                                            divider1, divider2, divider3, divider4);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup returned null. getResourceName turns the int id into its
        // package:type/entry name for the message, and throws Resources.NotFoundException instead
        // if the id is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so a caller that
        // wants to handle a missing view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
