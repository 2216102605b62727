/*
 * Builds a Scheduler from an Executor and a DataStore, resolving both Lazy providers each time get
 * is called.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
  public final Lazy<Executor> executorProvider;
  public final Lazy<DataStore> dataProvider;


  public ExecutorFactory(Lazy<Executor> executorProvider, Lazy<DataStore> dataProvider) {
    this.executorProvider = executorProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public final Object get() {
    Executor executor = executorProvider.get();
    DataStore dataStore = dataProvider.get();
    // Each call returns a new Scheduler, typed as Object to fit Factory.
    Scheduler scheduler = new Scheduler(executor, dataStore);
    return scheduler;
  }

}
