/*
 * Binds one item_edit_skill layout whose root is a LinearLayout, unlike the ConstraintLayout roots
 * of the other item bindings here. It exposes one ImageView and seven TextViews as final fields.
 * Either inflate overload builds the tree and calls bind, which resolves the eight ids in order
 * and constructs the binding only when every one is found. A missing id ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ItemEditSkillBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot returns a LinearLayout and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvStrSkillDes;

  @NonNull
  public final TextView tvTextCategory;

  @NonNull
  public final TextView tvTextSkillName;

  /**
   * Only bind calls this, after confirming that each view is non-null; the argument order follows
   * the field order.
   */
  private ItemEditSkillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkillOpen,
      @NonNull TextView tvSkillCategory, @NonNull TextView tvSkillClient,
      @NonNull TextView tvSkillDes, @NonNull TextView tvSkillName,
      @NonNull TextView tvStrSkillDes, @NonNull TextView tvTextCategory,
      @NonNull TextView tvTextSkillName) {
    this.rootView = rootView;
    this.ivSkillOpen = ivSkillOpen;
    this.tvSkillCategory = tvSkillCategory;
    this.tvSkillClient = tvSkillClient;
    this.tvSkillDes = tvSkillDes;
    this.tvSkillName = tvSkillName;
    this.tvStrSkillDes = tvStrSkillDes;
    this.tvTextCategory = tvTextCategory;
    this.tvTextSkillName = tvTextSkillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached only by the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSkillBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one labelled block, so there is a single exit path that builds the
    // error message.
    missingId: {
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

      id = R.id.tvStrSkillDes;
      TextView tvStrSkillDes = rootView.findViewById(id);
      if (tvStrSkillDes == null) {
        break missingId;
      }

      id = R.id.tvTextCategory;
      TextView tvTextCategory = rootView.findViewById(id);
      if (tvTextCategory == null) {
        break missingId;
      }

      id = R.id.tvTextSkillName;
      TextView tvTextSkillName = rootView.findViewById(id);
      if (tvTextSkillName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is changed to
      // another class without updating this binding.
      return new ItemEditSkillBinding((LinearLayout) rootView, ivSkillOpen, tvSkillCategory,
          tvSkillClient, tvSkillDes, tvSkillName, tvStrSkillDes, tvTextCategory, tvTextSkillName);
    }
    // For example, if tvSkillDes is absent, the first three lookups pass, id equals
    // R.id.tvSkillDes, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
