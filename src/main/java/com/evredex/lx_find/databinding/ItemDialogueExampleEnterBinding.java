/*
 * Binds one item_dialogue_example_enter layout with a ConstraintLayout root and exposes four
 * children: a LinearLayout and three TextViews. inflate creates the view tree and passes it to
 * bind. bind resolves every id in turn and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. Callers then reach the views through
 * the public fields and the root through getRoot.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ItemDialogueExampleEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must use that class or a subclass under this id.
   */
  @NonNull
  public final LinearLayout llExampleContent;

  @NonNull
  public final TextView toEditExample;

  @NonNull
  public final TextView tvTipEditExample;

  @NonNull
  public final TextView tvTitleExample;

  private ItemDialogueExampleEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llExampleContent, @NonNull TextView toEditExample,
      @NonNull TextView tvTipEditExample, @NonNull TextView tvTitleExample) {
    this.rootView = rootView;
    this.llExampleContent = llExampleContent;
    this.toEditExample = toEditExample;
    this.tvTipEditExample = tvTipEditExample;
    this.tvTitleExample = tvTitleExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogueExampleEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogueExampleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialogue_example_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogueExampleEnterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llExampleContent, toEditExample, tvTipEditExample, tvTitleExample.
    // id is reassigned before each one, so the message below names exactly the view that failed.
    missingId: {
      id = R.id.llExampleContent;
      LinearLayout llExampleContent = rootView.findViewById(id);
      if (llExampleContent == null) {
        break missingId;
      }

      id = R.id.toEditExample;
      TextView toEditExample = rootView.findViewById(id);
      if (toEditExample == null) {
        break missingId;
      }

      id = R.id.tvTipEditExample;
      TextView tvTipEditExample = rootView.findViewById(id);
      if (tvTipEditExample == null) {
        break missingId;
      }

      id = R.id.tvTitleExample;
      TextView tvTitleExample = rootView.findViewById(id);
      if (tvTitleExample == null) {
        break missingId;
      }

      return new ItemDialogueExampleEnterBinding((ConstraintLayout) rootView, llExampleContent,
          toEditExample, tvTipEditExample, tvTitleExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
