package unnamed;

import java.util.ArrayList;

public final class ListSortTask implements Runnable {
  public final ArrayList list;

  public ListSortTask(ArrayList list) {
    this.list = list;
  }

  @Override
  public void run() {
    // 4 is the value of View.INVISIBLE.
    ViewListUtils.setVisibility(list, 4);
  }

}
