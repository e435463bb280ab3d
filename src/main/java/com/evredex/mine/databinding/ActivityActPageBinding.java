/*
 * Holds typed references to the loading view, list and refresh container of the activity page
 * layout. inflate inflates the layout unattached, adds it to the parent only when asked, and
 * passes the root to bind. bind checks the three ids in order, throws a NullPointerException
 * naming the first one that is missing, and casts the root to LinearLayout.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.mine.R;

public final class ActivityActPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView lvAct;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final SmartRefreshLayout srlAct;

  private ActivityActPageBinding(@NonNull LinearLayout rootView, @NonNull LoadingView lvAct,
      @NonNull RecyclerView rvActivity, @NonNull SmartRefreshLayout srlAct) {
    this.rootView = rootView;
    this.lvAct = lvAct;
    this.rvActivity = rvActivity;
    this.srlAct = srlAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually keeps the returned root as the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_act_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActPageBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.lvAct;
      LoadingView lvAct = rootView.findViewById(id);
      if (lvAct == null) {
        break missingId;
      }

      id = R.id.rvActivity;
      RecyclerView rvActivity = rootView.findViewById(id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.srlAct;
      SmartRefreshLayout srlAct = rootView.findViewById(id);
      if (srlAct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityActPageBinding((LinearLayout) rootView, lvAct, rvActivity, srlAct);
    }
    // The full resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
