/*
 * Holds typed references to the views of the fragment_voice_room_create layout, so callers reach
 * them through fields instead of separate lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind fetches each required child by
 * id in a fixed order and, only when every lookup succeeds, passes them all to the constructor,
 * which stores them in final fields. A failed lookup stops bind at that id and throws a
 * NullPointerException naming the missing resource. The root is exposed twice, as rootView and as
 * pagesLayout, because both hold the same ConstraintLayout.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; every field
 * is final and set once in the constructor, so the binding keeps the views that existed when bind
 * ran and does not follow views added or replaced later.
 */
public final class FragmentLantaRenCreateBinding implements ViewBinding {
    /**
     * Top of the inflated tree: the view passed to bind, cast to ConstraintLayout; getRoot returns
     * it, and pagesLayout holds the very same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ConstraintLayout helper found under pages_barrier; a Barrier draws nothing itself and takes
     * its position from the views it references.
     */
    @NonNull
    public final Barrier pagesBarrier;

    /**
     * ImageView under cover_background; it is the second lookup, so if it is missing bind reports
     * it before the root's type is ever checked.
     */
    @NonNull
    public final ImageView coverBackground;

    /**
     * Not looked up by id: bind assigns it the root cast to ConstraintLayout, so it is the same
     * instance as rootView and a change made through one shows through the other.
     */
    @NonNull
    public final ConstraintLayout pagesLayout;

    /**
     * EditText under title_input; bind only stores the reference, so any text, hint or listener
     * comes from the layout XML or from later code.
     */
    @NonNull
    public final EditText titleInput;

    @NonNull
    public final EditText subtitleInput;

    /**
     * ConstraintLayout Group under basic_details_group; setting its visibility also changes the
     * visibility of the views it references.
     */
    @NonNull
    public final Group basicDetailsGroup;

    /**
     * Declared AppCompatImageView, like closeIcon and helpIcon; a plain ImageView under back_icon
     * would make bind throw ClassCastException instead of returning.
     */
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView helpIcon;

    /**
     * Material ShapeableImageView under cover_image; its shape and corner settings come from XML
     * or later code, not from bind.
     */
    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final LinearLayout buttonsBar;

    /**
     * NestedScrollView from androidx core, which supports nested scrolling with children that take
     * part in it, such as RecyclerView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * RecyclerView under status_list; like tagsList and membersList it lays out no items until an
     * adapter and a layout manager are attached, and bind sets neither.
     */
    @NonNull
    public final RecyclerView statusList;

    @NonNull
    public final RecyclerView tagsList;

    @NonNull
    public final RecyclerView membersList;

    /**
     * SwitchCompat under mic_switch; cameraSwitch has the same type, so swapping their positions
     * in the constructor call would still compile and bind each field to the other's view.
     */
    @NonNull
    public final SwitchCompat micSwitch;

    @NonNull
    public final SwitchCompat cameraSwitch;

    @NonNull
    public final TextView pageTitleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Typed TextView, so any TextView subclass found under next_button passes bind's type check.
     */
    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView sectionTwoTitleText;

    @NonNull
    public final TextView privacyTitleText;

