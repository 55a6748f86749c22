/*
 * Fills the two repository fields of a RankPresenterImpl from providers. injectMembers sets both
 * fields in one call, while each of the two static helpers sets one field from a provider passed
 * in by the caller.
 */
package com.cytetia.ui.rank;

import dagger.MembersInjector;

import com.cytetia.provider.api.RankApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class RankPresenterImpl_MembersInjector implements MembersInjector<RankPresenterImpl> {
  private final Provider<RankApi> rankRepositoryProvider;

  private final Provider<UserApi> userRepositoryProvider;

  public RankPresenterImpl_MembersInjector(
      Provider<RankApi> rankRepositoryProvider,
      Provider<UserApi> userRepositoryProvider) {
    assert rankRepositoryProvider != null;
    this.rankRepositoryProvider = rankRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RankPresenterImpl> create(
      Provider<RankApi> rankRepositoryProvider,
      Provider<UserApi> userRepositoryProvider) {
    return new RankPresenterImpl_MembersInjector(
        rankRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RankPresenterImpl instance) {
    // A null instance fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once on each provider, rank first, then user.
    instance.rankRepository = rankRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only rankRepository, and calls get() on the provider given here rather than on a stored
   * one. The instance must not be null, because no check is made.
   */
  public static void injectRankRepository(
      RankPresenterImpl instance, Provider<RankApi> rankRepositoryProvider) {
    instance.rankRepository = rankRepositoryProvider.get();
  }

  /**
   * Counterpart for userRepository, with the same rules.
   */
  public static void injectUserRepository(
      RankPresenterImpl instance, Provider<UserApi> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
