/*
 * Gives typed access to the dialog_tip_generate_virtual layout: four text views under a
 * ConstraintLayout root. The inflate overloads delegate to bind. bind looks up tvLeftTimes,
 * tvRecreate, tvSatisfied and tvTitle in that order, and returns a holder only when all four
 * exist. Otherwise it throws a NullPointerException carrying the first absent id's resource name.
 * Callers set text or listeners through the public fields and display getRoot().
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

import com.evredex.lx_find.R;

public final class DialogTipGenerateVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeftTimes;

  @NonNull
  public final TextView tvRecreate;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final TextView tvTitle;

  private DialogTipGenerateVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeftTimes, @NonNull TextView tvRecreate, @NonNull TextView tvSatisfied,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLeftTimes = tvLeftTimes;
    this.tvRecreate = tvRecreate;
    this.tvSatisfied = tvSatisfied;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipGenerateVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until the caller places getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipGenerateVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root instead of the parent,
    // which is what bind expects. Attaching is done afterwards, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_tip_generate_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipGenerateVirtualBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Because checks stop at the first null, a layout missing both tvRecreate and tvTitle
      // reports only tvRecreate.
      id = R.id.tvLeftTimes;
      TextView tvLeftTimes = rootView.findViewById(id);
      if (tvLeftTimes == null) {
        break missingId;
      }

      id = R.id.tvRecreate;
      TextView tvRecreate = rootView.findViewById(id);
      if (tvRecreate == null) {
        break missingId;
      }

      id = R.id.tvSatisfied;
      TextView tvSatisfied = rootView.findViewById(id);
      if (tvSatisfied == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new DialogTipGenerateVirtualBinding((ConstraintLayout) rootView, tvLeftTimes,
          tvRecreate, tvSatisfied, tvTitle);
    }
    // id still holds the value assigned just before the failing check, so getResourceName turns
    // that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
