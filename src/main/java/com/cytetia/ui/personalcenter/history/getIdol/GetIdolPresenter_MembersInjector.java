/*
 * Fills the three API fields of a GetIdolPresenter from their providers. injectMembers sets all
 * three at once and throws a NullPointerException for a null presenter. The static inject methods
 * set one field each, without the null check. Each field gets whatever its provider's get()
 * returns at that moment.
 */
package com.cytetia.ui.personalcenter.history.getIdol;

import dagger.MembersInjector;

import com.cytetia.provider.api.AddressApi;
import com.cytetia.provider.api.ItemApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class GetIdolPresenter_MembersInjector implements MembersInjector<GetIdolPresenter> {
  private final Provider<UserApi> userServiceProvider;
  private final Provider<AddressApi> addressRepositoryProvider;
  private final Provider<ItemApi> idolRepositoryProvider;

  public GetIdolPresenter_MembersInjector(
      Provider<UserApi> userServiceProvider,
      Provider<AddressApi> addressRepositoryProvider,
      Provider<ItemApi> idolRepositoryProvider) {
    // These asserts catch a null provider only when Java assertions are enabled. Otherwise a null
    // provider surfaces as a NullPointerException when injectMembers calls get() on it.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
    assert idolRepositoryProvider != null;
    this.idolRepositoryProvider = idolRepositoryProvider;
  }

  public static MembersInjector<GetIdolPresenter> create(
      Provider<UserApi> userServiceProvider,
      Provider<AddressApi> addressRepositoryProvider,
      Provider<ItemApi> idolRepositoryProvider) {
    return new GetIdolPresenter_MembersInjector(
        userServiceProvider, addressRepositoryProvider, idolRepositoryProvider);
  }

  @Override
  public void injectMembers(GetIdolPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's fields are package-private, which is what lets this class in the same
    // package assign them directly.
    instance.userService = userServiceProvider.get();
    instance.addressRepository = addressRepositoryProvider.get();
    instance.idolRepository = idolRepositoryProvider.get();
  }

  public static void injectUserService(
      GetIdolPresenter instance, Provider<UserApi> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectAddressRepository(
      GetIdolPresenter instance, Provider<AddressApi> addressRepositoryProvider) {
    instance.addressRepository = addressRepositoryProvider.get();
  }

  public static void injectIdolRepository(
      GetIdolPresenter instance, Provider<ItemApi> idolRepositoryProvider) {
    instance.idolRepository = idolRepositoryProvider.get();
  }
}
