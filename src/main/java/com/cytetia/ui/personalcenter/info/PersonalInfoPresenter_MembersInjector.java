/*
 * Dagger members injector for PersonalInfoPresenter that fills its two field-injected APIs from
 * their providers: PersonalInfoApi into userRepository and UserApi into userCache. injectMembers
 * sets both after rejecting a null presenter; the static inject methods each set one field without
 * that check.
 */
package com.cytetia.ui.personalcenter.info;

import dagger.MembersInjector;

import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class PersonalInfoPresenter_MembersInjector
    implements MembersInjector<PersonalInfoPresenter> {
  private final Provider<PersonalInfoApi> userRepositoryProvider;

  private final Provider<UserApi> userCacheProvider;

  public PersonalInfoPresenter_MembersInjector(
      Provider<PersonalInfoApi> userRepositoryProvider,
      Provider<UserApi> userCacheProvider) {
    // Assertions run only when enabled, so a null provider is normally not caught here.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userCacheProvider != null;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<PersonalInfoPresenter> create(
      Provider<PersonalInfoApi> userRepositoryProvider,
      Provider<UserApi> userCacheProvider) {
    return new PersonalInfoPresenter_MembersInjector(userRepositoryProvider,
            userCacheProvider);
  }

  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks its provider at injection time, so the presenter receives whatever instance
    // the provider hands out at that moment.
    instance.userRepository = userRepositoryProvider.get();
    instance.userCache = userCacheProvider.get();
  }

  public static void injectUserRepository(
      PersonalInfoPresenter instance, Provider<PersonalInfoApi> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserCache(
      PersonalInfoPresenter instance, Provider<UserApi> userCacheProvider) {
    instance.userCache = userCacheProvider.get();
  }
}
