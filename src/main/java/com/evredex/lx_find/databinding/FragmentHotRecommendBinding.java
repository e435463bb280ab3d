/*
 * Binds the fragment_hot_recommend layout, whose root must be a LinearLayout, to a RecyclerView
 * field and a SmartRefreshLayout field. The inflate overloads build the tree and pass it to bind.
 * Bind looks both views up by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evredex.lx_find.R;

public final class FragmentHotRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout srlRecommend;

  private FragmentHotRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommend, @NonNull SmartRefreshLayout srlRecommend) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.srlRecommend = srlRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotRecommendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvRecommend;
      // rvRecommend is checked first, so if both views are absent the message names rvRecommend.
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.srlRecommend;
      SmartRefreshLayout srlRecommend = rootView.findViewById(id);
      if (srlRecommend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after both
      // lookups have passed.
      return new FragmentHotRecommendBinding((LinearLayout) rootView, rvRecommend, srlRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
