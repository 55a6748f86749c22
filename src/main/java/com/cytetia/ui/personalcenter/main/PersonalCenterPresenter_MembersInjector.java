/*
 * Dagger members injector that sets the three field-injected APIs of PersonalCenterPresenter, each
 * from its own provider: UserApi into userRepository, QrCodeApi into qrCodeRepository and
 * SignInApi into signInRepository. injectMembers fills all three after rejecting a null presenter;
 * the static inject methods each set one field and skip that check.
 */
package com.cytetia.ui.personalcenter.main;

import dagger.MembersInjector;

import com.cytetia.provider.api.QrCodeApi;
import com.cytetia.provider.api.SignInApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class PersonalCenterPresenter_MembersInjector
    implements MembersInjector<PersonalCenterPresenter> {
  private final Provider<UserApi> userRepositoryProvider;

  private final Provider<QrCodeApi> qrCodeRepositoryProvider;

  private final Provider<SignInApi> signInRepositoryProvider;

  public PersonalCenterPresenter_MembersInjector(
      Provider<UserApi> userRepositoryProvider,
      Provider<QrCodeApi> qrCodeRepositoryProvider,
      Provider<SignInApi> signInRepositoryProvider) {
    // The asserts fire only when Java assertions are enabled; otherwise any provider, null
    // included, is stored.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert qrCodeRepositoryProvider != null;
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    assert signInRepositoryProvider != null;
    this.signInRepositoryProvider = signInRepositoryProvider;
  }

  public static MembersInjector<PersonalCenterPresenter> create(
      Provider<UserApi> userRepositoryProvider,
      Provider<QrCodeApi> qrCodeRepositoryProvider,
      Provider<SignInApi> signInRepositoryProvider) {
    return new PersonalCenterPresenter_MembersInjector(
        userRepositoryProvider, qrCodeRepositoryProvider, signInRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives the value its provider returns at this moment, overwriting any value set
    // earlier.
    instance.userRepository = userRepositoryProvider.get();
    instance.qrCodeRepository = qrCodeRepositoryProvider.get();
    instance.signInRepository = signInRepositoryProvider.get();
  }

  /**
   * Static form that sets a single field; it does no null check on the instance, so a null
   * instance fails with NullPointerException at the assignment.
   */
  public static void injectUserRepository(
      PersonalCenterPresenter instance, Provider<UserApi> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectQrCodeRepository(
      PersonalCenterPresenter instance, Provider<QrCodeApi> qrCodeRepositoryProvider) {
    instance.qrCodeRepository = qrCodeRepositoryProvider.get();
  }

  public static void injectSignInRepository(
      PersonalCenterPresenter instance, Provider<SignInApi> signInRepositoryProvider) {
    instance.signInRepository = signInRepositoryProvider.get();
  }
}
