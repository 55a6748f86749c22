/*
 * Fills the presenter field of a GetIdolActivity from a provider. injectMembers rejects a null
 * activity with a NullPointerException, while the static injectPresenter sets the same field
 * without that check. The constructor's assert on the provider runs only when Java assertions are
 * enabled.
 */
package com.cytetia.ui.personalcenter.history.getIdol;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetIdolActivityMembersInjector implements MembersInjector<GetIdolActivity> {
  private final Provider<GetIdolPresenter> presenterProvider;

  public GetIdolActivityMembersInjector(Provider<GetIdolPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetIdolActivity> create(
      Provider<GetIdolPresenter> presenterProvider) {
    return new GetIdolActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetIdolActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      GetIdolActivity instance, Provider<GetIdolPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
