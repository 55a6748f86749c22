/*
 * Fills InviteDialog's presenter field from a provider, taking a new value from it on every
 * injection. A null dialog is rejected with NullPointerException. The static injectPresenter makes
 * the same assignment without that check.
 */
package com.cytetia.ui.main.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteDialogMembersInjector implements MembersInjector<InviteDialog> {
  private final Provider<InvitePresenterImpl> presenterProvider;

  public InviteDialogMembersInjector(Provider<InvitePresenterImpl> presenterProvider) {  
    // The assert is checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteDialog> create(Provider<InvitePresenterImpl> presenterProvider) {  
      return new InviteDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(InviteDialog instance, Provider<InvitePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
