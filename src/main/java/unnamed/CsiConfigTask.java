/*
 * Configures the CSI reporter's target from the holder's context and client version, holding the
 * holder's lock for the call; an IllegalArgumentException is logged as a warning and not rethrown.
 */
package unnamed;

public final class CsiConfigTask extends BackgroundTask {
    public final CsiReporterHolder reporter;

    public CsiConfigTask(CsiReporterHolder reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void execute() {
        CsiConfig csiConfig = new CsiConfig(reporter.context, reporter.clientInfo.version);
        synchronized (reporter.lock) {
            try {
                AdServices.instance.csiConfigurator.configure(reporter.target, csiConfig);
            } catch (IllegalArgumentException e) {
                Logger.warn("Cannot config CSI reporter.", e);
            }
        }
    }
}
