/*
 * Sets InvitePresenterImpl's userService and inviteService fields from two providers, taking a
 * fresh value from each provider per injection. injectMembers rejects a null presenter with
 * NullPointerException and fills both fields. The two static helpers each fill one field, with no
 * null check, for callers that inject field by field.
 */
package com.cytetia.ui.main.invite;

import dagger.MembersInjector;

import com.cytetia.provider.api.InviteApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class InvitePresenterMembersInjector implements MembersInjector<InvitePresenterImpl> {
  private final Provider<UserApi> userServiceProvider;
  private final Provider<InviteApi> inviteServiceProvider;

  public InvitePresenterMembersInjector(Provider<UserApi> userServiceProvider, Provider<InviteApi> inviteServiceProvider) {  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert inviteServiceProvider != null;
    this.inviteServiceProvider = inviteServiceProvider;
  }

  public static MembersInjector<InvitePresenterImpl> create(Provider<UserApi> userServiceProvider, Provider<InviteApi> inviteServiceProvider) {  
      return new InvitePresenterMembersInjector(userServiceProvider, inviteServiceProvider);
  }

  @Override
  public void injectMembers(InvitePresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set only after construction, so the presenter's constructor cannot use them;
    // submitCode is their first reader.
    instance.userService = userServiceProvider.get();
    instance.inviteService = inviteServiceProvider.get();
  }

  public static void injectUserService(InvitePresenterImpl instance, Provider<UserApi> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectInviteService(InvitePresenterImpl instance, Provider<InviteApi> inviteServiceProvider) {
    instance.inviteService = inviteServiceProvider.get();
  }
}
