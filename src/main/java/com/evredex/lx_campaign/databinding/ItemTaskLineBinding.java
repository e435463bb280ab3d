/*
 * Binds item_task_line, whose ConstraintLayout root holds one TextView. bind must find that
 * TextView or throw. inflate creates the tree and hands it to bind, so both entry points end in
 * the same check.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

public final class ItemTaskLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTaskDone;

  private ItemTaskLineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTaskDone) {
    this.rootView = rootView;
    this.tvTaskDone = tvTaskDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens afterwards through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvTaskDone;
      // findViewById searches the root and all its descendants, so this text view may sit at any
      // depth in the layout.
      TextView tvTaskDone = rootView.findViewById(id);
      if (tvTaskDone == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root. Binding a view of another class fails
      // at this cast.
      return new ItemTaskLineBinding((ConstraintLayout) rootView, tvTaskDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
