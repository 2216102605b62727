/*
 * Chooses, on each get call, which rewarded-ad request loader to provide, from the feature flags
 * of the current ad configuration.
 */
package unnamed;

public final class ProviderSelector implements Factory {
    public final Lazy<TypedAdRequestLoader<AdRequestContext, AdServerResponse, RewardedAdResult>> regularProvider;
    public final Lazy<TypedAdRequestLoader<AdRequestContext, AdServerResponse, NewRewardedAdResult>> rewardedProvider;
    public final Lazy<AdConfiguration> configProvider;

    public ProviderSelector(Lazy<TypedAdRequestLoader<AdRequestContext, AdServerResponse, RewardedAdResult>> regular, Lazy<TypedAdRequestLoader<AdRequestContext, AdServerResponse, NewRewardedAdResult>> rewarded, Lazy<AdConfiguration> config) {
        regularProvider = regular;
        rewardedProvider = rewarded;
        configProvider = config;
    }

    @Override
    public final Object get() {
        Lazy<TypedAdRequestLoader<AdRequestContext, AdServerResponse, RewardedAdResult>> lazy = regularProvider;
        Lazy<TypedAdRequestLoader<AdRequestContext, AdServerResponse, NewRewardedAdResult>> lazy2 = rewardedProvider;
        // A "new_rewarded" flag selects the rewarded loader, otherwise the regular one; only the
        // chosen provider's get is called.
        AdRequestLoader selected = !configProvider.get().featureFlags.contains("new_rewarded") ? (AdRequestLoader) lazy.get() : lazy2.get();
        // A null loader throws NullPointerException here instead of being returned.
        Preconditions.checkNotNull(selected, "Cannot return null from a non-@Nullable @Provides method");
        return selected;
    }
}
