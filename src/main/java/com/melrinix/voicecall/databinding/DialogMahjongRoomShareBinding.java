/*
 * Binds the share dialog layout: inflateAndAttach inflates it, optionally adds it to a parent, and
 * passes the root to bind. bind fetches fourteen required child views one by one, nested so each
 * lookup runs only if all earlier ones succeeded. On the first missing view, bind throws a
 * NullPointerException carrying that view's resource name. Otherwise the constructor stores the
 * root, the fourteen views and a second reference to the avatar view. inflate is the same path
 * with no parent.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMahjongRoomShareBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ShapeableImageView avatarImage;
   @NonNull
   public final AppCompatImageView wechatIcon;
   @NonNull
   public final AppCompatImageView qqIcon;
   @NonNull
   public final AppCompatImageView weiboIcon;
   @NonNull
   public final ShapeableImageView posterImage;
   @NonNull
   public final AppCompatImageView copyIcon;
   @NonNull
   public final AppCompatImageView saveIcon;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView descriptionText;
   @NonNull
   public final ShapeableImageView qrCodeImage;
   @NonNull
   public final View divider1;
   @NonNull
   public final View divider2;
   @NonNull
   public final View divider3;
   @NonNull
   public final View divider4;
   /** The avatarImage view, under the name MahjongRoomShareDialog gives it. */
   @NonNull
   public final ShapeableImageView ivLayoutAvatar;


   /**
    * Stores references without checking them; bind is the path that guarantees each one is
    * non-null before calling this.
    */
   public DialogMahjongRoomShareBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImage, @NonNull AppCompatImageView wechatIcon, @NonNull AppCompatImageView qqIcon, @NonNull AppCompatImageView weiboIcon, @NonNull ShapeableImageView posterImage, @NonNull AppCompatImageView copyIcon, @NonNull AppCompatImageView saveIcon, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull ShapeableImageView qrCodeImage, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4) {
      this.rootView = rootView;
      this.avatarImage = avatarImage;
      this.wechatIcon = wechatIcon;
      this.qqIcon = qqIcon;
      this.weiboIcon = weiboIcon;
      this.posterImage = posterImage;
      this.copyIcon = copyIcon;
      this.saveIcon = saveIcon;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.qrCodeImage = qrCodeImage;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.divider4 = divider4;
      // Both fields point to the same ShapeableImageView, so nothing has to be kept in sync
      // between them.
      this.ivLayoutAvatar = avatarImage;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogMahjongRoomShareBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, if any, only supplies layout params here; the view is added below only when
      // attachToParent is true, which then needs a non-null parent.
      View root = inflater.inflate(AppResources.LayoutRes.dialogMahjongRoomShare, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogMahjongRoomShareBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup, so at the throw below it names the first view that
      // came back null; e.g. a layout without the qqIcon view reports the qqIcon id and skips
      // every later lookup.
      int id = AppResources.DrawableRes.avatarImage;
      // Each cast assumes the layout declares that view class; a different class under the same id
      // throws ClassCastException.
      ShapeableImageView avatarImage = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
      if (avatarImage != null) {
         id = AppResources.DrawableRes.wechatIcon;
         AppCompatImageView wechatIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
         if (wechatIcon != null) {
            id = AppResources.DrawableRes.qqIcon;
            AppCompatImageView qqIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (qqIcon != null) {
               // The weiboIcon field is filled from the imageFirst id, the same id
               // DialogMahjongFriendBinding uses for imageViewFirst.
               id = AppResources.DrawableRes.imageFirst;
               AppCompatImageView weiboIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
               if (weiboIcon != null) {
                  id = AppResources.DrawableRes.posterImage;
                  ShapeableImageView posterImage = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
                  if (posterImage != null) {
                     id = AppResources.DrawableRes.copyIcon;
                     AppCompatImageView copyIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                     if (copyIcon != null) {
                        // Likewise, saveIcon is read from the imageSecond id.
                        id = AppResources.DrawableRes.imageSecond;
                        AppCompatImageView saveIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                        if (saveIcon != null) {
                           // The title comes from the shareTitleText id, not the titleText id that
                           // DialogMahjongFriendBinding reads.
                           id = AppResources.DrawableRes.shareTitleText;
                           TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (titleText != null) {
                              id = AppResources.DrawableRes.descriptionText;
                              TextView descriptionText = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (descriptionText != null) {
                                 id = AppResources.DrawableRes.qrCodeImage;
                                 ShapeableImageView qrCodeImage = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
                                 if (qrCodeImage != null) {
                                    // The four dividers are typed as plain View, so any view class
                                    // found under these ids passes without a cast.
                                    id = AppResources.DrawableRes.divider1;
                                    View divider1 = ViewBindings.findChildViewById(rootView, id);
                                    if (divider1 != null) {
                                       id = AppResources.DrawableRes.divider2;
                                       View divider2 = ViewBindings.findChildViewById(rootView, id);
                                       if (divider2 != null) {
                                          id = AppResources.DrawableRes.divider3;
                                          View divider3 = ViewBindings.findChildViewById(rootView, id);
                                          if (divider3 != null) {
                                             id = AppResources.DrawableRes.divider4;
                                             View divider4 = ViewBindings.findChildViewById(rootView, id);
                                             if (divider4 != null) {
                                                // Reached only when all fourteen lookups succeeded;
                                                // the root cast throws ClassCastException if the
                                                // layout's root is not a ConstraintLayout.
                                                return new DialogMahjongRoomShareBinding((ConstraintLayout)rootView, avatarImage, wechatIcon, qqIcon, weiboIcon, posterImage, copyIcon, saveIcon, titleText, descriptionText, qrCodeImage, divider1, divider2, divider3, divider4);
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

      // getResourceName turns the failing id into its package:type/entry name for the message; it
      // throws Resources.NotFoundException if the id cannot be resolved.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogMahjongRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
      // For callers with no parent: the layout is inflated detached, and the root's XML layout
      // params are not generated.
      return inflateAndAttach(inflater, null, false);
   }
}
