/*
 * Copies the ListView with id categorieslistview from a root view into Videos_Activity's
 * Videos_listView field; the one-argument constructor uses the window's decor view as that root.
 * unbind clears the field and the stored target, and a second unbind throws IllegalStateException.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Videos_Activity_ViewBinding implements Unbinder {
    private Videos_Activity target;

    @UiThread
    public Videos_Activity_ViewBinding(Videos_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Videos_Activity_ViewBinding(Videos_Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is absent from the layout.
        target.Videos_listView = Utils.findRequiredViewAsType(source, R.id.categorieslistview, "field 'Videos_listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Videos_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Videos_listView = null;
    }
}
