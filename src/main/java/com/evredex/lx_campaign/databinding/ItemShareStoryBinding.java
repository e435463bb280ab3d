/*
 * Wraps the item_share_story layout, which has a ConstraintLayout root and four children: the
 * ivRole and ivShareBack images and the tvMoreRole and tvRoleName texts. Both inflate overloads
 * finish in bind, which is also the entry point for a tree inflated elsewhere. bind finds each id
 * in field order and stops at the first missing one; otherwise it builds the holder, whose fields
 * are all final.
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

public final class ItemShareStoryBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivShareBack;

  @NonNull
  public final TextView tvMoreRole;

  @NonNull
  public final TextView tvRoleName;

  private ItemShareStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRole,
      @NonNull ImageView ivShareBack, @NonNull TextView tvMoreRole,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivRole = ivRole;
    this.ivShareBack = ivShareBack;
    this.tvMoreRole = tvMoreRole;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_share_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareStoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivRole;
      ImageView ivRole = rootView.findViewById(id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.ivShareBack;
      ImageView ivShareBack = rootView.findViewById(id);
      if (ivShareBack == null) {
        break missingId;
      }

      id = R.id.tvMoreRole;
      TextView tvMoreRole = rootView.findViewById(id);
      if (tvMoreRole == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so the fields never hold null; the
      // root cast is the one failure still possible at this point.
      return new ItemShareStoryBinding((ConstraintLayout) rootView, ivRole, ivShareBack, tvMoreRole,
          tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
