/*
 * Binds the item_activity_page layout, exposing five required child views as final fields under a
 * ConstraintLayout root: a constraint Group, an ImageView, two RoundedImageView instances and a
 * TextView. inflate creates the tree and passes it to bind, and bind can also be applied to a tree
 * inflated elsewhere. bind either finds every view or throws, so the private constructor only
 * receives non-null views.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.mine.R;

public final class ItemActivityPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpEnd;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final RoundedImageView rivAct;

  @NonNull
  public final RoundedImageView rivEnd;

  @NonNull
  public final TextView tvEndTip;

  private ItemActivityPageBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpEnd,
      @NonNull ImageView ivNewTag, @NonNull RoundedImageView rivAct,
      @NonNull RoundedImageView rivEnd, @NonNull TextView tvEndTip) {
    this.rootView = rootView;
    this.gpEnd = gpEnd;
    this.ivNewTag = ivNewTag;
    this.rivAct = rivAct;
    this.rivEnd = rivEnd;
    this.tvEndTip = tvEndTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, while a
    // non-null parent still supplies layout params. A null parent combined with attachToParent set
    // to true fails at addView.
    View root = inflater.inflate(R.layout.item_activity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id. For
    // example, a missing rivEnd leaves id equal to R.id.rivEnd, and the message below then ends in
    // id/rivEnd.
    missingId: {
      id = R.id.gpEnd;
      Group gpEnd = rootView.findViewById(id);
      if (gpEnd == null) {
        break missingId;
      }

      id = R.id.ivNewTag;
      ImageView ivNewTag = rootView.findViewById(id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.rivAct;
      RoundedImageView rivAct = rootView.findViewById(id);
      if (rivAct == null) {
        break missingId;
      }

      id = R.id.rivEnd;
      RoundedImageView rivEnd = rootView.findViewById(id);
      if (rivEnd == null) {
        break missingId;
      }

      id = R.id.tvEndTip;
      TextView tvEndTip = rootView.findViewById(id);
      if (tvEndTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemActivityPageBinding((ConstraintLayout) rootView, gpEnd, ivNewTag, rivAct,
          rivEnd, tvEndTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
