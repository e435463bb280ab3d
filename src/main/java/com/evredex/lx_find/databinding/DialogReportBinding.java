/*
 * Collects the views of the dialog_report layout, a CommonEditText, a RecyclerView and two
 * TextViews, under a LinearLayout root. The inflate overloads create the tree and delegate to
 * bind, which resolves the ids in declaration order and returns the holder only when all four
 * exist. A missing view stops the lookups and raises a NullPointerException carrying that view's
 * resource name.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_find.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEditText cetProblem;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  /**
   * Private constructor; bind is the only caller and passes only views its lookups actually found.
   */
  private DialogReportBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEditText cetProblem, @NonNull RecyclerView rvReason,
      @NonNull TextView tvCancel, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.cetProblem = cetProblem;
    this.rvReason = rvReason;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it only borrows layout params from parent; whether
    // the view is added is decided by attachToParent below, and adding requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with both rvReason and tvReport absent, id is left at
      // rvReason and that is the name reported.
      id = R.id.cetProblem;
      CommonEditText cetProblem = rootView.findViewById(id);
      if (cetProblem == null) {
        break missingId;
      }

      id = R.id.rvReason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class throws ClassCastException at this cast.
      return new DialogReportBinding((LinearLayout) rootView, cetProblem, rvReason, tvCancel,
          tvReport);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
