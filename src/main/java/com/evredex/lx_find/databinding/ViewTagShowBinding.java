/*
 * Wraps the view_tag_show layout, a ConstraintLayout root holding a LabelsView and two text views.
 * inflate builds the tree and passes the root to bind, which resolves tclTag, tvNoContent and
 * tvTagTitle in that order. bind returns a binding only when all three are found, and otherwise
 * throws with the first absent view's resource name.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.evredex.lx_find.R;

public final class ViewTagShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView tclTag;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvTagTitle;

  private ViewTagShowBinding(@NonNull ConstraintLayout rootView, @NonNull LabelsView tclTag,
      @NonNull TextView tvNoContent, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.tclTag = tclTag;
    this.tvNoContent = tvNoContent;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is the addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_tag_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    // Each id is set before its search so the break reports it; e.g. with tclTag found and
    // tvNoContent absent, the message names tvNoContent and tvTagTitle is skipped.
    missingId: {
      id = R.id.tclTag;
      // A view with this id of a type other than LabelsView fails with ClassCastException at this
      // assignment, not through the missing-id path.
      LabelsView tclTag = rootView.findViewById(id);
      if (tclTag == null) {
        break missingId;
      }

      id = R.id.tvNoContent;
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      TextView tvTagTitle = rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new ViewTagShowBinding((ConstraintLayout) rootView, tclTag, tvNoContent, tvTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
