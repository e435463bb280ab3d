/*
 * Wraps the clue dialog layout, which has a ConstraintLayout root holding two image views, a
 * LoadingView, a MaxHeightRecyclerView and a text view. inflate creates the layout and calls bind.
 * bind finds these five views by ID one after another and either builds the binding or throws,
 * naming the first ID it could not find.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.lib_common.widget.recyclerView.MaxHeightRecyclerView;
import com.evredex.lx_campaign.R;

/**
 * 线索界面
 */
public final class DialogClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivCloseClue;

  @NonNull
  public final ImageView ivClueTitle;

  @NonNull
  public final LoadingView lvClue;

  /**
   * Held with its own type, so any methods it adds beyond RecyclerView can be called without a
   * cast.
   */
  @NonNull
  public final MaxHeightRecyclerView rvClue;

  @NonNull
  public final TextView tvClueInfo;

  private DialogClueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseClue,
      @NonNull ImageView ivClueTitle, @NonNull LoadingView lvClue,
      @NonNull MaxHeightRecyclerView rvClue, @NonNull TextView tvClueInfo) {
    this.rootView = rootView;
    this.ivCloseClue = ivCloseClue;
    this.ivClueTitle = ivClueTitle;
    this.lvClue = lvClue;
    this.rvClue = rvClue;
    this.tvClueInfo = tvClueInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done by hand next, so bind always receives the inflated root,
    // not the parent that the inflater returns when asked to attach.
    View root = inflater.inflate(R.layout.dialog_clue, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.ivCloseClue;
      ImageView ivCloseClue = rootView.findViewById(id);
      if (ivCloseClue == null) {
        break missingId;
      }

      id = R.id.ivClueTitle;
      ImageView ivClueTitle = rootView.findViewById(id);
      if (ivClueTitle == null) {
        break missingId;
      }

      id = R.id.lvClue;
      LoadingView lvClue = rootView.findViewById(id);
      if (lvClue == null) {
        break missingId;
      }

      id = R.id.rvClue;
      MaxHeightRecyclerView rvClue = rootView.findViewById(id);
      if (rvClue == null) {
        break missingId;
      }

      id = R.id.tvClueInfo;
      TextView tvClueInfo = rootView.findViewById(id);
      if (tvClueInfo == null) {
        break missingId;
      }

      // Succeeds only when the root view is a ConstraintLayout.
      return new DialogClueBinding((ConstraintLayout) rootView, ivCloseClue, ivClueTitle, lvClue,
          rvClue, tvClueInfo);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
