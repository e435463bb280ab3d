/*
 * Wraps one inflated item_chat_setting layout, whose root must be a ConstraintLayout, and holds
 * its seventeen child views as final fields so callers need not look them up again. Control runs
 * from either inflate overload into bind. bind finds each child by id, and only a complete set
 * reaches the private constructor. getRoot hands back the root so it can be attached or used as an
 * item view. Any missing child stops bind with a NullPointerException that names the first absent
 * id.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.evredex.lx_find.R;

public final class ItemChatSettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; the
   * cast in bind fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMixGuide;

  @NonNull
  public final ImageView ivMixMark;

  @NonNull
  public final LinearLayout llChatExample;

  /**
   * lvSound and tclTag are LabelsView instances from the com.donkingliang.labels library. The
   * layout must declare that class or a subclass under these ids, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LabelsView lvSound;

  @NonNull
  public final LabelsView tclTag;

  @NonNull
  public final TextView tvChatExample;

  @NonNull
  public final TextView tvExampleEdit;

  @NonNull
  public final TextView tvNoChatExample;

  @NonNull
  public final TextView tvNoChatStyle;

  @NonNull
  public final TextView tvNoSound;

  @NonNull
  public final TextView tvPrologue;

  @NonNull
  public final TextView tvSoundEdit;

  @NonNull
  public final TextView tvTextChatStyle;

  @NonNull
  public final TextView tvTextEdit;

  @NonNull
  public final TextView tvTextPrologue;

  @NonNull
  public final TextView tvTextSound;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the parameter order must match the order in which bind passes them.
   */
  private ItemChatSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMixGuide,
      @NonNull ImageView ivMixMark, @NonNull LinearLayout llChatExample,
      @NonNull LabelsView lvSound, @NonNull LabelsView tclTag, @NonNull TextView tvChatExample,
      @NonNull TextView tvExampleEdit, @NonNull TextView tvNoChatExample,
      @NonNull TextView tvNoChatStyle, @NonNull TextView tvNoSound, @NonNull TextView tvPrologue,
      @NonNull TextView tvSoundEdit, @NonNull TextView tvTextChatStyle,
      @NonNull TextView tvTextEdit, @NonNull TextView tvTextPrologue,
      @NonNull TextView tvTextSound, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.ivMixGuide = ivMixGuide;
    this.ivMixMark = ivMixMark;
    this.llChatExample = llChatExample;
    this.lvSound = lvSound;
    this.tclTag = tclTag;
    this.tvChatExample = tvChatExample;
    this.tvExampleEdit = tvExampleEdit;
    this.tvNoChatExample = tvNoChatExample;
    this.tvNoChatStyle = tvNoChatStyle;
    this.tvNoSound = tvNoSound;
    this.tvPrologue = tvPrologue;
    this.tvSoundEdit = tvSoundEdit;
    this.tvTextChatStyle = tvTextChatStyle;
    this.tvTextEdit = tvTextEdit;
    this.tvTextPrologue = tvTextPrologue;
    this.tvTextSound = tvTextSound;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent, so the caller has to attach or
   * size it later.
   */
  @NonNull
  public static ItemChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater build layout params from parent
    // without adding the view. Attaching is left to the addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each step sets id first and breaks out on null. Lookups run in field order, so only the
    // first missing view is reported even when several are absent.
    missingId: {
      id = R.id.ivMixGuide;
      ImageView ivMixGuide = rootView.findViewById(id);
      if (ivMixGuide == null) {
        break missingId;
      }

      id = R.id.ivMixMark;
      ImageView ivMixMark = rootView.findViewById(id);
      if (ivMixMark == null) {
        break missingId;
      }

      id = R.id.llChatExample;
      LinearLayout llChatExample = rootView.findViewById(id);
      if (llChatExample == null) {
        break missingId;
      }

      id = R.id.lvSound;
      LabelsView lvSound = rootView.findViewById(id);
      if (lvSound == null) {
        break missingId;
      }

      id = R.id.tclTag;
      LabelsView tclTag = rootView.findViewById(id);
      if (tclTag == null) {
        break missingId;
      }

      id = R.id.tvChatExample;
      TextView tvChatExample = rootView.findViewById(id);
      if (tvChatExample == null) {
        break missingId;
      }

      id = R.id.tvExampleEdit;
      TextView tvExampleEdit = rootView.findViewById(id);
      if (tvExampleEdit == null) {
        break missingId;
      }

      id = R.id.tvNoChatExample;
      TextView tvNoChatExample = rootView.findViewById(id);
      if (tvNoChatExample == null) {
        break missingId;
      }

      id = R.id.tvNoChatStyle;
      TextView tvNoChatStyle = rootView.findViewById(id);
      if (tvNoChatStyle == null) {
        break missingId;
      }

      id = R.id.tvNoSound;
      TextView tvNoSound = rootView.findViewById(id);
      if (tvNoSound == null) {
        break missingId;
      }

      id = R.id.tvPrologue;
      TextView tvPrologue = rootView.findViewById(id);
      if (tvPrologue == null) {
        break missingId;
      }

      id = R.id.tvSoundEdit;
      TextView tvSoundEdit = rootView.findViewById(id);
      if (tvSoundEdit == null) {
        break missingId;
      }

      id = R.id.tvTextChatStyle;
      TextView tvTextChatStyle = rootView.findViewById(id);
      if (tvTextChatStyle == null) {
        break missingId;
      }

      id = R.id.tvTextEdit;
      TextView tvTextEdit = rootView.findViewById(id);
      if (tvTextEdit == null) {
        break missingId;
      }

      id = R.id.tvTextPrologue;
      TextView tvTextPrologue = rootView.findViewById(id);
      if (tvTextPrologue == null) {
        break missingId;
      }

      id = R.id.tvTextSound;
      TextView tvTextSound = rootView.findViewById(id);
      if (tvTextSound == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemChatSettingBinding((ConstraintLayout) rootView, ivMixGuide, ivMixMark,
          llChatExample, lvSound, tclTag, tvChatExample, tvExampleEdit, tvNoChatExample,
          tvNoChatStyle, tvNoSound, tvPrologue, tvSoundEdit, tvTextChatStyle, tvTextEdit,
          tvTextPrologue, tvTextSound, tvTextTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only
    // tvPrologue is absent, the first ten lookups pass, id equals R.id.tvPrologue, and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
