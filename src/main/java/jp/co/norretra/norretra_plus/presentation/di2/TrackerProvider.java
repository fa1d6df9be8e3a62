package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.AccountStoreImpl;
import app.news.store.AccountStore;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link AccountStore} from
 * {@link ActivityModule#bindConfig(AccountStoreImpl)}.
 */
public final  class TrackerProvider implements Provider<AccountStore> {
  private final ActivityModule module;

  private final Provider<AccountStoreImpl> accountProvider;

  public TrackerProvider(
          ActivityModule module,
          Provider<AccountStoreImpl> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  public static TrackerProvider create(
          ActivityModule module,
          Provider<AccountStoreImpl> accountProvider) {
    return new TrackerProvider(module, accountProvider);
  }

  /**
   * Despite the name, this returns AccountStore; bindConfig passes the AccountStoreImpl through
   * unchanged, so null arises only from the account provider.
   */
  public static AccountStore provideTracker(
          ActivityModule instance, AccountStoreImpl account) {
    AccountStore result = instance.bindConfig(account);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountStore get() {
    return provideTracker(module, accountProvider.get());
  }
}
