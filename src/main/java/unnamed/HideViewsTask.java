/*
 * Hides the listed views by passing the list to ViewListUtils with INVISIBLE when the task runs.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class HideViewsTask implements Runnable {
  public final ArrayList list;

  public HideViewsTask(ArrayList list) {
    this.list = list;
  }

  @Override
  public void run() {
    ViewListUtils.setVisibility(list, View.INVISIBLE);
  }

}
