/*
 * Binds the seven required views of an item_my_skin layout, including a ConstraintLayout Group,
 * two plain image views, two rounded image views and two text views. The inflate overloads differ
 * only in whether a parent is supplied. Both inflate the layout and, when asked, attach it by
 * hand, then call bind. bind resolves the views one at a time and builds the binding only after
 * the seventh lookup succeeds. Otherwise it throws NullPointerException carrying the resource name
 * of the missing id.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_find.R;

public final class ItemMySkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpLock;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSkinFrame;

  @NonNull
  public final RoundedImageView rivMask;

  @NonNull
  public final RoundedImageView rivSkin;

  @NonNull
  public final TextView tvIdentifyNum;

  @NonNull
  public final TextView tvNoLockText;

  private ItemMySkinBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpLock,
      @NonNull ImageView ivLock, @NonNull ImageView ivSkinFrame,
      @NonNull RoundedImageView rivMask, @NonNull RoundedImageView rivSkin,
      @NonNull TextView tvIdentifyNum, @NonNull TextView tvNoLockText) {
    this.rootView = rootView;
    this.gpLock = gpLock;
    this.ivLock = ivLock;
    this.ivSkinFrame = ivSkinFrame;
    this.rivMask = rivMask;
    this.rivSkin = rivSkin;
    this.tvIdentifyNum = tvIdentifyNum;
    this.tvNoLockText = tvNoLockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySkinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source for layout params here; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_my_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySkinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.gpLock;
      // gpLock is a Group, a View subclass, so it is found by id like any other child and must be
      // present for bind to succeed.
      Group gpLock = rootView.findViewById(id);
      if (gpLock == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivSkinFrame;
      ImageView ivSkinFrame = rootView.findViewById(id);
      if (ivSkinFrame == null) {
        break missingId;
      }

      id = R.id.rivMask;
      RoundedImageView rivMask = rootView.findViewById(id);
      if (rivMask == null) {
        break missingId;
      }

      id = R.id.rivSkin;
      RoundedImageView rivSkin = rootView.findViewById(id);
      if (rivSkin == null) {
        break missingId;
      }

      id = R.id.tvIdentifyNum;
      TextView tvIdentifyNum = rootView.findViewById(id);
      if (tvIdentifyNum == null) {
        break missingId;
      }

      id = R.id.tvNoLockText;
      TextView tvNoLockText = rootView.findViewById(id);
      if (tvNoLockText == null) {
        break missingId;
      }

      // All seven lookups returned non-null before this point, so every field of the new binding
      // is set; the root cast fails if the layout's root is not a ConstraintLayout.
      return new ItemMySkinBinding((ConstraintLayout) rootView, gpLock, ivLock, ivSkinFrame, rivMask,
          rivSkin, tvIdentifyNum, tvNoLockText);
    }
    // With gpLock and ivLock present but ivSkinFrame absent, id is R.id.ivSkinFrame here and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
