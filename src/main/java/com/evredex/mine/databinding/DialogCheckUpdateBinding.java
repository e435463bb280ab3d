/*
 * Wraps the view tree of the dialog_check_update layout so callers reach its ten required child
 * views through typed final fields instead of repeated lookups. An instance comes only from bind,
 * either called directly on a tree inflated elsewhere or reached through inflate, which builds the
 * tree first. bind resolves every id before the private constructor runs, so a constructed object
 * never holds a null view. getRoot exposes the root as a LinearLayout.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.mine.R;

public final class DialogCheckUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvCancelUpdate;

  @NonNull
  public final TextView tvGoInstall;

  @NonNull
  public final TextView tvNewVerName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpdateSpeed;

  @NonNull
  public final View viewOprLine;

  private DialogCheckUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbUpdate,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView tvCancelUpdate,
      @NonNull TextView tvGoInstall, @NonNull TextView tvNewVerName, @NonNull TextView tvProgress,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateNow,
      @NonNull TextView tvUpdateSpeed, @NonNull View viewOprLine) {
    this.rootView = rootView;
    this.pbUpdate = pbUpdate;
    this.rlUpdate = rlUpdate;
    this.tvCancelUpdate = tvCancelUpdate;
    this.tvGoInstall = tvGoInstall;
    this.tvNewVerName = tvNewVerName;
    this.tvProgress = tvProgress;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateSpeed = tvUpdateSpeed;
    this.viewOprLine = viewOprLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: with true, LayoutInflater returns
    // the parent instead of the layout root, and bind would then search the wrong view. A non-null
    // parent still supplies layout params for the root here.
    View root = inflater.inflate(R.layout.dialog_check_update, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Lookups stop at the first miss, so only one absent id is reported even when several
    // are missing.
    missingId: {
      id = R.id.pbUpdate;
      ProgressBar pbUpdate = rootView.findViewById(id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tvCancelUpdate;
      TextView tvCancelUpdate = rootView.findViewById(id);
      if (tvCancelUpdate == null) {
        break missingId;
      }

      id = R.id.tvGoInstall;
      TextView tvGoInstall = rootView.findViewById(id);
      if (tvGoInstall == null) {
        break missingId;
      }

      id = R.id.tvNewVerName;
      TextView tvNewVerName = rootView.findViewById(id);
      if (tvNewVerName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvUpdateNow;
      TextView tvUpdateNow = rootView.findViewById(id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tvUpdateSpeed;
      TextView tvUpdateSpeed = rootView.findViewById(id);
      if (tvUpdateSpeed == null) {
        break missingId;
      }

      id = R.id.viewOprLine;
      View viewOprLine = rootView.findViewById(id);
      if (viewOprLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout. The children were
      // already narrowed to their field types by the assignments above.
      return new DialogCheckUpdateBinding((LinearLayout) rootView, pbUpdate, rlUpdate,
          tvCancelUpdate, tvGoInstall, tvNewVerName, tvProgress, tvUpdateContent, tvUpdateNow,
          tvUpdateSpeed, viewOprLine);
    }
    // Example: if tvGoInstall is the first view not found, id still holds R.id.tvGoInstall.
    // getResourceName returns it in package:type/entry form ending in id/tvGoInstall, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
