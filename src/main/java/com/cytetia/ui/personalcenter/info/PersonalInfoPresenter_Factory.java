package com.cytetia.ui.personalcenter.info;

import a.a.e_2;
import a.a.j;
import a.g;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements e_2<PersonalInfoPresenter> {
  private final g<PersonalInfoPresenter> membersInjector;
  /**
   * Despite its name, this provider supplies the view passed to the constructor, not a presenter.
   */
  private final Provider<com.dangbei.mvparchitecture.d.a_2> presenterProvider;

  public PersonalInfoPresenter_Factory(
      g<PersonalInfoPresenter> membersInjector,
      Provider<com.dangbei.mvparchitecture.d.a_2> presenterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PersonalInfoPresenter b() {
    // Every call creates a new presenter, and nothing is cached here.
    return j.a(
        membersInjector, new PersonalInfoPresenter(presenterProvider.b()));
  }

  public static e_2<PersonalInfoPresenter> create(
      g<PersonalInfoPresenter> membersInjector,
      Provider<com.dangbei.mvparchitecture.d.a_2> presenterProvider) {
    return new PersonalInfoPresenter_Factory(membersInjector, presenterProvider);
  }
}
