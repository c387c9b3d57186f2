/*
 * Holds the views of the dialog_date_picker layout: three WheelView columns, a pair of
 * RadioButtons with a RadioGroup, cancel and submit text views, and the containers around them.
 * The inflate methods produce the tree and pass it to bind. bind finds all eleven children by ID
 * in a fixed order and then calls the private constructor. Code that drives the wheels and buttons
 * can therefore rely on every field being present once bind returns.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.teltavel.weather.R;

public final class DialogDatePickerBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; every other field is a descendant found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioButton rbGL;

  @NonNull
  public final RadioButton rbNL;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  /**
   * Takes eleven views besides the root. The argument order must match the call at the end of
   * bind: several parameters share a type (the three WheelViews, the two RadioButtons, the two
   * text views), so a swapped pair would still compile.
   */
  private DialogDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameBanner, @NonNull LinearLayout llContent, @NonNull RadioButton rbGL,
      @NonNull RadioButton rbNL, @NonNull RadioGroup rg, @NonNull LinearLayout timepicker,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSubmit,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.llContent = llContent;
    this.rbGL = rbGL;
    this.rbNL = rbNL;
    this.rg = rg;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself only when asked, so bind always
   * gets the layout's own root. Attaching requires a non-null parent.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Before each search, id is set to the ID about to be checked, so a break leaves it on the
    // first absent view. Because the wheels are checked day, month, year, a layout missing both
    // wheel_month and wheel_year reports wheel_month.
    missingId: {
      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rbGL;
      RadioButton rbGL = ViewBindings.findChildViewById(rootView, id);
      if (rbGL == null) {
        break missingId;
      }

      id = R.id.rbNL;
      RadioButton rbNL = ViewBindings.findChildViewById(rootView, id);
      if (rbNL == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The IDs here mix naming styles, and each R constant must match the layout exactly:
      // tvCancel is looked up under tvCancel, while tvSubmit is looked up under tv_submit.
      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DialogDatePickerBinding((ConstraintLayout) rootView, frameBanner, llContent, rbGL,
          rbNL, rg, timepicker, tvCancel, tvSubmit, wheelDay, wheelMonth, wheelYear);
    }
    // The resource name, not the number, goes into the message, for example a name ending in
    // id/wheel_day when that wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
