/*
 * Binds the item_user_bag layout to typed fields under a ConstraintLayout root: a CircleImageView
 * from the common library, three ImageView children and two TextView children. Instances come only
 * from bind, called directly or through inflate. bind checks the six ids in declaration order and
 * throws on the first absent one, so every field of a built object refers to a view in the same
 * tree.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.circlehead.CircleImageView;
import com.evredex.mine.R;

public final class ItemUserBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with this id must be a CircleImageView or a subclass of it. Otherwise the
   * assignment in bind throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final CircleImageView bgPropCover;

  @NonNull
  public final ImageView ivLeftStart;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivRightStart;

  @NonNull
  public final TextView tvPropName;

  @NonNull
  public final TextView tvPropNum;

  private ItemUserBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView bgPropCover, @NonNull ImageView ivLeftStart,
      @NonNull ImageView ivProp, @NonNull ImageView ivRightStart, @NonNull TextView tvPropName,
      @NonNull TextView tvPropNum) {
    this.rootView = rootView;
    this.bgPropCover = bgPropCover;
    this.ivLeftStart = ivLeftStart;
    this.ivProp = ivProp;
    this.ivRightStart = ivRightStart;
    this.tvPropName = tvPropName;
    this.tvPropNum = tvPropNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root receives no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item's own root, which bind
    // requires. The parent, when given, only provides layout params until addView below.
    View root = inflater.inflate(R.layout.item_user_bag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that the code after this block can name whichever
    // view was missing. For example, if tvPropName is absent, the break happens with id equal to
    // R.id.tvPropName.
    missingId: {
      id = R.id.bgPropCover;
      CircleImageView bgPropCover = rootView.findViewById(id);
      if (bgPropCover == null) {
        break missingId;
      }

      id = R.id.ivLeftStart;
      ImageView ivLeftStart = rootView.findViewById(id);
      if (ivLeftStart == null) {
        break missingId;
      }

      id = R.id.ivProp;
      ImageView ivProp = rootView.findViewById(id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ivRightStart;
      ImageView ivRightStart = rootView.findViewById(id);
      if (ivRightStart == null) {
        break missingId;
      }

      id = R.id.tvPropName;
      TextView tvPropName = rootView.findViewById(id);
      if (tvPropName == null) {
        break missingId;
      }

      id = R.id.tvPropNum;
      TextView tvPropNum = rootView.findViewById(id);
      if (tvPropNum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ItemUserBagBinding((ConstraintLayout) rootView, bgPropCover, ivLeftStart, ivProp,
          ivRightStart, tvPropName, tvPropNum);
    }
    // getResourceName yields the package:type/entry form of the missing id, and that name becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
