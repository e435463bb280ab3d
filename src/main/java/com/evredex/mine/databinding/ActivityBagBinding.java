/*
 * Holds typed references to the bag screen's views: the info panel, content group, icons, loading
 * view, list, refresh layout, title lines and the included toolbar. inflate inflates the layout
 * unattached, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * each id in declaration order and stops at the first one missing, throwing a NullPointerException
 * with that resource's name. The toolbar is the one view not stored as a plain view: it is found
 * as a View and then wrapped in its own CommonTitleBinding. The root must be a ConstraintLayout.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.mine.R;

public final class ActivityBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlInfo;

  @NonNull
  public final Group gpContent;

  @NonNull
  public final ImageView ivGoUse;

  @NonNull
  public final ImageView ivPropBack;

  @NonNull
  public final ImageView ivPropIcon;

  @NonNull
  public final LoadingView lvBag;

  @NonNull
  public final RecyclerView rvBag;

  @NonNull
  public final SmartRefreshLayout srlBag;

  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvPropInfo;

  @NonNull
  public final TextView tvPropName;

  @NonNull
  public final TextView tvPropTitle;

  @NonNull
  public final View viewTitleLine;

  private ActivityBagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlInfo,
      @NonNull Group gpContent, @NonNull ImageView ivGoUse, @NonNull ImageView ivPropBack,
      @NonNull ImageView ivPropIcon, @NonNull LoadingView lvBag, @NonNull RecyclerView rvBag,
      @NonNull SmartRefreshLayout srlBag, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvPropInfo, @NonNull TextView tvPropName, @NonNull TextView tvPropTitle,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.ctlInfo = ctlInfo;
    this.gpContent = gpContent;
    this.ivGoUse = ivGoUse;
    this.ivPropBack = ivPropBack;
    this.ivPropIcon = ivPropIcon;
    this.lvBag = lvBag;
    this.rvBag = rvBag;
    this.srlBag = srlBag;
    this.toolbar = toolbar;
    this.tvPropInfo = tvPropInfo;
    this.tvPropName = tvPropName;
    this.tvPropTitle = tvPropTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually, so the returned binding's root is this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_bag, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBagBinding bind(@NonNull View rootView) {
    // id tracks the id currently being checked, so the error after the block names the exact view
    // that is missing.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and leads to
    // the exception.
    missingId: {
      id = R.id.ctlInfo;
      ConstraintLayout ctlInfo = rootView.findViewById(id);
      if (ctlInfo == null) {
        break missingId;
      }

      id = R.id.gpContent;
      Group gpContent = rootView.findViewById(id);
      if (gpContent == null) {
        break missingId;
      }

      id = R.id.ivGoUse;
      ImageView ivGoUse = rootView.findViewById(id);
      if (ivGoUse == null) {
        break missingId;
      }

      id = R.id.ivPropBack;
      ImageView ivPropBack = rootView.findViewById(id);
      if (ivPropBack == null) {
        break missingId;
      }

      id = R.id.ivPropIcon;
      ImageView ivPropIcon = rootView.findViewById(id);
      if (ivPropIcon == null) {
        break missingId;
      }

      id = R.id.lvBag;
      LoadingView lvBag = rootView.findViewById(id);
      if (lvBag == null) {
        break missingId;
      }

      id = R.id.rvBag;
      RecyclerView rvBag = rootView.findViewById(id);
      if (rvBag == null) {
        break missingId;
      }

      id = R.id.srlBag;
      SmartRefreshLayout srlBag = rootView.findViewById(id);
      if (srlBag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is fetched as a plain View before it is bound.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // CommonTitleBinding.bind checks the included layout's own views, and any failure it raises
      // propagates out of this method unchanged.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvPropInfo;
      TextView tvPropInfo = rootView.findViewById(id);
      if (tvPropInfo == null) {
        break missingId;
      }

      id = R.id.tvPropName;
      TextView tvPropName = rootView.findViewById(id);
      if (tvPropName == null) {
        break missingId;
      }

      id = R.id.tvPropTitle;
      TextView tvPropTitle = rootView.findViewById(id);
      if (tvPropTitle == null) {
        break missingId;
      }

      id = R.id.viewTitleLine;
      View viewTitleLine = rootView.findViewById(id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // The wrapped toolbar binding is passed in place of the raw view. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBagBinding((ConstraintLayout) rootView, ctlInfo, gpContent, ivGoUse,
          ivPropBack, ivPropIcon, lvBag, rvBag, srlBag, binding_toolbar, tvPropInfo, tvPropName,
          tvPropTitle, viewTitleLine);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
