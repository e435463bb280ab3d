package com.evredex.saga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.saga.R;

/**
 * The root view and dlContent are the same DrawerLayout object, so getRoot() and dlContent refer
 * to one view.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlContent;

  @NonNull
  public final FrameLayout fContent;

  @NonNull
  public final ImageView ivTopShadow;

  @NonNull
  public final FragmentContainerView leftContent;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlContent,
      @NonNull FrameLayout fContent, @NonNull ImageView ivTopShadow,
      @NonNull FragmentContainerView leftContent) {
    this.rootView = rootView;
    this.dlContent = dlContent;
    this.fContent = fContent;
    this.ivTopShadow = ivTopShadow;
    this.leftContent = leftContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // No lookup or null check here, because the root itself is dlContent.
      DrawerLayout dlContent = (DrawerLayout) rootView;

      id = R.id.f_content;
      FrameLayout fContent = rootView.findViewById(id);
      if (fContent == null) {
        break missingId;
      }

      id = R.id.ivTopShadow;
      ImageView ivTopShadow = rootView.findViewById(id);
      if (ivTopShadow == null) {
        break missingId;
      }

      id = R.id.leftContent;
      FragmentContainerView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, dlContent, fContent, ivTopShadow,
          leftContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
