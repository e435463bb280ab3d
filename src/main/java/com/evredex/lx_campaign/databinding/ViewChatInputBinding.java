/*
 * Binds view_chat_input: a ConstraintLayout root holding ten views of mixed kinds, among them an
 * edit field, a Group, three LinearLayouts and a RecyclerView. bind looks them up in declaration
 * order and builds the binding only when all ten are present. Otherwise it throws, naming the
 * first missing id. The fields are final and public, so callers read the views directly for the
 * life of the binding.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_campaign.R;

public final class ViewChatInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEditText etInput;

  @NonNull
  public final Group gpOption;

  @NonNull
  public final ImageView ivInputSend;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * rvOptions is stored exactly as inflated. Nothing in this class gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvHint;

  private ViewChatInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEditText etInput, @NonNull Group gpOption, @NonNull ImageView ivInputSend,
      @NonNull ImageView ivMoreAction, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llRestart, @NonNull LinearLayout llSetting,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvContentTips, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.gpOption = gpOption;
    this.ivInputSend = ivInputSend;
    this.ivMoreAction = ivMoreAction;
    this.llMenu = llMenu;
    this.llRestart = llRestart;
    this.llSetting = llSetting;
    this.rvOptions = rvOptions;
    this.tvContentTips = tvContentTips;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and ignores its XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView does that below, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Example: if etInput through llSetting resolve but rvOptions is missing, id is R.id.rvOptions
    // at the break. The two text views are never searched, and the message names rvOptions.
    missingId: {
      id = R.id.etInput;
      // findViewById's generic result is inferred as CommonEditText. A view of another class under
      // this id throws ClassCastException at this assignment, not at the null check.
      CommonEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gpOption;
      Group gpOption = rootView.findViewById(id);
      if (gpOption == null) {
        break missingId;
      }

      id = R.id.ivInputSend;
      ImageView ivInputSend = rootView.findViewById(id);
      if (ivInputSend == null) {
        break missingId;
      }

      id = R.id.ivMoreAction;
      ImageView ivMoreAction = rootView.findViewById(id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llRestart;
      LinearLayout llRestart = rootView.findViewById(id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvContentTips;
      TextView tvContentTips = rootView.findViewById(id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Another root class fails here
      // after all ten lookups have succeeded.
      return new ViewChatInputBinding((ConstraintLayout) rootView, etInput, gpOption, ivInputSend,
          ivMoreAction, llMenu, llRestart, llSetting, rvOptions, tvContentTips, tvHint);
    }
    // id still holds the id of the lookup that broke out. getResourceName turns it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
