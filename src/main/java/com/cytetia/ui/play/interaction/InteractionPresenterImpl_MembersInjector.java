/*
 * Fills the presenter's two API fields from their Providers, calling get() on each one per
 * injection. create and the constructor take the providers. injectMembers sets both fields on a
 * non-null presenter, and the two static methods set one field each without the null check. The
 * asserts run only when Java assertions are enabled, so otherwise a null provider surfaces later
 * at get().
 */
package com.cytetia.ui.play.interaction;

import com.cytetia.provider.api.InteractionApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InteractionPresenterImpl_MembersInjector
    implements MembersInjector<InteractionPresenterImpl> {
  private final Provider<InteractionApi> danmakuServiceProvider;

  private final Provider<UserApi> userManagerProvider;

  public InteractionPresenterImpl_MembersInjector(
      Provider<InteractionApi> danmakuServiceProvider, Provider<UserApi> userManagerProvider) {
    assert danmakuServiceProvider != null;
    this.danmakuServiceProvider = danmakuServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<InteractionPresenterImpl> create(
      Provider<InteractionApi> danmakuServiceProvider, Provider<UserApi> userManagerProvider) {
    return new InteractionPresenterImpl_MembersInjector(
        danmakuServiceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(InteractionPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before loadInteractions or sendInteraction run, since those methods
    // use them without null checks.
    instance.danmakuService = danmakuServiceProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectDanmakuService(
      InteractionPresenterImpl instance, Provider<InteractionApi> danmakuServiceProvider) {
    instance.danmakuService = danmakuServiceProvider.get();
  }

  public static void injectUserManager(
      InteractionPresenterImpl instance, Provider<UserApi> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
