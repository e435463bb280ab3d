/*
 * Wraps the item_clue layout, which has a ConstraintLayout root, and holds six of its children,
 * among them the Group gpLock, as public final fields. The inflate overloads create the tree from
 * the layout resource and pass its root to bind. bind searches that root for the six ids in field
 * order. The fields are non-null because the constructor runs only once every lookup has
 * succeeded.
 */
package com.evredex.lx_campaign.databinding;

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
import com.evredex.lx_campaign.R;

public final class ItemClueBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpLock;

  @NonNull
  public final RoundedImageView ivLockBg;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final TextView tvClueContent;

  @NonNull
  public final TextView tvUnLockNum;

  @NonNull
  public final TextView tvUnLockNumText;

  private ItemClueBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpLock,
      @NonNull RoundedImageView ivLockBg, @NonNull ImageView ivProp,
      @NonNull TextView tvClueContent, @NonNull TextView tvUnLockNum,
      @NonNull TextView tvUnLockNumText) {
    this.rootView = rootView;
    this.gpLock = gpLock;
    this.ivLockBg = ivLockBg;
    this.ivProp = ivProp;
    this.tvClueContent = tvClueContent;
    this.tvUnLockNum = tvUnLockNum;
    this.tvUnLockNumText = tvUnLockNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not turned into layout params; those come
    // from whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.gpLock;
      // findViewById searches rootView and its descendants; because the result is assigned to a
      // Group, a view with this id of another type would throw ClassCastException rather than
      // break out.
      Group gpLock = rootView.findViewById(id);
      if (gpLock == null) {
        break missingId;
      }

      id = R.id.ivLockBg;
      RoundedImageView ivLockBg = rootView.findViewById(id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.ivProp;
      ImageView ivProp = rootView.findViewById(id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.tvClueContent;
      TextView tvClueContent = rootView.findViewById(id);
      if (tvClueContent == null) {
        break missingId;
      }

      id = R.id.tvUnLockNum;
      TextView tvUnLockNum = rootView.findViewById(id);
      if (tvUnLockNum == null) {
        break missingId;
      }

      id = R.id.tvUnLockNumText;
      TextView tvUnLockNumText = rootView.findViewById(id);
      if (tvUnLockNumText == null) {
        break missingId;
      }

      return new ItemClueBinding((ConstraintLayout) rootView, gpLock, ivLockBg, ivProp,
          tvClueContent, tvUnLockNum, tvUnLockNumText);
    }
    // Reached only through a break, so id is the first missing view in lookup order; for example,
    // if gpLock, ivLockBg and ivProp exist but tvClueContent does not, id is R.id.tvClueContent
    // and the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
