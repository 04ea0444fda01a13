package app.support;

import android.widget.LinearLayout;

/** The add-action picker's type buttons: each one gets its listener, and the next one is built. */
public abstract class ViewListeners {

  /**
   * The view gets the listener passed in; the returned one is newly built for floatAddView and i
   * and is not attached here.
   */
  public static app.overlay.AddViewClickListener bindNext(LinearLayout linearLayout, app.overlay.AddViewClickListener listener, app.overlay.FloatAddView floatAddView, int i) {
    linearLayout.setOnClickListener(listener);
    return new app.overlay.AddViewClickListener(floatAddView, i);
  }
}
