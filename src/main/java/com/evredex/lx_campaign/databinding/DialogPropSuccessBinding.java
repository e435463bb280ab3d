/*
 * Wraps the prop success dialog layout, whose ConstraintLayout root holds eight child views: six
 * ImageViews, one TextView and one plain View. inflate creates the layout and passes it to bind.
 * bind looks the views up by ID in field order and returns a binding only when all eight are
 * found. Otherwise it throws with the resource name of the first ID that was missing.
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
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

public final class DialogPropSuccessBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 卡牌背面
   */
  @NonNull
  public final ImageView backCover;

  /**
   * 卡牌正面
   */
  @NonNull
  public final ImageView frontCover;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivCloseProp;

  /**
   * 道具图片
   */
  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivSureShare;

  @NonNull
  public final ImageView ivTitleProp;

  /**
   * 道具名称
   */
  @NonNull
  public final TextView tvPropName;

  /**
   * 卡牌背面展示
   */
  @NonNull
  public final View viewPropBack;

  /**
   * Private; reached only from bind once all eight views are found.
   */
  private DialogPropSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCover, @NonNull ImageView frontCover,
      @NonNull ImageView ivCloseProp, @NonNull ImageView ivProp, @NonNull ImageView ivSureShare,
      @NonNull ImageView ivTitleProp, @NonNull TextView tvPropName, @NonNull View viewPropBack) {
    this.rootView = rootView;
    this.backCover = backCover;
    this.frontCover = frontCover;
    this.ivCloseProp = ivCloseProp;
    this.ivProp = ivProp;
    this.ivSureShare = ivSureShare;
    this.ivTitleProp = ivTitleProp;
    this.tvPropName = tvPropName;
    this.viewPropBack = viewPropBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the attach below needs a non-null parent, and
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_prop_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order with id set first. If frontCover and tvPropName were both absent,
    // the break after the second lookup leaves id as R.id.frontCover, and tvPropName is never
    // searched for.
    missingId: {
      id = R.id.backCover;
      ImageView backCover = rootView.findViewById(id);
      if (backCover == null) {
        break missingId;
      }

      id = R.id.frontCover;
      ImageView frontCover = rootView.findViewById(id);
      if (frontCover == null) {
        break missingId;
      }

      id = R.id.ivCloseProp;
      ImageView ivCloseProp = rootView.findViewById(id);
      if (ivCloseProp == null) {
        break missingId;
      }

      id = R.id.ivProp;
      ImageView ivProp = rootView.findViewById(id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ivSureShare;
      ImageView ivSureShare = rootView.findViewById(id);
      if (ivSureShare == null) {
        break missingId;
      }

      id = R.id.ivTitleProp;
      ImageView ivTitleProp = rootView.findViewById(id);
      if (ivTitleProp == null) {
        break missingId;
      }

      id = R.id.tvPropName;
      TextView tvPropName = rootView.findViewById(id);
      if (tvPropName == null) {
        break missingId;
      }

      id = R.id.viewPropBack;
      // Found as a plain View, so a view of any type with this ID passes the lookup.
      View viewPropBack = rootView.findViewById(id);
      if (viewPropBack == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new DialogPropSuccessBinding((ConstraintLayout) rootView, backCover, frontCover,
          ivCloseProp, ivProp, ivSureShare, ivTitleProp, tvPropName, viewPropBack);
    }
    // Only reached by a break, so the message names the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
