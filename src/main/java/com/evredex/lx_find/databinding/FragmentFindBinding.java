/*
 * Binds the fragment_find layout, which has a FrameLayout root, to typed fields for its seven
 * required children, among them a material TabLayout and a ViewPager2. Control follows the same
 * path as the other bindings: inflate the layout, optionally add it to the parent, then bind,
 * which resolves every id in turn and throws on the first one that is missing.
 */
package com.evredex.lx_find.databinding;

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
import com.evredex.lx_find.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Named after the id R.id.mTabLayout that bind looks up, as is each field here.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * bind looks up R.id.vpFind only inside this binding's own root, so this field is whichever
   * pager sits under that root, separate from the vpFind field of FragmentFindChildBinding.
   */
  @NonNull
  public final ViewPager2 vpFind;

  private FragmentFindBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flHead, @NonNull ImageView ivSearch, @NonNull TabLayout mTabLayout,
      @NonNull RoundedImageView rivHead, @NonNull RelativeLayout rlTopBar,
      @NonNull ViewPager2 vpFind) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flHead = flHead;
    this.ivSearch = ivSearch;
    this.mTabLayout = mTabLayout;
    this.rivHead = rivHead;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The ids are checked alphabetically, from flContent through vpFind; a break leaves id on the
    // lookup that failed, and the code after the block turns it into a name.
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

      // The root is cast to FrameLayout only after all seven children are found, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new FragmentFindBinding((FrameLayout) rootView, flContent, flHead, ivSearch, mTabLayout,
          rivHead, rlTopBar, vpFind);
    }
    // id is always set just before its lookup, so the reported name is the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
