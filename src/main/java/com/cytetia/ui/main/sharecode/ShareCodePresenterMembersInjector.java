/*
 * Sets ShareCodePresenterImpl's userService and inviteService fields from two providers, taking a
 * fresh value from each provider per injection. injectMembers rejects a null presenter with
 * NullPointerException and fills both fields. The two static helpers each fill one field, without
 * that check.
 */
package com.cytetia.ui.main.sharecode;

import dagger.MembersInjector;

import com.cytetia.provider.api.InviteApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class ShareCodePresenterMembersInjector implements MembersInjector<ShareCodePresenterImpl> {
  private final Provider<UserApi> userServiceProvider;
  private final Provider<InviteApi> inviteServiceProvider;

  public ShareCodePresenterMembersInjector(Provider<UserApi> userServiceProvider, Provider<InviteApi> inviteServiceProvider) {  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert inviteServiceProvider != null;
    this.inviteServiceProvider = inviteServiceProvider;
  }

  public static MembersInjector<ShareCodePresenterImpl> create(Provider<UserApi> userServiceProvider, Provider<InviteApi> inviteServiceProvider) {  
      return new ShareCodePresenterMembersInjector(userServiceProvider, inviteServiceProvider);
  }

  @Override
  public void injectMembers(ShareCodePresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled only after the constructor has run, so loadInfo, not the constructor,
    // is their first reader.
    instance.userService = userServiceProvider.get();
    instance.inviteService = inviteServiceProvider.get();
  }

  /**
   * Fills only userService; inviteService is left as it was.
   */
  public static void injectUserService(ShareCodePresenterImpl instance, Provider<UserApi> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectInviteService(ShareCodePresenterImpl instance, Provider<InviteApi> inviteServiceProvider) {
    instance.inviteService = inviteServiceProvider.get();
  }
}
