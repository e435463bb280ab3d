/*
 * Binds the activity_modify_knowledge_summary layout, exposing an add button, a CommonEditText for
 * the content and a TextView named for the content length, plus the LinearLayout root. inflate
 * builds the tree, optionally adds it to a parent, then calls bind. bind resolves the three
 * children in a fixed order and either returns the holder or throws on the first missing one.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_find.R;

/**
 * Fields are final and set once in the constructor, so a holder keeps pointing at the same views
 * for its lifetime.
 */
public final class ActivityModifyKnowledgeSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CommonEditText cetContent;

  @NonNull
  public final TextView tvContentLength;

  private ActivityModifyKnowledgeSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull CommonEditText cetContent,
      @NonNull TextView tvContentLength) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cetContent = cetContent;
    this.tvContentLength = tvContentLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyKnowledgeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyKnowledgeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true, the view is added after inflation, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_modify_knowledge_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyKnowledgeSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cetContent;
      // A view with this id that is not a CommonEditText fails the assignment with
      // ClassCastException before the null check.
      CommonEditText cetContent = rootView.findViewById(id);
      if (cetContent == null) {
        break missingId;
      }

      id = R.id.tvContentLength;
      TextView tvContentLength = rootView.findViewById(id);
      if (tvContentLength == null) {
        break missingId;
      }

      return new ActivityModifyKnowledgeSummaryBinding((LinearLayout) rootView, btnAdd, cetContent,
          tvContentLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
