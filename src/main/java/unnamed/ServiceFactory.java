/*
 * Factory that builds a new AdService from nine lazily supplied dependencies each time get is
 * called. The constructor only stores the providers. Each provider is resolved when get runs, in
 * argument order, so a failing provider surfaces from get rather than from construction. Whether
 * two services share dependency instances depends on what each Lazy returns.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

public final class ServiceFactory implements Factory {
    /**
     * Each provider is stored unread here; get is the only place that calls them.
     */
    public final Lazy<AdEventSource> eventSourceProvider;
    public final Lazy<AdClickSource> clickSourceProvider;
    public final Lazy<AdImpressionSource> impressionSourceProvider;
    public final Lazy<AdRequestConfig> requestConfigProvider;
    public final Lazy<AdResponseInfo> responseInfoProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<BackgroundExecutor> executorProvider;
    public final Lazy<zzazo> sdkInfoProvider;
    public final Lazy<ScheduledTaskRunner> taskRunnerProvider;

    public ServiceFactory(Lazy<AdEventSource> eventSourceProvider, Lazy<AdClickSource> clickSourceProvider, Lazy<AdImpressionSource> impressionSourceProvider, Lazy<AdRequestConfig> requestConfigProvider, Lazy<AdResponseInfo> responseInfoProvider, Lazy<Context> contextProvider, Lazy<BackgroundExecutor> executorProvider, Lazy<zzazo> sdkInfoProvider, Lazy<ScheduledTaskRunner> taskRunnerProvider) {
        this.eventSourceProvider = eventSourceProvider;
        this.clickSourceProvider = clickSourceProvider;
        this.impressionSourceProvider = impressionSourceProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.responseInfoProvider = responseInfoProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.sdkInfoProvider = sdkInfoProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    /**
     * Nothing is cached here, so two calls build two services. The argument order must match the
     * AdService constructor exactly.
     */
    @Override
    public final Object get() {
        return new AdService(eventSourceProvider.get(), clickSourceProvider.get(), impressionSourceProvider.get(), requestConfigProvider.get(), responseInfoProvider.get(), contextProvider.get(), executorProvider.get(), sdkInfoProvider.get(), taskRunnerProvider.get());
    }
}
