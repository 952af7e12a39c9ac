/*
 * Finds the list view in a view tree, stores it in the activity, and clears it on unbind.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the what's new list. The lookup throws when the view is missing or is not a ListView.
 */
public class WhatsNew_Activity_ViewBinding implements Unbinder {
  private WhatsNew_Activity target;

  @UiThread
  public WhatsNew_Activity_ViewBinding(WhatsNew_Activity target) {
    // Searches the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatsNew_Activity_ViewBinding(WhatsNew_Activity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatsNew_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.listView = null;
  }
}