    /**
     * Typed AppCompatTextView rather than TextView, as is titleInputHintText, so the view under
     * privacy_member_count_text must be an AppCompatTextView or a subclass; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView privacyMemberCountText;

    @NonNull
    public final TextView statusTitleText;

    @NonNull
    public final TextView sectionOneTitleText;

    @NonNull
    public final TextView titleTitleText;

    @NonNull
    public final TextView featureTitleText;

    @NonNull
    public final AppCompatTextView titleInputHintText;

    @NonNull
    public final TextView coverHintText;

    @NonNull
    public final TextView titleDescriptionText;

    @NonNull
    public final ImageView coverInfoIcon;

    @NonNull
    public final TextView maxTimeText;

    @NonNull
    public final TextView priceCountText;

    @NonNull
    public final TextView agreeLicenseText;

    @NonNull
    public final TextView unregisteredPromptText;

    /**
     * Declared as plain View, as are dividerLine2 and dividerLine3, so any view class under
     * divider_line satisfies bind; only the generic View API is reachable through these fields.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final View dividerLine2;

    @NonNull
    public final View dividerLine3;

    public FragmentLantaRenCreateBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier pagesBarrier,
            @NonNull ImageView coverBackground, @NonNull ConstraintLayout pagesLayout, @NonNull EditText titleInput,
            @NonNull EditText subtitleInput, @NonNull Group basicDetailsGroup, @NonNull AppCompatImageView backIcon,
            @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView helpIcon,
            @NonNull ShapeableImageView coverImage, @NonNull LinearLayout buttonsBar,
            @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar, @NonNull RecyclerView statusList,
            @NonNull RecyclerView tagsList, @NonNull RecyclerView membersList, @NonNull SwitchCompat micSwitch,
            @NonNull SwitchCompat cameraSwitch, @NonNull TextView pageTitleText, @NonNull TextView subtitleText,
            @NonNull TextView nextButton, @NonNull TextView sectionTwoTitleText, @NonNull TextView privacyTitleText,
            @NonNull AppCompatTextView privacyMemberCountText, @NonNull TextView statusTitleText,
            @NonNull TextView sectionOneTitleText, @NonNull TextView titleTitleText,
            @NonNull TextView featureTitleText, @NonNull AppCompatTextView titleInputHintText,
            @NonNull TextView coverHintText, @NonNull TextView titleDescriptionText,
            @NonNull ImageView coverInfoIcon, @NonNull TextView maxTimeText, @NonNull TextView priceCountText,
            @NonNull TextView agreeLicenseText, @NonNull TextView unregisteredPromptText,
            @NonNull View dividerLine, @NonNull View dividerLine2, @NonNull View dividerLine3) {
        this.rootView = rootView;
        this.pagesBarrier = pagesBarrier;
        this.coverBackground = coverBackground;
        this.pagesLayout = pagesLayout;
        this.titleInput = titleInput;
        this.subtitleInput = subtitleInput;
        this.basicDetailsGroup = basicDetailsGroup;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.coverImage = coverImage;
        this.buttonsBar = buttonsBar;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.statusList = statusList;
        this.tagsList = tagsList;
        this.membersList = membersList;
        this.micSwitch = micSwitch;
        this.cameraSwitch = cameraSwitch;
        this.pageTitleText = pageTitleText;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
        this.sectionTwoTitleText = sectionTwoTitleText;
        this.privacyTitleText = privacyTitleText;
        this.privacyMemberCountText = privacyMemberCountText;
        this.statusTitleText = statusTitleText;
        this.sectionOneTitleText = sectionOneTitleText;
        this.titleTitleText = titleTitleText;
        this.featureTitleText = featureTitleText;
        this.titleInputHintText = titleInputHintText;
        this.coverHintText = coverHintText;
        this.titleDescriptionText = titleDescriptionText;
        this.coverInfoIcon = coverInfoIcon;
        this.maxTimeText = maxTimeText;
        this.priceCountText = priceCountText;
        this.agreeLicenseText = agreeLicenseText;
        this.unregisteredPromptText = unregisteredPromptText;
        this.dividerLine = dividerLine;
        this.dividerLine2 = dividerLine2;
        this.dividerLine3 = dividerLine3;
    }

    /**
     * Returns the ConstraintLayout that bind received; the narrowed return type lets callers use
     * ConstraintLayout methods on it without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_voice_room_create with attachToRoot false even when attaching, so
     * LayoutInflater still uses parent to build the root's layout params from the XML, then adds
     * the root and binds it. With attachToParent true, parent must be non-null or addView throws
     * NullPointerException; with parent null, the root gets no layout params from the XML. Binding
     * runs after the add, so a missing view throws only once the root is already inside parent.
     */
    @NonNull
    public static FragmentLantaRenCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes.fragment_voice_room_create, parent, false);
        // Adding here rather than passing true to inflate keeps the inflated root as the value to
        // bind; with attachToRoot true LayoutInflater would return parent instead.
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Works on any existing tree, not only one made by inflate. Each child is fetched with
     * ViewBindings.findChildViewById, which searches below rootView but never matches rootView
     * itself and returns null when no child has the id. Lookups run one at a time; the first null
     * ends the chain, so later ids are never checked and only the first missing view is reported.
     * The root must be a ConstraintLayout, or a cast throws ClassCastException.
     */
    @NonNull
    public static FragmentLantaRenCreateBinding bind(@NonNull View rootView) {
        // Holds the id tried most recently. Because it is reassigned just before each lookup, when
        // the chain breaks it still names the lookup that returned null, and the code after the
        // nesting turns it into the error message.
        int id;
        id = AppResources.DrawableRes.pages_barrier;
        // First lookup. findChildViewById returns null for a root that is not a ViewGroup, so such
        // a root is reported as a missing pages_barrier, not as a wrong type; in either case id
        // keeps this value and control goes straight to the throw.
        Barrier pagesBarrier = ViewBindings.findChildViewById(rootView, id);
        if(pagesBarrier != null) {
            id = AppResources.DrawableRes.cover_background;
            // If several descendants share an id, findChildViewById walks the root's direct
            // children in order and returns the first match found under the earliest child.
            ImageView coverBackground = ViewBindings.findChildViewById(rootView, id);
            if(coverBackground != null) {
                // The root is taken by casting because findChildViewById never matches rootView.
                // This cast runs only after pages_barrier and cover_background were both found, so
                // a ViewGroup root of another type throws ClassCastException only in that case.
                ConstraintLayout pagesLayout = (ConstraintLayout)rootView;
                id = AppResources.DrawableRes.title_input;
                // The declared type of each local fixes the view class: a view found under the id
                // but of another class makes this assignment throw ClassCastException rather than
                // yield null, so a wrong type surfaces as a different exception from a missing
                // view.
                EditText titleInput = ViewBindings.findChildViewById(rootView, id);
                if(titleInput != null) {
                    id = AppResources.DrawableRes.subtitle_input;
                    EditText subtitleInput = ViewBindings.findChildViewById(rootView, id);
                    if(subtitleInput != null) {
                        id = AppResources.DrawableRes.basic_details_group;
                        // A Group is itself a View placed under the root, so it is found by the
                        // same child search as the visible widgets.
                        Group basicDetailsGroup = ViewBindings.findChildViewById(rootView, id);
                        if(basicDetailsGroup != null) {
                            id = AppResources.DrawableRes.back_icon;
                            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
                            if(backIcon != null) {
                                id = AppResources.DrawableRes.close_icon;
                                AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                                if(closeIcon != null) {
                                    id = AppResources.DrawableRes.help_icon;
                                    AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
                                    if(helpIcon != null) {
                                        id = AppResources.DrawableRes.cover_image;
                                        ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                                        if(coverImage != null) {
                                            id = AppResources.DrawableRes.buttons_bar;
                                            LinearLayout buttonsBar = ViewBindings.findChildViewById(rootView, id);
                                            if(buttonsBar != null) {
                                                // The chain follows constructor-parameter order;
                                                // adding a view means inserting its lookup here and
                                                // its argument at the matching position in the final
                                                // constructor call.
                                                id = AppResources.DrawableRes.scroll_view;
                                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                if(scrollView != null) {
                                                    id = AppResources.DrawableRes.progress_bar;
                                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                    if(progressBar != null) {
                                                        id = AppResources.DrawableRes.status_list;
                                                        RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
                                                        if(statusList != null) {
                                                            id = AppResources.DrawableRes.tags_list;
                                                            RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
                                                            if(tagsList != null) {
                                                                id = AppResources.DrawableRes.members_list;
                                                                RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
                                                                if(membersList != null) {
                                                                    id = AppResources.DrawableRes.mic_switch;
                                                                    SwitchCompat micSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                    if(micSwitch != null) {
                                                                        id = AppResources.DrawableRes.camera_switch;
                                                                        SwitchCompat cameraSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                        if(cameraSwitch != null) {
                                                                            id = AppResources.DrawableRes.page_title_text;
                                                                            TextView pageTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                            if(pageTitleText != null) {
                                                                                id = AppResources.DrawableRes.subtitle_text;
                                                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                if(subtitleText != null) {
                                                                                    id = AppResources.DrawableRes.next_button;
                                                                                    TextView nextButton = ViewBindings.findChildViewById(rootView, id);
                                                                                    if(nextButton != null) {
                                                                                        id = AppResources.DrawableRes.section_two_title_text;
                                                                                        TextView sectionTwoTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if(sectionTwoTitleText != null) {
                                                                                            id = AppResources.DrawableRes.privacy_title_text;
                                                                                            TextView privacyTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if(privacyTitleText != null) {
                                                                                                id = AppResources.DrawableRes.privacy_member_count_text;
                                                                                                AppCompatTextView privacyMemberCountText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if(privacyMemberCountText != null) {
                                                                                                    id = AppResources.DrawableRes.status_title_text;
                                                                                                    TextView statusTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if(statusTitleText != null) {
                                                                                                        id = AppResources.DrawableRes.section_one_title_text;
                                                                                                        TextView sectionOneTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if(sectionOneTitleText != null) {
                                                                                                            id = AppResources.DrawableRes.title_title_text;
                                                                                                            TextView titleTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if(titleTitleText != null) {
                                                                                                                id = AppResources.DrawableRes.feature_title_text;
                                                                                                                TextView featureTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if(featureTitleText != null) {
                                                                                                                    id = AppResources.DrawableRes.title_input_hint_text;
                                                                                                                    AppCompatTextView titleInputHintText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if(titleInputHintText != null) {
                                                                                                                        id = AppResources.DrawableRes.cover_hint_text;
                                                                                                                        TextView coverHintText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if(coverHintText != null) {
                                                                                                                            id = AppResources.DrawableRes.title_description_text;
                                                                                                                            TextView titleDescriptionText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if(titleDescriptionText != null) {
                                                                                                                                id = AppResources.DrawableRes.cover_info_icon;
                                                                                                                                ImageView coverInfoIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if(coverInfoIcon != null) {
                                                                                                                                    id = AppResources.DrawableRes.max_time_text;
                                                                                                                                    TextView maxTimeText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if(maxTimeText != null) {
                                                                                                                                        id = AppResources.DrawableRes.price_count_text;
                                                                                                                                        TextView priceCountText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if(priceCountText != null) {
                                                                                                                                            id = AppResources.DrawableRes.agree_license_text;
                                                                                                                                            TextView agreeLicenseText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if(agreeLicenseText != null) {
                                                                                                                                                id = AppResources.DrawableRes.unregistered_prompt_text;
                                                                                                                                                TextView unregisteredPromptText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if(unregisteredPromptText != null) {
                                                                                                                                                    id = AppResources.DrawableRes.divider_line;
                                                                                                                                                    // Plain View lookups, such as the three divider
                                                                                                                                                    // lines, accept any view class, so only the absence
                                                                                                                                                    // of the id can stop the chain here.
                                                                                                                                                    View dividerLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if(dividerLine != null) {
                                                                                                                                                        id = AppResources.DrawableRes.divider_line2;
                                                                                                                                                        View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if(dividerLine2 != null) {
                                                                                                                                                            id = AppResources.DrawableRes.divider_line3;
                                                                                                                                                            View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if(dividerLine3 != null) {
                                                                                                                                                                // Reached only when all 38 lookups returned
                                                                                                                                                                // non-null. The root is cast again for the rootView
                                                                                                                                                                // parameter and also passed as pagesLayout, so both
                                                                                                                                                                // fields end up holding the same object.
                                                                                                                                                                return new FragmentLantaRenCreateBinding((ConstraintLayout)rootView, pagesBarrier, coverBackground, pagesLayout, titleInput, subtitleInput, basicDetailsGroup, backIcon, closeIcon, helpIcon, coverImage, buttonsBar, scrollView, progressBar, statusList, tagsList, membersList, micSwitch, cameraSwitch, pageTitleText, subtitleText, nextButton, sectionTwoTitleText, privacyTitleText, privacyMemberCountText, statusTitleText, sectionOneTitleText, titleTitleText, featureTitleText, titleInputHintText, coverHintText, titleDescriptionText, coverInfoIcon, maxTimeText, priceCountText, agreeLicenseText, unregisteredPromptText, dividerLine, dividerLine2, dividerLine3);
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
            }
        }
        // Reached when any lookup returned null, with id still holding that lookup's value;
        // getResourceName turns it into the full package:type/entry name. Example: if title_input
        // is absent, the first two lookups succeed, id is last set to
        // AppResources.DrawableRes.title_input, and the message names that resource. If the id
        // matches no resource, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: it either returns the complete binding from the innermost
        // branch or ends here with an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut for inflate with a null parent and no attaching; with no parent, LayoutInflater
     * leaves the root without layout params, so the caller sets them when adding the view
     * somewhere.
     */
    @NonNull
    public static FragmentLantaRenCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentLantaRenCreateBinding.inflate(inflater, null, false);
    }
}
