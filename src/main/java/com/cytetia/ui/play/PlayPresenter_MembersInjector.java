/*
 * Fills the four service fields of an already constructed PlayPresenter from Dagger providers. The
 * constructor stores the providers, and each injectMembers call takes a fresh value from every one
 * of them. The static inject methods each set a single field.
 */
package com.cytetia.ui.play;

import dagger.MembersInjector;

import com.cytetia.provider.api.GameRoomApi;
import com.cytetia.provider.api.InteractionApi;
import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

/**
 * Provider names do not follow their types: dataProvider gives GameRoomApi for gameService,
 * socketProvider gives UserApi for userService, apiProvider gives PersonalInfoApi for roomService,
 * and cacheProvider gives InteractionApi for payService.
 */
public final class PlayPresenter_MembersInjector implements MembersInjector<PlayPresenter> {
  private final Provider<GameRoomApi> dataProvider;
  private final Provider<UserApi> socketProvider;
  private final Provider<PersonalInfoApi> apiProvider;
  private final Provider<InteractionApi> cacheProvider;

  public PlayPresenter_MembersInjector(
      Provider<GameRoomApi> dataProvider,
      Provider<UserApi> socketProvider,
      Provider<PersonalInfoApi> apiProvider,
      Provider<InteractionApi> cacheProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert socketProvider != null;
    this.socketProvider = socketProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<PlayPresenter> create(
      Provider<GameRoomApi> dataProvider,
      Provider<UserApi> socketProvider,
      Provider<PersonalInfoApi> apiProvider,
      Provider<InteractionApi> cacheProvider) {
    return new PlayPresenter_MembersInjector(dataProvider, socketProvider, apiProvider, cacheProvider);
  }

  @Override
  public void injectMembers(PlayPresenter instance) {
    // A null instance throws NullPointerException with a message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.gameService = dataProvider.get();
      instance.userService = socketProvider.get();
      instance.roomService = apiProvider.get();
      instance.payService = cacheProvider.get();;
    }
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null.
   */
  public static void injectData(
      PlayPresenter instance, Provider<GameRoomApi> dataProvider) {
    instance.gameService = dataProvider.get();
  }

  public static void injectSocket(
      PlayPresenter instance, Provider<UserApi> socketProvider) {
    instance.userService = socketProvider.get();
  }

  public static void injectApi(
      PlayPresenter instance, Provider<PersonalInfoApi> apiProvider) {
    instance.roomService = apiProvider.get();
  }

  public static void injectCache(
      PlayPresenter instance, Provider<InteractionApi> cacheProvider) {
    instance.payService = cacheProvider.get();
  }
}
