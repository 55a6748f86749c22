/*
 * A Dagger MembersInjector that sets FeedbackActivity.presenter from a Provider. The field is
 * package-private so this class, in the same package, can assign it directly.
 */
package com.cytetia.ui.personalcenter.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenterImpl> presenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenterImpl> presenterProvider) {
    return new FeedbackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null instance is rejected with NullPointerException. A presenter is fetched from the
    // provider on each injection, under whatever scope the provider applies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * A static variant that makes the same assignment without the null check.
   */
  public static void injectPresenter(FeedbackActivity instance,
      Provider<FeedbackPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
