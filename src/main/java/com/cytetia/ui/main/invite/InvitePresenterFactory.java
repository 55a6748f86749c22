/*
 * Supplies InvitePresenterImpl instances. Each get builds a new presenter around the Viewer from
 * viewProvider, then runs the members injector on it to fill userService and inviteService before
 * returning it. The view is therefore present from construction, while the services are set only
 * afterwards.
 */
package com.cytetia.ui.main.invite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class InvitePresenterFactory implements Factory<InvitePresenterImpl> {
  private final MembersInjector<InvitePresenterImpl> membersInjector;
  private final Provider<Viewer> viewProvider;

  public InvitePresenterFactory(MembersInjector<InvitePresenterImpl> membersInjector, Provider<Viewer> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InvitePresenterImpl get() {  
    return MembersInjectors.injectMembers(membersInjector, new InvitePresenterImpl(viewProvider.get()));
  }

  public static Factory<InvitePresenterImpl> create(MembersInjector<InvitePresenterImpl> membersInjector, Provider<Viewer> viewProvider) {  
    return new InvitePresenterFactory(membersInjector, viewProvider);
  }
}
