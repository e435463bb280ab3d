/*
 * Binds the view_info_input layout: a FrameLayout root plus an edit field, two images, a tag list
 * and a tips label, each exposed as a typed final field. Both inflate overloads end in bind, and
 * bind can also take a tree inflated elsewhere. The fields are set only after every required child
 * has been found, so a constructed binding never holds a null view.
 */
package com.evredex.lx_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_create.R;

public final class ViewInfoInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonEditText etContent;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvTips;

  private ViewInfoInputBinding(@NonNull FrameLayout rootView, @NonNull CommonEditText etContent,
      @NonNull ImageView ivRandom, @NonNull ImageView ivSelect, @NonNull RecyclerView rvTag,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivRandom = ivRandom;
    this.ivSelect = ivSelect;
    this.rvTag = rvTag;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and bind
    // gets the layout root itself rather than the parent. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.etContent;
      CommonEditText etContent = (CommonEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivRandom;
      ImageView ivRandom = (ImageView) rootView.findViewById(id);
      if (ivRandom == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = (RecyclerView) rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new ViewInfoInputBinding((FrameLayout) rootView, etContent, ivRandom, ivSelect, rvTag,
          tvTips);
    }
    // This line is reached only through a break, so id is the last one tried. For example, if
    // etContent and ivRandom are found but ivSelect is not, the message carries ivSelect's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
