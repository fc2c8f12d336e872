package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the fifteen views of the room-share dialog layout. Each field is set once in the
 * constructor and never reassigned.
 */
public final class DialogMahjongRoomShareBinding implements b_2 {
   @p0_2
   public final ConstraintLayout rootView;
   @p0_2
   public final ShapeableImageView avatarImage;
   @p0_2
   public final AppCompatImageView wechatIcon;
   @p0_2
   public final AppCompatImageView qqIcon;
   @p0_2
   public final AppCompatImageView weiboIcon;
   @p0_2
   public final ShapeableImageView posterImage;
   @p0_2
   public final AppCompatImageView copyIcon;
   @p0_2
   public final AppCompatImageView saveIcon;
   @p0_2
   public final TextView titleText;
   @p0_2
   public final TextView descriptionText;
   @p0_2
   public final ShapeableImageView qrCodeImage;
   @p0_2
   public final View divider1;
   @p0_2
   public final View divider2;
   @p0_2
   public final View divider3;
   @p0_2
   public final View divider4;

   public DialogMahjongRoomShareBinding(@p0_2 ConstraintLayout rootView, @p0_2 ShapeableImageView avatarImage, @p0_2 AppCompatImageView wechatIcon, @p0_2 AppCompatImageView qqIcon, @p0_2 AppCompatImageView weiboIcon, @p0_2 ShapeableImageView posterImage, @p0_2 AppCompatImageView copyIcon, @p0_2 AppCompatImageView saveIcon, @p0_2 TextView titleText, @p0_2 TextView descriptionText, @p0_2 ShapeableImageView qrCodeImage, @p0_2 View divider1, @p0_2 View divider2, @p0_2 View divider3, @p0_2 View divider4) {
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
   }

   @Override
   @p0_2
   public ConstraintLayout i() {
      return this.rootView;
   }

   @p0_2
   public static DialogMahjongRoomShareBinding inflateAndAttach(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(AppResources.LayoutRes.dialogMahjongRoomShare, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @p0_2
   public static DialogMahjongRoomShareBinding bind(@p0_2 View rootView) {
      // Eleven typed views, then four dividers, are checked in this exact order. The first null
      // result ends the whole chain. At that point id still holds the id of the view that was
      // missing, so the exception names the first absent view, not every missing view.
      int id = AppResources.DrawableRes.avatarImage;
      ShapeableImageView avatarImage = (ShapeableImageView)c_2.a(rootView, id);
      if (avatarImage != null) {
         id = AppResources.DrawableRes.wechatIcon;
         AppCompatImageView wechatIcon = (AppCompatImageView)c_2.a(rootView, id);
         if (wechatIcon != null) {
            id = AppResources.DrawableRes.qqIcon;
            AppCompatImageView qqIcon = (AppCompatImageView)c_2.a(rootView, id);
            if (qqIcon != null) {
               id = AppResources.DrawableRes.imageFirst;
               AppCompatImageView weiboIcon = (AppCompatImageView)c_2.a(rootView, id);
               if (weiboIcon != null) {
                  id = AppResources.DrawableRes.posterImage;
                  ShapeableImageView posterImage = (ShapeableImageView)c_2.a(rootView, id);
                  if (posterImage != null) {
                     id = AppResources.DrawableRes.copyIcon;
                     AppCompatImageView copyIcon = (AppCompatImageView)c_2.a(rootView, id);
                     if (copyIcon != null) {
                        id = AppResources.DrawableRes.imageSecond;
                        AppCompatImageView saveIcon = (AppCompatImageView)c_2.a(rootView, id);
                        if (saveIcon != null) {
                           id = AppResources.DrawableRes.shareTitleText;
                           TextView titleText = (TextView)c_2.a(rootView, id);
                           if (titleText != null) {
                              id = AppResources.DrawableRes.descriptionText;
                              TextView descriptionText = (TextView)c_2.a(rootView, id);
                              if (descriptionText != null) {
                                 id = AppResources.DrawableRes.qrCodeImage;
                                 ShapeableImageView qrCodeImage = (ShapeableImageView)c_2.a(rootView, id);
                                 if (qrCodeImage != null) {
                                    id = AppResources.DrawableRes.divider1;
                                    // The dividers are kept as plain View fields, so any view type
                                    // placed under these ids is accepted without a cast.
                                    View divider1 = c_2.a(rootView, id);
                                    if (divider1 != null) {
                                       id = AppResources.DrawableRes.divider2;
                                       View divider2 = c_2.a(rootView, id);
                                       if (divider2 != null) {
                                          id = AppResources.DrawableRes.divider3;
                                          View divider3 = c_2.a(rootView, id);
                                          if (divider3 != null) {
                                             id = AppResources.DrawableRes.divider4;
                                             View divider4 = c_2.a(rootView, id);
                                             if (divider4 != null) {
                                                // Throws ClassCastException if the inflated root is
                                                // not a ConstraintLayout, even when every child view
                                                // was found.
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

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @p0_2
   public static DialogMahjongRoomShareBinding inflate(@p0_2 LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout params from the layout file are not applied
      // until it is added somewhere.
      return inflateAndAttach(inflater, null, false);
   }
}
