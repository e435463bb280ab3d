/*
 * Gives typed access to the views of the item_virtual_skill layout, whose root is a LinearLayout
 * holding one FrameLayout, one ImageView and seven TextViews. Callers create it through inflate,
 * which delegates to bind, or call bind directly on a view already inflated from the same layout.
 * bind checks each child in declaration order and throws a NullPointerException naming the first
 * absent one, so a built instance never has a null field.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ItemVirtualSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final ImageView ivSkillOpen;

  @NonNull
  public final TextView tvSkillCategory;

  @NonNull
  public final TextView tvSkillClient;

  @NonNull
  public final TextView tvSkillDes;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTextCategory;

  @NonNull
  public final TextView tvTextSkillDes;

  @NonNull
  public final TextView tvTextSkillName;

  private ItemVirtualSkillBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flState,
      @NonNull ImageView ivSkillOpen, @NonNull TextView tvSkillCategory,
      @NonNull TextView tvSkillClient, @NonNull TextView tvSkillDes, @NonNull TextView tvSkillName,
      @NonNull TextView tvTextCategory, @NonNull TextView tvTextSkillDes,
      @NonNull TextView tvTextSkillName) {
    this.rootView = rootView;
    this.flState = flState;
    this.ivSkillOpen = ivSkillOpen;
    this.tvSkillCategory = tvSkillCategory;
    this.tvSkillClient = tvSkillClient;
    this.tvSkillDes = tvSkillDes;
    this.tvSkillName = tvSkillName;
    this.tvTextCategory = tvTextCategory;
    this.tvTextSkillDes = tvTextSkillDes;
    this.tvTextSkillName = tvTextSkillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: nothing is attached, and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_virtual_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualSkillBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; if the block is left by a break, this is the value
    // reported.
    int id;
    // Nine lookups run in a fixed order, and the first that returns null skips the rest. For
    // example, a layout missing both tvSkillDes and tvSkillName reports tvSkillDes, because it is
    // checked first.
    missingId: {
      id = R.id.flState;
      FrameLayout flState = rootView.findViewById(id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.ivSkillOpen;
      ImageView ivSkillOpen = rootView.findViewById(id);
      if (ivSkillOpen == null) {
        break missingId;
      }

      id = R.id.tvSkillCategory;
      TextView tvSkillCategory = rootView.findViewById(id);
      if (tvSkillCategory == null) {
        break missingId;
      }

      id = R.id.tvSkillClient;
      TextView tvSkillClient = rootView.findViewById(id);
      if (tvSkillClient == null) {
        break missingId;
      }

      id = R.id.tvSkillDes;
      TextView tvSkillDes = rootView.findViewById(id);
      if (tvSkillDes == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvTextCategory;
      TextView tvTextCategory = rootView.findViewById(id);
      if (tvTextCategory == null) {
        break missingId;
      }

      id = R.id.tvTextSkillDes;
      TextView tvTextSkillDes = rootView.findViewById(id);
      if (tvTextSkillDes == null) {
        break missingId;
      }

      id = R.id.tvTextSkillName;
      TextView tvTextSkillName = rootView.findViewById(id);
      if (tvTextSkillName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
      // throws ClassCastException here, after all children were found.
      return new ItemVirtualSkillBinding((LinearLayout) rootView, flState, ivSkillOpen,
          tvSkillCategory, tvSkillClient, tvSkillDes, tvSkillName, tvTextCategory, tvTextSkillDes,
          tvTextSkillName);
    }
    // getResourceName yields the package-qualified name in package:type/entry form, which is
    // clearer in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
