/*
 * Dagger members injector for PlayActivity: it sets the activity's playPresenter field from the
 * given Provider and calls get() on each injection, so whether instances are shared depends on
 * that provider's binding. injectMembers rejects a null activity with NullPointerException, and
 * injectPresenter makes the same assignment without that check.
 */
package com.cytetia.ui.play;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayActivityMembersInjector implements MembersInjector<PlayActivity> {
  private final Provider<PlayPresenter> presenterProvider;

  public PlayActivityMembersInjector(Provider<PlayPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayActivity> create(Provider<PlayPresenter> presenterProvider) {
    return new PlayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playPresenter = presenterProvider.get();
  }

  public static void injectPresenter(PlayActivity instance, Provider<PlayPresenter> presenterProvider) {
    instance.playPresenter = presenterProvider.get();
  }
}
