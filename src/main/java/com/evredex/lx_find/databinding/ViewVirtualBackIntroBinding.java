/*
 * Binds the three child views of the view_virtual_back_intro layout, an arrow image and two text
 * views, to typed final fields under a ConstraintLayout root. Both inflate overloads funnel into
 * bind, which looks up each view by ID and either builds the holder or throws naming the first ID
 * it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ViewVirtualBackIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvTags;

  private ViewVirtualBackIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideArrow, @NonNull TextView tvBackground, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.ivGuideArrow = ivGuideArrow;
    this.tvBackground = tvBackground;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVirtualBackIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVirtualBackIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is left
    // to the explicit addView below, so bind always receives the inflated layout root itself and
    // not the parent.
    View root = inflater.inflate(R.layout.view_virtual_back_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVirtualBackIntroBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so breaking out of this block leaves it holding
    // exactly the first ID that was not found, and the checks run in a fixed order.
    missingId: {
      id = R.id.ivGuideArrow;
      ImageView ivGuideArrow = rootView.findViewById(id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though all three children were found.
      return new ViewVirtualBackIntroBinding((ConstraintLayout) rootView, ivGuideArrow,
          tvBackground, tvTags);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form so the
    // exception message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
