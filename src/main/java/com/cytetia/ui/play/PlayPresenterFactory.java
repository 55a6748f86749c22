/*
 * Builds a new PlayPresenter from the Viewer provider on every get() call, then runs the members
 * injector on it so its service fields are filled before it is returned. create is the static
 * entry point. The constructor's asserts run only when Java assertions are enabled.
 */
package com.cytetia.ui.play;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class PlayPresenterFactory implements Factory<PlayPresenter> {
  private final MembersInjector<PlayPresenter> playerMembersInjector;
  private final Provider<Viewer> dependencyProvider;

  public PlayPresenterFactory(
      MembersInjector<PlayPresenter> playerMembersInjector,
      Provider<Viewer> dependencyProvider) {
    assert playerMembersInjector != null;
    this.playerMembersInjector = playerMembersInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PlayPresenter get() {
    // Nothing is cached, so each call gives a fresh presenter.
    return MembersInjectors.injectMembers(
        playerMembersInjector, new PlayPresenter(dependencyProvider.get()));
  }

  public static Factory<PlayPresenter> create(
      MembersInjector<PlayPresenter> playerMembersInjector,
      Provider<Viewer> dependencyProvider) {
    return new PlayPresenterFactory(playerMembersInjector, dependencyProvider);
  }
}
