/*
 * Holds typed references to the views of the fragment_virtual_bottom_info layout, whose root is a
 * LoadingView. Both inflate overloads inflate that layout and end in bind, and bind can also take
 * a root that was inflated elsewhere. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find, then throws an exception naming that id. Otherwise it hands every
 * reference to the private constructor, so a built instance never holds a missing view. The fields
 * are final and set once, so an instance stays tied to the single view tree it was bound from.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.lx_find.R;

public final class FragmentVirtualBottomInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object as
   * lvInfo.
   */
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final RoundedImageView civVirtualHead;

  @NonNull
  public final RoundedImageView civVirtualLevel;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlCreate;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * A ConstraintLayout helper that positions the views it references; it is still a required
   * lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Flow flowTag;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group gpLevel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShareCharacter;

  @NonNull
  public final ImageView ivSmallBack;

  @NonNull
  public final ImageView ivTopBack;

  /**
   * Not found by id: bind casts the root itself into this field, so this and getRoot return the
   * same LoadingView.
   */
  @NonNull
  public final LoadingView lvInfo;

  @NonNull
  public final ProgressBar pgLevel;

  @NonNull
  public final RoundedImageView rivCreateHead;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final TabLayout tabVirtual;

  @NonNull
  public final TextView tvAgeShow;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvVirtualName;

  @NonNull
  public final ViewPager2 vpVirtualInfo;

  /**
   * Private, so instances come only from bind, which passes references only after every lookup has
   * returned non-null. The parameter order must match the call in bind exactly. Many parameters
   * share a type, so a swap would still compile but would bind the wrong view.
   */
  private FragmentVirtualBottomInfoBinding(@NonNull LoadingView rootView,
      @NonNull RoundedImageView civVirtualHead, @NonNull RoundedImageView civVirtualLevel,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlCreate,
      @NonNull FrameLayout flTitle, @NonNull Flow flowTag, @NonNull Group gpLevel,
      @NonNull ImageView ivBack, @NonNull ImageView ivLevel, @NonNull ImageView ivShareCharacter,
      @NonNull ImageView ivSmallBack, @NonNull ImageView ivTopBack, @NonNull LoadingView lvInfo,
      @NonNull ProgressBar pgLevel, @NonNull RoundedImageView rivCreateHead,
      @NonNull View tabLine, @NonNull TabLayout tabVirtual, @NonNull TextView tvAgeShow,
      @NonNull TextView tvCategory, @NonNull TextView tvConstellation,
      @NonNull TextView tvCreateDate, @NonNull TextView tvCreateName, @NonNull TextView tvHotValue,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelText,
      @NonNull TextView tvProgressText, @NonNull TextView tvVirtualName,
      @NonNull ViewPager2 vpVirtualInfo) {
    this.rootView = rootView;
    this.civVirtualHead = civVirtualHead;
    this.civVirtualLevel = civVirtualLevel;
    this.ctlContent = ctlContent;
    this.ctlCreate = ctlCreate;
    this.flTitle = flTitle;
    this.flowTag = flowTag;
    this.gpLevel = gpLevel;
    this.ivBack = ivBack;
    this.ivLevel = ivLevel;
    this.ivShareCharacter = ivShareCharacter;
    this.ivSmallBack = ivSmallBack;
    this.ivTopBack = ivTopBack;
    this.lvInfo = lvInfo;
    this.pgLevel = pgLevel;
    this.rivCreateHead = rivCreateHead;
    this.tabLine = tabLine;
    this.tabVirtual = tabVirtual;
    this.tvAgeShow = tvAgeShow;
    this.tvCategory = tvCategory;
    this.tvConstellation = tvConstellation;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateName = tvCreateName;
    this.tvHotValue = tvHotValue;
    this.tvLevel = tvLevel;
    this.tvLevelText = tvLevelText;
    this.tvProgressText = tvProgressText;
    this.tvVirtualName = tvVirtualName;
    this.vpVirtualInfo = vpVirtualInfo;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    // The return type narrows ViewBinding's View to LoadingView, so callers get the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentVirtualBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a parent and is
    // not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams suited to it. attachToRoot
    // stays false because an attaching inflate returns the parent, not the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.fragment_virtual_bottom_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the attach, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualBottomInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break jumps past the return to the error path below, so the constructor runs only when
    // every lookup succeeds. When several views are missing, the first one in this order is the
    // one reported.
    missingId: {
      id = R.id.civVirtualHead;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth in the layout.
      RoundedImageView civVirtualHead = rootView.findViewById(id);
      if (civVirtualHead == null) {
        break missingId;
      }

      id = R.id.civVirtualLevel;
      RoundedImageView civVirtualLevel = rootView.findViewById(id);
      if (civVirtualLevel == null) {
        break missingId;
      }

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctlCreate;
      ConstraintLayout ctlCreate = rootView.findViewById(id);
      if (ctlCreate == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.flowTag;
      Flow flowTag = rootView.findViewById(id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.gpLevel;
      Group gpLevel = rootView.findViewById(id);
      if (gpLevel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivShareCharacter;
      ImageView ivShareCharacter = rootView.findViewById(id);
      if (ivShareCharacter == null) {
        break missingId;
      }

      id = R.id.ivSmallBack;
      ImageView ivSmallBack = rootView.findViewById(id);
      if (ivSmallBack == null) {
        break missingId;
      }

      id = R.id.ivTopBack;
      ImageView ivTopBack = rootView.findViewById(id);
      if (ivTopBack == null) {
        break missingId;
      }

      // This step has no lookup and no null check. The cast throws ClassCastException if the root
      // is not a LoadingView, before any of the remaining lookups run.
      LoadingView lvInfo = (LoadingView) rootView;

      id = R.id.pgLevel;
      ProgressBar pgLevel = rootView.findViewById(id);
      if (pgLevel == null) {
        break missingId;
      }

      id = R.id.rivCreateHead;
      RoundedImageView rivCreateHead = rootView.findViewById(id);
      if (rivCreateHead == null) {
        break missingId;
      }

      id = R.id.tabLine;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tabVirtual;
      TabLayout tabVirtual = rootView.findViewById(id);
      if (tabVirtual == null) {
        break missingId;
      }

      id = R.id.tvAgeShow;
      TextView tvAgeShow = rootView.findViewById(id);
      if (tvAgeShow == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvConstellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvCreateName;
      TextView tvCreateName = rootView.findViewById(id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tvHotValue;
      TextView tvHotValue = rootView.findViewById(id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = rootView.findViewById(id);
      if (tvLevelText == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = rootView.findViewById(id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvVirtualName;
      TextView tvVirtualName = rootView.findViewById(id);
      if (tvVirtualName == null) {
        break missingId;
      }

      id = R.id.vpVirtualInfo;
      ViewPager2 vpVirtualInfo = rootView.findViewById(id);
      if (vpVirtualInfo == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so rootView and lvInfo end up as the
      // same object.
      return new FragmentVirtualBottomInfoBinding((LoadingView) rootView, civVirtualHead,
          civVirtualLevel, ctlContent, ctlCreate, flTitle, flowTag, gpLevel, ivBack, ivLevel,
          ivShareCharacter, ivSmallBack, ivTopBack, lvInfo, pgLevel, rivCreateHead, tabLine, tabVirtual,
          tvAgeShow, tvCategory, tvConstellation, tvCreateDate, tvCreateName, tvHotValue, tvLevel,
          tvLevelText, tvProgressText, tvVirtualName, vpVirtualInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message. If the id is unknown to the resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
