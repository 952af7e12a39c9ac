/*
 * Assigns cat_listView of VideoCategory_Activity from the categorieslistview view when
 * ButterKnife.bind(this) runs in onCreate, and nulls it on unbind. unbind clears the target first,
 * so a second call throws.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoCategory_Activity_ViewBinding implements Unbinder {
  private VideoCategory_Activity target;

  @UiThread
  public VideoCategory_Activity_ViewBinding(VideoCategory_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCategory_Activity_ViewBinding(VideoCategory_Activity target, View source) {
    this.target = target;

    // Throws, naming the field, when the view is missing or is not a ListView.
    target.cat_listView = Utils.findRequiredViewAsType(source, R.id.categorieslistview, "field 'cat_listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCategory_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cat_listView = null;
  }
}
