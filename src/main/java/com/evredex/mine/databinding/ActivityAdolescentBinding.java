/*
 * Inflates the activity_adolescent layout, whose root is a ConstraintLayout, and binds six of its
 * views into one object. One of them, the view at R.id.toolbar, is held as a nested
 * CommonTitleBinding. inflate builds the tree and passes it to bind, which checks the ids in
 * declared order and throws as soon as one is missing.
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

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.mine.R;

public final class ActivityAdolescentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final ImageView ivBackShadow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested binding rather than a view; code reaches the title layout through the members of that
   * object.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  private ActivityAdolescentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOperation, @NonNull ImageView ivBackShadow, @NonNull ImageView ivIcon,
      @NonNull CommonTitleBinding toolbar, @NonNull TextView tvContent,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.ivBackShadow = ivBackShadow;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, and the
    // parent serves only for layout params. A true attachToParent adds the view afterwards, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adolescent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For instance, if btnOperation and ivBackShadow exist but ivIcon does not, id is R.id.ivIcon
    // when the break runs. The toolbar, tvContent and tvStatus lookups are then skipped, and the
    // exception below names ivIcon.
    missingId: {
      id = R.id.btnOperation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.ivBackShadow;
      ImageView ivBackShadow = rootView.findViewById(id);
      if (ivBackShadow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a tree whose top view is of
      // that type.
      return new ActivityAdolescentBinding((ConstraintLayout) rootView, btnOperation, ivBackShadow,
          ivIcon, binding_toolbar, tvContent, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
