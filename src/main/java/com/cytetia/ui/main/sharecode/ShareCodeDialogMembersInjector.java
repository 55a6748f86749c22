/*
 * Fills ShareCodeDialog's presenter field from a provider, taking a new value on every injection.
 * injectMembers throws NullPointerException for a null dialog. The static injectPresenter makes
 * the same assignment without that check. The constructor's assert is checked only when assertions
 * are enabled.
 */
package com.cytetia.ui.main.sharecode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCodeDialogMembersInjector implements MembersInjector<ShareCodeDialog> {
  private final Provider<ShareCodePresenterImpl> presenterProvider;

  public ShareCodeDialogMembersInjector(Provider<ShareCodePresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareCodeDialog> create(Provider<ShareCodePresenterImpl> presenterProvider) {  
      return new ShareCodeDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareCodeDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ShareCodeDialog instance, Provider<ShareCodePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
