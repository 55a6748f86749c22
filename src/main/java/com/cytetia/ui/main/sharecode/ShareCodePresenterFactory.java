/*
 * Supplies ShareCodePresenterImpl instances. Each get constructs a new presenter around the Viewer
 * from viewProvider, then runs the members injector on it to set userService and inviteService
 * before returning it. The services are therefore absent during construction and present once get
 * returns.
 */
package com.cytetia.ui.main.sharecode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class ShareCodePresenterFactory implements Factory<ShareCodePresenterImpl> {
  private final MembersInjector<ShareCodePresenterImpl> membersInjector;
  private final Provider<Viewer> viewProvider;

  public ShareCodePresenterFactory(MembersInjector<ShareCodePresenterImpl> membersInjector, Provider<Viewer> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareCodePresenterImpl get() {  
    return MembersInjectors.injectMembers(membersInjector, new ShareCodePresenterImpl(viewProvider.get()));
  }

  public static Factory<ShareCodePresenterImpl> create(MembersInjector<ShareCodePresenterImpl> membersInjector, Provider<Viewer> viewProvider) {  
    return new ShareCodePresenterFactory(membersInjector, viewProvider);
  }
}
