/*
 * Dagger factory for PersonalInfoPresenter. Each get() takes a Viewer from the provider,
 * constructs a new presenter with it, and then runs the members injector, which fills the
 * presenter's injected fields before it is returned.
 */
package com.cytetia.ui.personalcenter.info;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final MembersInjector<PersonalInfoPresenter> membersInjector;
  /**
   * Despite its name, this provider supplies the Viewer that is passed to the presenter's
   * constructor.
   */
  private final Provider<com.dangbei.mvparchitecture.viewer.Viewer> presenterProvider;

  public PersonalInfoPresenter_Factory(
      MembersInjector<PersonalInfoPresenter> membersInjector,
      Provider<com.dangbei.mvparchitecture.viewer.Viewer> presenterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PersonalInfoPresenter(presenterProvider.get()));
  }

  public static Factory<PersonalInfoPresenter> create(
      MembersInjector<PersonalInfoPresenter> membersInjector,
      Provider<com.dangbei.mvparchitecture.viewer.Viewer> presenterProvider) {
    return new PersonalInfoPresenter_Factory(membersInjector, presenterProvider);
  }
}
