/*
 * Builds a presenter by calling its constructor with the provided Viewer and then filling its
 * injected fields through the members injector, so constructor injection and field injection
 * happen in that order on each get.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.gamerecord;

import com.dangbei.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GameRecordPresenter_Factory implements Factory<GameRecordPresenter> {
  private final MembersInjector<GameRecordPresenter> membersInjector;
  private final Provider<Viewer> viewProvider;

  public GameRecordPresenter_Factory(MembersInjector<GameRecordPresenter> membersInjector, Provider<Viewer> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GameRecordPresenter get() {  
    // Each call creates a new presenter and asks the Viewer provider once.
    return MembersInjectors.injectMembers(membersInjector, new GameRecordPresenter(viewProvider.get()));
  }

  public static Factory<GameRecordPresenter> create(MembersInjector<GameRecordPresenter> membersInjector, Provider<Viewer> viewProvider) {  
    return new GameRecordPresenter_Factory(membersInjector, viewProvider);
  }
}
