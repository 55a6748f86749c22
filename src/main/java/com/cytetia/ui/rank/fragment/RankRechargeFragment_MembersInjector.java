/*
 * Sets the presenter field of a RankRechargeFragment from a provider. This is done either by
 * injectMembers with the stored provider or by the static helper with a provider passed in.
 */
package com.cytetia.ui.rank.fragment;

import dagger.MembersInjector;

import com.cytetia.ui.rank.RankPresenterImpl;

import javax.inject.Provider;

public final class RankRechargeFragment_MembersInjector implements MembersInjector<RankRechargeFragment> {
  private final Provider<RankPresenterImpl> presenterProvider;

  public RankRechargeFragment_MembersInjector(Provider<RankPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankRechargeFragment> create(
      Provider<RankPresenterImpl> presenterProvider) {
    return new RankRechargeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankRechargeFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Calls get() on the provider given here, not the stored one, and makes no null check on the
   * instance.
   */
  public static void injectPresenter(
      RankRechargeFragment instance, Provider<RankPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
