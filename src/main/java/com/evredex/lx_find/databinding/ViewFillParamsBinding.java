/*
 * Wraps the view_fill_params layout: a ConstraintLayout root with a CommonEditText and a
 * description text view. inflate produces the tree and bind locates etContent then tvParamsDesc by
 * id. bind returns a binding only when both exist, and throws with the absent view's resource name
 * otherwise.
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

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_find.R;

public final class ViewFillParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEditText etContent;

  @NonNull
  public final TextView tvParamsDesc;

  private ViewFillParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEditText etContent, @NonNull TextView tvParamsDesc) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvParamsDesc = tvParamsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFillParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFillParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fill_params, parent, false);
    // Attaching needs a non-null parent; the inflate call above only borrowed it for layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFillParamsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    // etContent is looked up first, so when it is absent tvParamsDesc is not searched and the
    // error names etContent.
    missingId: {
      id = R.id.etContent;
      CommonEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvParamsDesc;
      TextView tvParamsDesc = rootView.findViewById(id);
      if (tvParamsDesc == null) {
        break missingId;
      }

      // Both children are found; the root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new ViewFillParamsBinding((ConstraintLayout) rootView, etContent, tvParamsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
