/*
 * Gives typed access to the views of the dialog_select_more_figure layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads end in bind. bind finds seven required
 * child views under a ConstraintLayout root and either builds the holder or throws, naming the
 * first id it could not find. Every field is final and is set once in the private constructor, so
 * no view can be reached until a bound instance exists.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_find.R;

public final class DialogSelectMoreFigureBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLeftImg;

  @NonNull
  public final FrameLayout flRightImg;

  @NonNull
  public final RoundedImageView rivLeftImg;

  @NonNull
  public final RoundedImageView rivRightImg;

  @NonNull
  public final TextView tvLeftTimes;

  @NonNull
  public final TextView tvRecreate;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectMoreFigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLeftImg, @NonNull FrameLayout flRightImg,
      @NonNull RoundedImageView rivLeftImg, @NonNull RoundedImageView rivRightImg,
      @NonNull TextView tvLeftTimes, @NonNull TextView tvRecreate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLeftImg = flLeftImg;
    this.flRightImg = flRightImg;
    this.rivLeftImg = rivLeftImg;
    this.rivRightImg = rivRightImg;
    this.tvLeftTimes = tvLeftTimes;
    this.tvRecreate = tvRecreate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMoreFigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMoreFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. A true attachToParent needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_select_more_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMoreFigureBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.flLeftImg;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth.
      FrameLayout flLeftImg = rootView.findViewById(id);
      if (flLeftImg == null) {
        break missingId;
      }

      id = R.id.flRightImg;
      FrameLayout flRightImg = rootView.findViewById(id);
      if (flRightImg == null) {
        break missingId;
      }

      id = R.id.rivLeftImg;
      RoundedImageView rivLeftImg = rootView.findViewById(id);
      if (rivLeftImg == null) {
        break missingId;
      }

      id = R.id.rivRightImg;
      RoundedImageView rivRightImg = rootView.findViewById(id);
      if (rivRightImg == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; binding a view of
      // another type throws ClassCastException.
      return new DialogSelectMoreFigureBinding((ConstraintLayout) rootView, flLeftImg, flRightImg,
          rivLeftImg, rivRightImg, tvLeftTimes, tvRecreate, tvTitle);
    }
    // Reached only through a break. For example, if flLeftImg is found but flRightImg is not, id
    // still holds R.id.flRightImg and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
