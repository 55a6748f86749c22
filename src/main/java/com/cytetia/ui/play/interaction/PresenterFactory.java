/*
 * Builds a new InteractionPresenterImpl on each get(). It constructs the presenter with the Viewer
 * from its provider, then runs the members injector to set the API fields.
 */
package com.cytetia.ui.play.interaction;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PresenterFactory implements Factory<InteractionPresenterImpl> {
  private final MembersInjector<InteractionPresenterImpl> membersInjector;

  private final Provider<Viewer> viewProvider;

  public PresenterFactory(
      MembersInjector<InteractionPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InteractionPresenterImpl get() {
    // Constructor injection happens before field injection, so the presenter's API fields are
    // still null inside its constructor.
    return MembersInjectors.injectMembers(membersInjector, new InteractionPresenterImpl(viewProvider.get()));
  }

  public static Factory<InteractionPresenterImpl> create(
      MembersInjector<InteractionPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    return new PresenterFactory(membersInjector, viewProvider);
  }
}
