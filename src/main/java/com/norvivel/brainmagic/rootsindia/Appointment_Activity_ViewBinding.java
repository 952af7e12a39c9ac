/*
 * Links the appointment screen's input fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any given root view. Construction fails as soon as a view is missing or of the
 * wrong type. The target is kept so that unbind can null every field and reject a second call.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import customedittext.CustomEditText;

public class Appointment_Activity_ViewBinding implements Unbinder {
  private Appointment_Activity target;

  @UiThread
  public Appointment_Activity_ViewBinding(Appointment_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Appointment_Activity_ViewBinding(Appointment_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has the wrong type. A layout missing any of these ids therefore stops
    // construction at that lookup.
    target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", EditText.class);
    target.Mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'Mobile'", EditText.class);
    target.Email = Utils.findRequiredViewAsType(source, R.id.email, "field 'Email'", EditText.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.address, "field 'Address'", EditText.class);
    target.Product = Utils.findRequiredViewAsType(source, R.id.product, "field 'Product'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.companname = Utils.findRequiredViewAsType(source, R.id.companname, "field 'companname'", EditText.class);
    // The date and time fields are typed CustomEditText, so those layout views must be that class
    // or a subclass of it.
    target.App_Date = Utils.findRequiredViewAsType(source, R.id.app_date, "field 'App_Date'", CustomEditText.class);
    target.App_Time = Utils.findRequiredViewAsType(source, R.id.app_time, "field 'App_Time'", CustomEditText.class);
    target.Description = Utils.findRequiredViewAsType(source, R.id.description, "field 'Description'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Appointment_Activity target = this.target;
    // Clearing target before the fields are nulled makes any second unbind reach this check and
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
    target.Mobile = null;
    target.Email = null;
    target.Address = null;
    target.Product = null;
    target.city = null;
    target.companname = null;
    target.App_Date = null;
    target.App_Time = null;
    target.Description = null;
  }
}
