package com.cytetia.ui.main;

import a.a.j;

import com.dangbei.mvparchitecture.view.BaseView;

import javax.inject.Provider;

/**
 * b() delegates to newInstance, which builds a new MainPresenter from viewProvider on every call.
 */
public final class MainPresenter_Factory implements a.a.e_2 {
	@Override
	public Object b() {
		return newInstance();
	}
  private final a.g<MainPresenter> membersInjector;
  private final Provider<BaseView> viewProvider;

  public MainPresenter_Factory(a.g<MainPresenter> membersInjector,
      Provider<BaseView> viewProvider) {  
    // Both arguments are required; with assertions disabled a null is stored and fails only when
    // it is first used.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public MainPresenter newInstance() {
    return j.a(
        membersInjector, new MainPresenter(viewProvider.get()));
  }

  public static a.a.e_2<MainPresenter> create(
      a.g<MainPresenter> membersInjector, Provider<BaseView> viewProvider) {
    return new MainPresenter_Factory(membersInjector, viewProvider);
  }
}
