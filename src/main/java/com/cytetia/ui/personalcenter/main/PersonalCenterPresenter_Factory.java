package com.cytetia.ui.personalcenter.main;

import a.a.e_2;
import a.a.j;
import a.g;

import javax.inject.Provider;

public final class PersonalCenterPresenter_Factory implements e_2<PersonalCenterPresenter> {
  private final g<PersonalCenterPresenter> membersInjector;
  private final Provider<com.dangbei.mvparchitecture.d.a_2> provider;

  public PersonalCenterPresenter_Factory(
      g<PersonalCenterPresenter> membersInjector,
      Provider<com.dangbei.mvparchitecture.d.a_2> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PersonalCenterPresenter b() {
    // Every call creates a new presenter, and nothing is cached here.
    return j.a(
        membersInjector, new PersonalCenterPresenter(provider.b()));
  }

  public static e_2<PersonalCenterPresenter> create(
      g<PersonalCenterPresenter> membersInjector,
      Provider<com.dangbei.mvparchitecture.d.a_2> provider) {
    return new PersonalCenterPresenter_Factory(membersInjector, provider);
  }
}
