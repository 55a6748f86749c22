package com.cytetia.ui.rank;

import a.a.e_2;
import a.a.j;
import a.g;

import com.dangbei.mvparchitecture.view.BaseView;

import javax.inject.Provider;

public final class RankPresenterImpl_Factory implements e_2<RankPresenterImpl> {
  private final g<RankPresenterImpl> membersInjector;
  private final Provider<BaseView>
      viewProvider;

  public RankPresenterImpl_Factory(
      g<RankPresenterImpl>
          membersInjector,
      Provider<BaseView>
          viewProvider) {
    // These asserts run only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RankPresenterImpl b() {
    return j.a(
        membersInjector, new RankPresenterImpl(viewProvider.b()));
  }

  public static e_2<RankPresenterImpl> create(
      g<RankPresenterImpl>
          membersInjector,
      Provider<BaseView>
          viewProvider) {
    return new RankPresenterImpl_Factory(membersInjector, viewProvider);
  }
}
