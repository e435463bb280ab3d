/*
 * Binds the activity_dialog_example layout, a LinearLayout holding an example list and two text
 * views, to final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves rvExample, tvAddExample and tvSubmit in that order and throws NullPointerException
 * naming the first one it cannot find.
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

import com.evredex.lx_find.R;

public final class ActivityDialogExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExample;

  @NonNull
  public final TextView tvAddExample;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDialogExampleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExample, @NonNull TextView tvAddExample,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rvExample = rvExample;
    this.tvAddExample = tvAddExample;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives an unattached root that the caller must add
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only on request, so bind receives the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogExampleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvExample;
      RecyclerView rvExample = (RecyclerView) rootView.findViewById(id);
      if (rvExample == null) {
        break missingId;
      }

      id = R.id.tvAddExample;
      TextView tvAddExample = (TextView) rootView.findViewById(id);
      if (tvAddExample == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed; the LinearLayout cast requires that
      // root type in the layout.
      return new ActivityDialogExampleBinding((LinearLayout) rootView, rvExample, tvAddExample,
          tvSubmit);
    }
    // If rvExample is missing, the block breaks at once and neither text view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
