/*
 * Collects the views of the activity_my_skin layout into one immutable holder under its
 * ConstraintLayout root: a nested ConstraintLayout, a ConstraintLayout Group, two ImageViews, a
 * plain View, two RecyclerViews, two TextViews and the toolbar, which is itself wrapped in a
 * CommonTitleBinding. Callers obtain it from inflate or, for an existing tree, from bind. bind
 * looks up the ten children in declaration order and throws a NullPointerException naming the
 * first that is missing, so a returned instance has every reference set.
 */
package com.evredex.lx_find.databinding;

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

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_find.R;

public final class ActivityMySkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlVirtualSkinInfo;

  /**
   * A ConstraintLayout Group holds no views of its own; it applies visibility changes to the views
   * it references.
   */
  @NonNull
  public final Group gpAllShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevelIcon;

  /**
   * Typed as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final RecyclerView rvLeftVirtual;

  @NonNull
  public final RecyclerView rvSkinList;

  /**
   * The binding of the included title layout; its inner views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvSkinNumShow;

  @NonNull
  public final TextView tvVirtualName;

  /**
   * Parameter order must follow the call in bind. ivBack and ivLevelIcon, rvLeftVirtual and
   * rvSkinList, and the two TextViews share types, so a swap would still compile.
   */
  private ActivityMySkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlVirtualSkinInfo, @NonNull Group gpAllShow,
      @NonNull ImageView ivBack, @NonNull ImageView ivLevelIcon, @NonNull View ivLine,
      @NonNull RecyclerView rvLeftVirtual, @NonNull RecyclerView rvSkinList,
      @NonNull CommonTitleBinding toolbar, @NonNull TextView tvSkinNumShow,
      @NonNull TextView tvVirtualName) {
    this.rootView = rootView;
    this.ctlVirtualSkinInfo = ctlVirtualSkinInfo;
    this.gpAllShow = gpAllShow;
    this.ivBack = ivBack;
    this.ivLevelIcon = ivLevelIcon;
    this.ivLine = ivLine;
    this.rvLeftVirtual = rvLeftVirtual;
    this.rvSkinList = rvSkinList;
    this.toolbar = toolbar;
    this.tvSkinNumShow = tvSkinNumShow;
    this.tvVirtualName = tvVirtualName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySkinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ctlVirtualSkinInfo;
      ConstraintLayout ctlVirtualSkinInfo = rootView.findViewById(id);
      if (ctlVirtualSkinInfo == null) {
        break missingId;
      }

      id = R.id.gpAllShow;
      Group gpAllShow = rootView.findViewById(id);
      if (gpAllShow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      // Declared as View, so this lookup cannot fail on class, only on absence.
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rvLeftVirtual;
      RecyclerView rvLeftVirtual = rootView.findViewById(id);
      if (rvLeftVirtual == null) {
        break missingId;
      }

      id = R.id.rvSkinList;
      RecyclerView rvSkinList = rootView.findViewById(id);
      if (rvSkinList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View first so the missing check works the same as for the others; only
      // after it passes is the view handed to CommonTitleBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvSkinNumShow;
      TextView tvSkinNumShow = rootView.findViewById(id);
      if (tvSkinNumShow == null) {
        break missingId;
      }

      id = R.id.tvVirtualName;
      TextView tvVirtualName = rootView.findViewById(id);
      if (tvVirtualName == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so activity_my_skin must keep a ConstraintLayout
      // root or this throws ClassCastException.
      return new ActivityMySkinBinding((ConstraintLayout) rootView, ctlVirtualSkinInfo, gpAllShow,
          ivBack, ivLevelIcon, ivLine, rvLeftVirtual, rvSkinList, binding_toolbar, tvSkinNumShow,
          tvVirtualName);
    }
    // id still holds the failing lookup's id, so it is R.id.rvSkinList if only that list is
    // absent, since later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
