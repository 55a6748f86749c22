/*
 * Builds MainPresenter objects for dependency injection. The constructor receives the Viewer from
 * viewProvider, then membersInjector fills the API fields, so a presenter is complete only once
 * newInstance returns.
 */
package com.cytetia.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

/**
 * get() delegates to newInstance, which builds a new MainPresenter from viewProvider on every call.
 */
public final class MainPresenter_Factory implements Factory {
	@Override
	public Object get() {
		return newInstance();
	}
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<Viewer> viewProvider;

  public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector,
      Provider<Viewer> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public MainPresenter newInstance() {
    // Construction must come first because the API fields are injected into the finished object;
    // the Viewer must implement MainView or the constructor's cast fails.
    return MembersInjectors.injectMembers(
        membersInjector, new MainPresenter(viewProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new MainPresenter_Factory(membersInjector, viewProvider);
  }
}
