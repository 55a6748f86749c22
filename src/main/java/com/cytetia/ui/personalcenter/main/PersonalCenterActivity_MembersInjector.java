/*
 * Dagger members injector that sets the presenter field of PersonalCenterActivity from its
 * provider. injectMembers throws NullPointerException for a null activity, while the static
 * injectPresenter assigns without checking.
 */
package com.cytetia.ui.personalcenter.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterActivity_MembersInjector implements MembersInjector<PersonalCenterActivity> {
  private final Provider<PersonalCenterPresenter> presenterProvider;

  public PersonalCenterActivity_MembersInjector(
      Provider<PersonalCenterPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalCenterActivity> create(
      Provider<PersonalCenterPresenter> presenterProvider) {
    return new PersonalCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so each injected activity receives whatever the
    // provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PersonalCenterActivity instance, Provider<PersonalCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
