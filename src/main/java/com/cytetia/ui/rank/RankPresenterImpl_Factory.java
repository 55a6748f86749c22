/*
 * Builds RankPresenterImpl instances for injection. get() calls the constructor with a Viewer from
 * viewProvider, then runs the members injector to fill the repository fields.
 */
package com.cytetia.ui.rank;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class RankPresenterImpl_Factory implements Factory<RankPresenterImpl> {
  private final MembersInjector<RankPresenterImpl> membersInjector;
  private final Provider<Viewer>
      viewProvider;

  public RankPresenterImpl_Factory(
      MembersInjector<RankPresenterImpl>
          membersInjector,
      Provider<Viewer>
          viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RankPresenterImpl get() {
    // A new presenter is built on every call. Constructor injection happens first, so the
    // repository fields are set only when injectMembers runs on the new object.
    return MembersInjectors.injectMembers(
        membersInjector, new RankPresenterImpl(viewProvider.get()));
  }

  public static Factory<RankPresenterImpl> create(
      MembersInjector<RankPresenterImpl>
          membersInjector,
      Provider<Viewer>
          viewProvider) {
    return new RankPresenterImpl_Factory(membersInjector, viewProvider);
  }
}
