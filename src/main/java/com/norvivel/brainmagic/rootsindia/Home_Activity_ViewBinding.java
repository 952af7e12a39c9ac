/*
 * Connects Home_Activity's three @BindView fields to their views and disconnects them again. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any given root. Utils.findRequiredViewAsType throws an exception at once if an id is
 * absent or the view has the wrong type. unbind sets the fields to null and clears target, so a
 * second call throws IllegalStateException.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

public class Home_Activity_ViewBinding implements Unbinder {
  private Home_Activity target;

  @UiThread
  public Home_Activity_ViewBinding(Home_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_Activity_ViewBinding(Home_Activity target, View source) {
    this.target = target;

    target.Headerlayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'Headerlayout'", LinearLayout.class);
    target.circularImageView_app = Utils.findRequiredViewAsType(source, R.id.appointment_image, "field 'circularImageView_app'", CircularImageView.class);
    target.circularImageView_update = Utils.findRequiredViewAsType(source, R.id.update_image, "field 'circularImageView_update'", CircularImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Headerlayout = null;
    target.circularImageView_app = null;
    target.circularImageView_update = null;
  }
}
