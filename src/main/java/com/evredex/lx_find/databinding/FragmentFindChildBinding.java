/*
 * Binds the fragment_find_child layout, whose root is itself a LoadingView. Only viv and vpFind
 * are looked up by id. lvFind is the root, so bind never reports it as missing, and a built
 * binding holds the root twice, as rootView and as lvFind.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.lx_find.R;
import com.evredex.lx_find.widget.VirtualInteractView;

public final class FragmentFindChildBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final LoadingView lvFind;

  @NonNull
  public final VirtualInteractView viv;

  @NonNull
  public final ViewPager2 vpFind;

  private FragmentFindChildBinding(@NonNull LoadingView rootView, @NonNull LoadingView lvFind,
      @NonNull VirtualInteractView viv, @NonNull ViewPager2 vpFind) {
    this.rootView = rootView;
    this.lvFind = lvFind;
    this.viv = viv;
    this.vpFind = vpFind;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindChildBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // lvFind is not searched for; it is rootView cast to LoadingView, so a root of any other
      // type throws ClassCastException before any child lookup, and lvFind is the same object that
      // getRoot returns.
      LoadingView lvFind = (LoadingView) rootView;

      id = R.id.viv;
      VirtualInteractView viv = rootView.findViewById(id);
      if (viv == null) {
        break missingId;
      }

      id = R.id.vpFind;
      ViewPager2 vpFind = rootView.findViewById(id);
      if (vpFind == null) {
        break missingId;
      }

      return new FragmentFindChildBinding((LoadingView) rootView, lvFind, viv, vpFind);
    }
    // Each break happens after id is assigned, so the reported name is always viv or vpFind, never
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
