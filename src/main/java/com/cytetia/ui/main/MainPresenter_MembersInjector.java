/*
 * Fills the three API fields of MainPresenter that are field-injected rather than passed to its
 * constructor. MainPresenter_Factory calls injectMembers right after construction. Each field
 * takes a value from its own provider, so one injection makes three get() calls.
 */
package com.cytetia.ui.main;

import com.cytetia.provider.api.HomeApi;
import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * One provider per injected field; the constructor asserts each is non-null, which Java checks
   * only when assertions are enabled.
   */
  private final Provider<HomeApi> roomRepositoryProvider;
  private final Provider<UserApi> userRepositoryProvider;
  private final Provider<PersonalInfoApi> remoteUserRepositoryProvider;

  public MainPresenter_MembersInjector(
      Provider<HomeApi> roomRepositoryProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<PersonalInfoApi> remoteUserRepositoryProvider) {  
    assert roomRepositoryProvider != null;
    this.roomRepositoryProvider = roomRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert remoteUserRepositoryProvider != null;
    this.remoteUserRepositoryProvider = remoteUserRepositoryProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<HomeApi> roomRepositoryProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<PersonalInfoApi> remoteUserRepositoryProvider) {
    return new MainPresenter_MembersInjector(
        roomRepositoryProvider, userRepositoryProvider, remoteUserRepositoryProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A null instance fails here with a message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order; MainPresenter reads none of them until a load
    // method, refreshUser or isLoggedIn runs.
    instance.roomRepository = roomRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.remoteUserRepository = remoteUserRepositoryProvider.get();
  }

  /**
   * These static setters each assign one field and, unlike injectMembers, do not check the instance for
   * null.
   */
  public static void injectRoomRepository(
      MainPresenter instance, Provider<HomeApi> roomRepositoryProvider) {
    instance.roomRepository = roomRepositoryProvider.get();
  }

  public static void injectUserRepository(
      MainPresenter instance, Provider<UserApi> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectRemoteUserRepository(
      MainPresenter instance, Provider<PersonalInfoApi> remoteUserRepositoryProvider) {
    instance.remoteUserRepository = remoteUserRepositoryProvider.get();
  }
}
