/*
 * Sets the presenter's user API and game-record API fields from two providers. The factory applies
 * it right after construction, so both fields are set before load can be called.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.gamerecord;

import dagger.MembersInjector;

import com.cytetia.provider.api.GameRecordApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class GameRecordPresenter_MembersInjector implements MembersInjector<GameRecordPresenter> {
  private final Provider<UserApi> userRepositoryProvider;

  private final Provider<GameRecordApi> gameRecordRepositoryProvider;

  public GameRecordPresenter_MembersInjector(Provider<UserApi> userRepositoryProvider, Provider<GameRecordApi> gameRecordRepositoryProvider) {  
    // These null checks are asserts, so they run only when assertions are enabled.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert gameRecordRepositoryProvider != null;
    this.gameRecordRepositoryProvider = gameRecordRepositoryProvider;
  }

  public static MembersInjector<GameRecordPresenter> create(Provider<UserApi> userRepositoryProvider, Provider<GameRecordApi> gameRecordRepositoryProvider) {  
    return new GameRecordPresenter_MembersInjector(userRepositoryProvider, gameRecordRepositoryProvider);
  }

  @Override
  public void injectMembers(GameRecordPresenter instance) {  
    if (instance == null) {
      // A null presenter is rejected before either provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection: the user API first, then the game-record
    // API.
    instance.userRepository = userRepositoryProvider.get();
    instance.gameRecordRepository = gameRecordRepositoryProvider.get();
  }

  /**
   * Single-field helpers: each sets one API from its provider, without the null check.
   */
  public static void injectUserRepository(GameRecordPresenter instance, Provider<UserApi> userRepositoryProvider) {  
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectGameRecordRepository(GameRecordPresenter instance, Provider<GameRecordApi> gameRecordRepositoryProvider) {  
    instance.gameRecordRepository = gameRecordRepositoryProvider.get();
  }
}
