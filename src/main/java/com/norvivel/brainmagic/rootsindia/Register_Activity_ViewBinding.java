/*
 * Binds Register_Activity's four text fields and the state spinner to views in its layout, and
 * clears them again. The one-argument constructor searches the window's decor view, so it must run
 * after setContentView. A missing id or wrong view type throws, with the quoted field name in the
 * message. unbind nulls each field and throws if called a second time.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Register_Activity_ViewBinding implements Unbinder {
  private Register_Activity target;

  @UiThread
  public Register_Activity_ViewBinding(Register_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register_Activity_ViewBinding(Register_Activity target, View source) {
    this.target = target;

    target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", EditText.class);
    target.Mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'Mobile'", EditText.class);
    target.Email = Utils.findRequiredViewAsType(source, R.id.email, "field 'Email'", EditText.class);
    target.City = Utils.findRequiredViewAsType(source, R.id.city, "field 'City'", EditText.class);
    target.StateSpinner = Utils.findRequiredViewAsType(source, R.id.state_pinner, "field 'StateSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Register_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
    target.Mobile = null;
    target.Email = null;
    target.City = null;
    target.StateSpinner = null;
  }
}
