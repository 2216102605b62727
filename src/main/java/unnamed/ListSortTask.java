package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ListSortTask implements Runnable {
  public final ArrayList list;

  public ListSortTask(ArrayList list) {
    this.list = list;
  }

  @Override
  public void run() {
    ViewListUtils.setVisibility(list, View.INVISIBLE);
  }

}
