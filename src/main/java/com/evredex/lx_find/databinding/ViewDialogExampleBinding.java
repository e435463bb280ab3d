/*
 * Wraps the view_dialog_example layout, exposing two CommonEditText inputs and four text views
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and route the root
 * through bind, which resolves the six children by id in a fixed order. Construction happens only
 * inside bind, so every instance holds non-null references to all six views; a missing one makes
 * bind throw instead.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_find.R;

public final class ViewDialogExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEditText cetAIReply;

  @NonNull
  public final CommonEditText cetMyDialogue;

  @NonNull
  public final TextView tvAiReplyTitle;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvMyTalkTitle;

  private ViewDialogExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEditText cetAIReply, @NonNull CommonEditText cetMyDialogue,
      @NonNull TextView tvAiReplyTitle, @NonNull TextView tvDel, @NonNull TextView tvExampleTitle,
      @NonNull TextView tvMyTalkTitle) {
    this.rootView = rootView;
    this.cetAIReply = cetAIReply;
    this.cetMyDialogue = cetMyDialogue;
    this.tvAiReplyTitle = tvAiReplyTitle;
    this.tvDel = tvDel;
    this.tvExampleTitle = tvExampleTitle;
    this.tvMyTalkTitle = tvMyTalkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.view_dialog_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogExampleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    // Each step records its id before searching, so the break reports the right one; e.g. if
    // cetAIReply, cetMyDialogue and tvAiReplyTitle are found but tvDel is absent, the message
    // names tvDel and tvExampleTitle and tvMyTalkTitle go unchecked.
    missingId: {
      id = R.id.cetAIReply;
      CommonEditText cetAIReply = rootView.findViewById(id);
      if (cetAIReply == null) {
        break missingId;
      }

      id = R.id.cetMyDialogue;
      CommonEditText cetMyDialogue = rootView.findViewById(id);
      if (cetMyDialogue == null) {
        break missingId;
      }

      id = R.id.tvAiReplyTitle;
      TextView tvAiReplyTitle = rootView.findViewById(id);
      if (tvAiReplyTitle == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvExampleTitle;
      TextView tvExampleTitle = rootView.findViewById(id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      id = R.id.tvMyTalkTitle;
      TextView tvMyTalkTitle = rootView.findViewById(id);
      if (tvMyTalkTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several arguments share
      // a type and a swap would still compile.
      return new ViewDialogExampleBinding((ConstraintLayout) rootView, cetAIReply, cetMyDialogue,
          tvAiReplyTitle, tvDel, tvExampleTitle, tvMyTalkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
