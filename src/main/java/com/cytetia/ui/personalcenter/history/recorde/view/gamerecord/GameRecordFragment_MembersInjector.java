/*
 * Sets the fragment's injected presenter field from a provider; this runs when the fragment's
 * onAttach calls inject, and the provider is asked for a presenter on each injection.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.gamerecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameRecordFragment_MembersInjector implements MembersInjector<GameRecordFragment> {
  private final Provider<GameRecordPresenter> presenterProvider;

  public GameRecordFragment_MembersInjector(Provider<GameRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameRecordFragment> create(Provider<GameRecordPresenter> presenterProvider) {
    return new GameRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GameRecordFragment instance) {
    if (instance == null) {
      // A null fragment is rejected at once rather than failing later on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same field assignment, without the null check.
   */
  public static void injectPresenter(GameRecordFragment instance, Provider<GameRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
