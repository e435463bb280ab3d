/*
 * Binds the activity_add_knowledge layout: a LinearLayout root with an add button, a
 * CommonEditText for content and a text view named for the content length, each held as a final
 * field. The inflate overloads feed their inflated root into bind. bind finds btnAdd, cetContent
 * and tvContentLength in that order and throws on the first one it cannot find, so a constructed
 * binding always has all three.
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

public final class ActivityAddKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CommonEditText cetContent;

  @NonNull
  public final TextView tvContentLength;

  private ActivityAddKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull CommonEditText cetContent, @NonNull TextView tvContentLength) {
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
  public static ActivityAddKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the caller receives an unattached root and must
    // place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_knowledge, parent, false);
    // Attaching after inflating keeps bind working on the layout root; attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddKnowledgeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // findViewById searches rootView and its descendants; the cast assumes the view with this id
      // is a Button.
      Button btnAdd = (Button) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cetContent;
      CommonEditText cetContent = (CommonEditText) rootView.findViewById(id);
      if (cetContent == null) {
        break missingId;
      }

      id = R.id.tvContentLength;
      TextView tvContentLength = (TextView) rootView.findViewById(id);
      if (tvContentLength == null) {
        break missingId;
      }

      return new ActivityAddKnowledgeBinding((LinearLayout) rootView, btnAdd, cetContent,
          tvContentLength);
    }
    // id still holds the lookup that failed, for example R.id.cetContent when only btnAdd was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
