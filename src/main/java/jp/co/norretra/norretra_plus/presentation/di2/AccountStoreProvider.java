/*
 * On each get, takes an AccountStoreImpl from its provider, passes it through
 * ActivityModule.bindAccountStore and null-checks the result to supply an AccountStore. The
 * constructor and create give the same object. The static provideAccountStore lets a caller that
 * already holds an AccountStoreImpl skip the provider.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.AccountStoreImpl;
import app.news.store.AccountStore;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link AccountStore} from
 * {@link ActivityModule#bindAccountStore(AccountStoreImpl)}.
 */
public final  class AccountStoreProvider implements Provider<AccountStore> {
  private final ActivityModule module;

  private final Provider<AccountStoreImpl> accountProvider;

  public AccountStoreProvider(
          ActivityModule module,
          Provider<AccountStoreImpl> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  public static AccountStoreProvider create(
          ActivityModule module,
          Provider<AccountStoreImpl> accountProvider) {
    return new AccountStoreProvider(module, accountProvider);
  }

  /**
   * bindAccountStore passes the AccountStoreImpl through
   * unchanged, so null arises only from the account provider.
   */
  public static AccountStore provideAccountStore(
          ActivityModule instance, AccountStoreImpl account) {
    AccountStore result = instance.bindAccountStore(account);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountStore get() {
    // Asks the provider again on every call, so whether instances are shared depends on how that
    // provider is scoped.
    return provideAccountStore(module, accountProvider.get());
  }
}
