/*
 * Binds the fragment_find layout, giving typed access to nine child views under a FrameLayout
 * root, among them a TabLayout, a ViewPager2 and two nested FrameLayout containers. inflate builds
 * the tree and hands it to bind, which resolves every id before the private constructor runs. A
 * missing view aborts construction with an exception naming its id. The class attaches no adapters
 * or listeners; it only stores the references.
 */
package com.evredex.saga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.saga.R;

public final class FragmentFindBinding implements ViewBinding {
  /**
   * Same type as flContent and flHead, but this is the tree's root rather than a looked-up child;
   * getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDot;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final ViewPager2 vpFind;

  private FragmentFindBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flHead, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchDot,
      @NonNull TabLayout mTabLayout, @NonNull RoundedImageView rivHead,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTopBar,
      @NonNull ViewPager2 vpFind) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flHead = flHead;
    this.ivSearch = ivSearch;
    this.ivSearchDot = ivSearchDot;
    this.mTabLayout = mTabLayout;
    this.rivHead = rivHead;
    this.rlSearch = rlSearch;
    this.rlTopBar = rlTopBar;
    this.vpFind = vpFind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own FrameLayout root for bind. A
    // non-null parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      // A null parent here, combined with attachToParent set to true, throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id left on that view. For
    // example, if ivSearchDot is absent, the later views such as mTabLayout and vpFind are never
    // searched, and only ivSearchDot is reported.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flHead;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchDot;
      ImageView ivSearchDot = rootView.findViewById(id);
      if (ivSearchDot == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.vpFind;
      ViewPager2 vpFind = rootView.findViewById(id);
      if (vpFind == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout, even when all
      // nine children were found.
      return new FragmentFindBinding((FrameLayout) rootView, flContent, flHead, ivSearch,
          ivSearchDot, mTabLayout, rivHead, rlSearch, rlTopBar, vpFind);
    }
    // Converts the integer id into its package:type/entry resource name so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
