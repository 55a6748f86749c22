/*
 * Dagger factory for PersonalCenterPresenter. Each get() takes a Viewer from the provider,
 * constructs a new presenter with it, and runs the members injector so its three API fields are
 * set before it is returned.
 */
package com.cytetia.ui.personalcenter.main;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  private final MembersInjector<PersonalCenterPresenter> membersInjector;
  private final Provider<com.dangbei.mvparchitecture.viewer.Viewer> provider;

  public PersonalCenterPresenter_Factory(
      MembersInjector<PersonalCenterPresenter> membersInjector,
      Provider<com.dangbei.mvparchitecture.viewer.Viewer> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PersonalCenterPresenter get() {
    // The constructor casts the Viewer to PersonalView, so the provided viewer must implement that
    // interface.
    return MembersInjectors.injectMembers(
        membersInjector, new PersonalCenterPresenter(provider.get()));
  }

  public static Factory<PersonalCenterPresenter> create(
      MembersInjector<PersonalCenterPresenter> membersInjector,
      Provider<com.dangbei.mvparchitecture.viewer.Viewer> provider) {
    return new PersonalCenterPresenter_Factory(membersInjector, provider);
  }
}
