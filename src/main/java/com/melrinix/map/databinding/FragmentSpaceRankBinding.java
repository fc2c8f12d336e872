/*
 * Binds the views of the fragment_space_rank layout to typed final fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or hands an already inflated root to bind directly.
 * bind resolves every child by resource ID in a fixed order and only then calls the constructor.
 * The finished object holds only these references, and getRoot returns the root that bind
 * received. A layout that lacks any listed ID, or uses an incompatible view class for one, fails
 * inside bind rather than later.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import space.R;

/**
 * Holds one reference per bound child plus the root. The constructor sets each final field once,
 * so a binding describes a single inflated view tree for its whole life. Implementing ViewBinding
 * lets code that handles bindings generically call getRoot without knowing this layout.
 */
public final class FragmentSpaceRankBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is typed ConstraintLayout because bind casts the incoming view to
     * that class, and getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Carousel widget from the com.youth.banner library, found under R.id.carouselView. bind looks
     * it up first, so a layout without it fails before any other lookup runs.
     */
    @NonNull
    public final Banner carouselView;
    /**
     * Found under R.id.cardView2, although bind keeps it in a local named cardView. The field
     * name, not the local, follows the ID.
     */
    @NonNull
    public final CardView cardView2;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to the views it references.
     * bind fills this field from R.id.group3.
     */
    @NonNull
    public final Group group3;
    /**
     * Filled from R.id.group4, which bind keeps in the local group2.
     */
    @NonNull
    public final Group group4;
    /**
     * Filled from R.id.group5, which bind keeps in its local group3. Inside bind, that local and
     * this field hold different views.
     */
    @NonNull
    public final Group group5;
    /**
     * Filled from R.id.group6, which bind keeps in its local group4.
     */
    @NonNull
    public final Group group6;
    /**
     * Each AppCompatImageView field has a matching cast in bind. A plain ImageView under the same
     * ID would throw ClassCastException there.
     */
    @NonNull
    public final AppCompatImageView imageTwoElevenOne;
    @NonNull
    public final AppCompatImageView imageTwoElevenTwo;
    /**
     * Declared as plain ImageView, unlike its AppCompatImageView neighbours, so only the ImageView
     * API is available without a further cast. bind casts to the same type, so any ImageView
     * subclass in the layout fits.
     */
    @NonNull
    public final ImageView gifImageViewOneOf;
    @NonNull
    public final AppCompatImageView imageTwoElevenThree;
    /**
     * ShapeableImageView from the Material library, which can clip its content to a shape model.
     * bind casts to exactly this class, so the layout must declare it or a subclass.
     */
    @NonNull
    public final ShapeableImageView avatarImageViewTwoEleven;
    @NonNull
    public final AppCompatImageView imageEighteenOne;
    @NonNull
    public final AppCompatImageView imageEighteenTwo;
    @NonNull
    public final AppCompatImageView imageEighteenThree;
    @NonNull
    public final ImageView gifImageViewTwoOf;
    @NonNull
    public final AppCompatImageView imageEighteenFour;
    @NonNull
    public final AppCompatImageView imageEighteenFive;
    @NonNull
    public final ShapeableImageView avatarImageViewEighteen;
    @NonNull
    public final AppCompatImageView imageNineteenOne;
    @NonNull
    public final AppCompatImageView imageNineteenTwo;
    @NonNull
    public final ImageView gifImageViewThreeOf;
    @NonNull
    public final AppCompatImageView imageNineteenThree;
    @NonNull
    public final AppCompatImageView imageNineteenFour;
    @NonNull
    public final AppCompatImageView imageNineteenFive;
    @NonNull
    public final ShapeableImageView avatarImageViewNineteen;
    @NonNull
    public final AppCompatImageView imageTwentyOne;
    @NonNull
    public final ImageView gifImageViewFourOf;
    @NonNull
    public final AppCompatImageView imageTwentyTwo;
    @NonNull
    public final AppCompatImageView imageTwentyThree;
    /**
     * NestedScrollView found under R.id.contentMainLayout. bind only finds and casts it and leaves
     * its scroll state and children untouched.
     */
    @NonNull
    public final NestedScrollView contentMainLayout;
    /**
     * The three RecyclerViews are bound bare. This class sets no adapter or layout manager, so
     * callers must attach both before any items appear.
     */
    @NonNull
    public final RecyclerView recyclerViewTwoTwo;
    @NonNull
    public final RecyclerView recyclerViewOne;
    @NonNull
    public final RecyclerView recyclerViewTwoEleven;
    /**
     * Plain TextView fields such as this one accept any TextView subclass from the layout, because
     * bind casts only to TextView.
     */
    @NonNull
    public final TextView userTextTwelve;
    @NonNull
    public final TextView userTextTilteOne;
    @NonNull
    public final TextView userTextTilteTwo;
    @NonNull
    public final TextView userTextRankOne;
    @NonNull
    public final TextView userTextRankTwo;
    @NonNull
    public final TextView userTextRankThree;
    /**
     * Typed AppCompatTextView rather than TextView, so bind's cast requires that class or a
     * subclass under R.id.userTextTwelve2. A plain TextView there would fail the cast.
     */
    @NonNull
    public final AppCompatTextView userTextTwelve2;
    @NonNull
    public final TextView userTextTilteThree;
    @NonNull
    public final TextView userTextTilteFour;
    @NonNull
    public final TextView userTextRankFour;
    @NonNull
    public final TextView userTextTilteFive;
    @NonNull
    public final TextView userTextRankFive;
    /**
     * The three dividers are typed View, and bind stores them without a cast. Any widget class
     * under these IDs is accepted, and only a missing view makes bind fail.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;

  public FragmentSpaceRankBinding(@NonNull ConstraintLayout rootView, @NonNull Banner carouselView, @NonNull CardView cardView2, @NonNull Group group3, @NonNull Group group4, @NonNull Group group5, @NonNull Group group6, @NonNull AppCompatImageView imageTwoElevenOne, @NonNull AppCompatImageView imageTwoElevenTwo, @NonNull ImageView gifImageViewOneOf, @NonNull AppCompatImageView imageTwoElevenThree, @NonNull ShapeableImageView avatarImageViewTwoEleven, @NonNull AppCompatImageView imageEighteenOne, @NonNull AppCompatImageView imageEighteenTwo, @NonNull AppCompatImageView imageEighteenThree, @NonNull ImageView gifImageViewTwoOf, @NonNull AppCompatImageView imageEighteenFour, @NonNull AppCompatImageView imageEighteenFive, @NonNull ShapeableImageView avatarImageViewEighteen, @NonNull AppCompatImageView imageNineteenOne, @NonNull AppCompatImageView imageNineteenTwo, @NonNull ImageView gifImageViewThreeOf, @NonNull AppCompatImageView imageNineteenThree, @NonNull AppCompatImageView imageNineteenFour, @NonNull AppCompatImageView imageNineteenFive, @NonNull ShapeableImageView avatarImageViewNineteen, @NonNull AppCompatImageView imageTwentyOne, @NonNull ImageView gifImageViewFourOf, @NonNull AppCompatImageView imageTwentyTwo, @NonNull AppCompatImageView imageTwentyThree, @NonNull NestedScrollView contentMainLayout, @NonNull RecyclerView recyclerViewTwoTwo, @NonNull RecyclerView recyclerViewOne, @NonNull RecyclerView recyclerViewTwoEleven, @NonNull TextView userTextTwelve, @NonNull TextView userTextTilteOne, @NonNull TextView userTextTilteTwo, @NonNull TextView userTextRankOne, @NonNull TextView userTextRankTwo, @NonNull TextView userTextRankThree, @NonNull AppCompatTextView userTextTwelve2, @NonNull TextView userTextTilteThree, @NonNull TextView userTextTilteFour, @NonNull TextView userTextRankFour, @NonNull TextView userTextTilteFive, @NonNull TextView userTextRankFive, @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.cardView2 = cardView2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.imageTwoElevenOne = imageTwoElevenOne;
    this.imageTwoElevenTwo = imageTwoElevenTwo;
    this.gifImageViewOneOf = gifImageViewOneOf;
    this.imageTwoElevenThree = imageTwoElevenThree;
    this.avatarImageViewTwoEleven = avatarImageViewTwoEleven;
    this.imageEighteenOne = imageEighteenOne;
    this.imageEighteenTwo = imageEighteenTwo;
    this.imageEighteenThree = imageEighteenThree;
    this.gifImageViewTwoOf = gifImageViewTwoOf;
    this.imageEighteenFour = imageEighteenFour;
    this.imageEighteenFive = imageEighteenFive;
    this.avatarImageViewEighteen = avatarImageViewEighteen;
    this.imageNineteenOne = imageNineteenOne;
    this.imageNineteenTwo = imageNineteenTwo;
    this.gifImageViewThreeOf = gifImageViewThreeOf;
    this.imageNineteenThree = imageNineteenThree;
    this.imageNineteenFour = imageNineteenFour;
    this.imageNineteenFive = imageNineteenFive;
    this.avatarImageViewNineteen = avatarImageViewNineteen;
    this.imageTwentyOne = imageTwentyOne;
    this.gifImageViewFourOf = gifImageViewFourOf;
    this.imageTwentyTwo = imageTwentyTwo;
    this.imageTwentyThree = imageTwentyThree;
    this.contentMainLayout = contentMainLayout;
    this.recyclerViewTwoTwo = recyclerViewTwoTwo;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwoEleven = recyclerViewTwoEleven;
    this.userTextTwelve = userTextTwelve;
    this.userTextTilteOne = userTextTilteOne;
    this.userTextTilteTwo = userTextTilteTwo;
    this.userTextRankOne = userTextRankOne;
    this.userTextRankTwo = userTextRankTwo;
    this.userTextRankThree = userTextRankThree;
    this.userTextTwelve2 = userTextTwelve2;
    this.userTextTilteThree = userTextTilteThree;
    this.userTextTilteFour = userTextTilteFour;
    this.userTextRankFour = userTextRankFour;
    this.userTextTilteFive = userTextTilteFive;
    this.userTextRankFive = userTextRankFive;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  /**
   * Returns the field set by the constructor. When the binding comes from bind, this is the very
   * view passed in, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Resolves every child by ID under view, one after another in nested ifs. A null result at any
   * step skips all later lookups and drops out to the throw at the end, and the binding is built
   * only once the last divider is found. view must itself be a ConstraintLayout because the return
   * line casts it, and each child must match its declared class because each lookup result is
   * cast.
   */
  @NonNull
  public static FragmentSpaceRankBinding bind(@NonNull View view) {
    // id is reassigned just before every lookup and never after it, so when the chain breaks it
    // still names the missing view. For example, if carouselView and cardView2 are found but
    // group3 is not, the nested ifs end with id equal to R.id.group3, and the exception names that
    // resource.
    int id = R.id.carouselView;
    // findChildViewById searches the views beneath view and returns null when none carries the ID.
    // The cast runs before the null check, which causes no problem because casting null always
    // succeeds.
    Banner carouselView = (Banner) ViewBindings.findChildViewById(view, id);
    if (carouselView != null) {
      id = R.id.cardView2;
      CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
      if (cardView != null) {
        id = R.id.group3;
        // The local names here lag the IDs: group holds R.id.group3, group2 holds group4, group3
        // holds group5 and group4 holds group6. The constructor call passes them in that order, so
        // each field still receives the view whose ID matches its name.
        Group group = (Group) ViewBindings.findChildViewById(view, id);
        if (group != null) {
          id = R.id.group4;
          Group group2 = (Group) ViewBindings.findChildViewById(view, id);
          if (group2 != null) {
            id = R.id.group5;
            Group group3 = (Group) ViewBindings.findChildViewById(view, id);
            if (group3 != null) {
              id = R.id.group6;
              Group group4 = (Group) ViewBindings.findChildViewById(view, id);
              if (group4 != null) {
                id = R.id.imageTwoElevenOne;
                // From here on, each local carries a View suffix to keep it apart from the field
                // of the same name. The constructor call below lists these locals in field order.
                AppCompatImageView imageTwoElevenOneView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (imageTwoElevenOneView != null) {
                  id = R.id.imageTwoElevenTwo;
                  AppCompatImageView imageTwoElevenTwoView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                  if (imageTwoElevenTwoView != null) {
                    id = R.id.gifImageViewOneOf;
                    // Cast to plain ImageView, matching the field type, so the layout may use any
                    // ImageView subclass here.
                    ImageView gifImageViewOneOfView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (gifImageViewOneOfView != null) {
                      id = R.id.imageTwoElevenThree;
                      AppCompatImageView imageTwoElevenThreeView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                      if (imageTwoElevenThreeView != null) {
                        id = R.id.avatarImageViewTwoEleven;
                        // A layout that declares an ordinary ImageView under this ID throws
                        // ClassCastException here. It does not get a null result and so never
                        // reaches the NullPointerException at the end.
                        ShapeableImageView avatarImageViewTwoElevenView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                        if (avatarImageViewTwoElevenView != null) {
                          id = R.id.imageEighteenOne;
                          AppCompatImageView imageEighteenOneView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                          if (imageEighteenOneView != null) {
                            id = R.id.imageEighteenTwo;
                            AppCompatImageView imageEighteenTwoView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (imageEighteenTwoView != null) {
                              id = R.id.imageEighteenThree;
                              AppCompatImageView imageEighteenThreeView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                              if (imageEighteenThreeView != null) {
                                id = R.id.gifImageViewTwoOf;
                                ImageView gifImageViewTwoOfView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (gifImageViewTwoOfView != null) {
                                  id = R.id.imageEighteenFour;
                                  AppCompatImageView imageEighteenFourView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                  if (imageEighteenFourView != null) {
                                    id = R.id.imageEighteenFive;
                                    AppCompatImageView imageEighteenFiveView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageEighteenFiveView != null) {
                                      id = R.id.avatarImageViewEighteen;
                                      ShapeableImageView avatarImageViewEighteenView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                      if (avatarImageViewEighteenView != null) {
                                        id = R.id.imageNineteenOne;
                                        AppCompatImageView imageNineteenOneView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageNineteenOneView != null) {
                                          id = R.id.imageNineteenTwo;
                                          AppCompatImageView imageNineteenTwoView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                          if (imageNineteenTwoView != null) {
                                            id = R.id.gifImageViewThreeOf;
                                            ImageView gifImageViewThreeOfView = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (gifImageViewThreeOfView != null) {
                                              id = R.id.imageNineteenThree;
                                              AppCompatImageView imageNineteenThreeView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                              if (imageNineteenThreeView != null) {
                                                id = R.id.imageNineteenFour;
                                                AppCompatImageView imageNineteenFourView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageNineteenFourView != null) {
                                                  id = R.id.imageNineteenFive;
                                                  AppCompatImageView imageNineteenFiveView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                  if (imageNineteenFiveView != null) {
                                                    id = R.id.avatarImageViewNineteen;
                                                    ShapeableImageView avatarImageViewNineteenView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                    if (avatarImageViewNineteenView != null) {
                                                      id = R.id.imageTwentyOne;
                                                      AppCompatImageView imageTwentyOneView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                      if (imageTwentyOneView != null) {
                                                        id = R.id.gifImageViewFourOf;
                                                        ImageView gifImageViewFourOfView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (gifImageViewFourOfView != null) {
                                                          id = R.id.imageTwentyTwo;
                                                          AppCompatImageView imageTwentyTwoView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                          if (imageTwentyTwoView != null) {
                                                            id = R.id.imageTwentyThree;
                                                            AppCompatImageView imageTwentyThreeView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imageTwentyThreeView != null) {
                                                              id = R.id.contentMainLayout;
                                                              NestedScrollView contentMainLayoutView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                              if (contentMainLayoutView != null) {
                                                                id = R.id.recyclerViewTwoTwo;
                                                                RecyclerView recyclerViewTwoTwoView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                if (recyclerViewTwoTwoView != null) {
                                                                  id = R.id.recyclerViewOne;
                                                                  RecyclerView recyclerViewOneView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                  if (recyclerViewOneView != null) {
                                                                    id = R.id.recyclerViewTwoEleven;
                                                                    RecyclerView recyclerViewTwoElevenView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                    if (recyclerViewTwoElevenView != null) {
                                                                      id = R.id.userTextTwelve;
                                                                      TextView userTextTwelveView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                      if (userTextTwelveView != null) {
                                                                        id = R.id.userTextTilteOne;
                                                                        TextView userTextTilteOneView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (userTextTilteOneView != null) {
                                                                          id = R.id.userTextTilteTwo;
                                                                          TextView userTextTilteTwoView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                          if (userTextTilteTwoView != null) {
                                                                            id = R.id.userTextRankOne;
                                                                            TextView userTextRankOneView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (userTextRankOneView != null) {
                                                                              id = R.id.userTextRankTwo;
                                                                              TextView userTextRankTwoView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                              if (userTextRankTwoView != null) {
                                                                                id = R.id.userTextRankThree;
                                                                                TextView userTextRankThreeView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (userTextRankThreeView != null) {
                                                                                  id = R.id.userTextTwelve2;
                                                                                  // This is the only AppCompatTextView cast; the other
                                                                                  // text lookups cast to TextView.
                                                                                  AppCompatTextView userTextTwelve2View = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                  if (userTextTwelve2View != null) {
                                                                                    id = R.id.userTextTilteThree;
                                                                                    TextView userTextTilteThreeView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (userTextTilteThreeView != null) {
                                                                                      id = R.id.userTextTilteFour;
                                                                                      TextView userTextTilteFourView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                      if (userTextTilteFourView != null) {
                                                                                        id = R.id.userTextRankFour;
                                                                                        TextView userTextRankFourView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (userTextRankFourView != null) {
                                                                                          id = R.id.userTextTilteFive;
                                                                                          TextView userTextTilteFiveView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                          if (userTextTilteFiveView != null) {
                                                                                            id = R.id.userTextRankFive;
                                                                                            TextView userTextRankFiveView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (userTextRankFiveView != null) {
                                                                                              id = R.id.dividerOne;
                                                                                              // Divider lookups skip the cast, since their field
                                                                                              // type is View.
                                                                                              View dividerOneView = ViewBindings.findChildViewById(view, id);
                                                                                              if (dividerOneView != null) {
                                                                                                id = R.id.dividerTwo;
                                                                                                View dividerTwoView = ViewBindings.findChildViewById(view, id);
                                                                                                if (dividerTwoView != null) {
                                                                                                  id = R.id.dividerThree;
                                                                                                  View dividerThreeView = ViewBindings.findChildViewById(view, id);
                                                                                                  if (dividerThreeView != null) {
                                                                                                    // Reached only after every lookup returned non-null.
                                                                                                    // The root cast still throws ClassCastException when
                                                                                                    // view is some other class, even though every child
                                                                                                    // was found.
                                                                                                    return new FragmentSpaceRankBinding((ConstraintLayout) view, carouselView, cardView, group, group2, group3, group4, imageTwoElevenOneView, imageTwoElevenTwoView, gifImageViewOneOfView, imageTwoElevenThreeView, avatarImageViewTwoElevenView, imageEighteenOneView, imageEighteenTwoView, imageEighteenThreeView, gifImageViewTwoOfView, imageEighteenFourView, imageEighteenFiveView, avatarImageViewEighteenView, imageNineteenOneView, imageNineteenTwoView, gifImageViewThreeOfView, imageNineteenThreeView, imageNineteenFourView, imageNineteenFiveView, avatarImageViewNineteenView, imageTwentyOneView, gifImageViewFourOfView, imageTwentyTwoView, imageTwentyThreeView, contentMainLayoutView, recyclerViewTwoTwoView, recyclerViewOneView, recyclerViewTwoElevenView, userTextTwelveView, userTextTilteOneView, userTextTilteTwoView, userTextRankOneView, userTextRankTwoView, userTextRankThreeView, userTextTwelve2View, userTextTilteThreeView, userTextTilteFourView, userTextRankFourView, userTextTilteFiveView, userTextRankFiveView, dividerOneView, dividerTwoView, dividerThreeView);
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
    // Reached when any lookup returned null. id holds that view's ID, and getResourceName turns it
    // into its package:type/entry form for the message. Throwing instead of returning null means
    // callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout_ attributes
   * from the XML are not turned into LayoutParams, so the caller must supply params when it adds
   * the view.
   */
  @NonNull
  public static FragmentSpaceRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams suited to that container. If
   * attachToParent is true, parent must be non-null, because the code calls addView on it.
   */
  @NonNull
  public static FragmentSpaceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag, so the inflater uses parent only to build layout params.
    // Attaching is done by hand below, which keeps the returned root equal to the layout's own
    // root; inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_space_rank, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws, the unbound root is already
      // a child of parent.
      parent.addView(root);
    }
    // A layout missing any required ID fails here with the NullPointerException from bind.
    return bind(root);
  }
}
