/*
 * Sets the two @Inject fields of FeedbackPresenterImpl, feedbackRepository and userRepository,
 * from Dagger Providers. FeedbackPresenterFactory.get applies its injector right after
 * construction, so both fields are filled before any load method can run. The fields are
 * package-private, which lets this class, in the same package, assign them directly.
 */
package com.cytetia.ui.personalcenter.feedback;

import com.cytetia.provider.api.FeedbackApi;
import com.cytetia.provider.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenterImpl_MembersInjector
    implements MembersInjector<FeedbackPresenterImpl> {
  private final Provider<FeedbackApi> feedbackRepositoryProvider;

  private final Provider<UserApi> userRepositoryProvider;

  public FeedbackPresenterImpl_MembersInjector(
      Provider<FeedbackApi> feedbackRepositoryProvider,
      Provider<UserApi> userRepositoryProvider) {
    assert feedbackRepositoryProvider != null;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FeedbackPresenterImpl> create(
      Provider<FeedbackApi> feedbackRepositoryProvider,
      Provider<UserApi> userRepositoryProvider) {
    return new FeedbackPresenterImpl_MembersInjector(
        feedbackRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenterImpl instance) {
    // Rejects null with NullPointerException, then pulls a value from each provider on every call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedbackRepository = feedbackRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * These static setters assign one field each and skip the null check, injecting a single
   * dependency at a time.
   */
  public static void injectFeedbackRepository(FeedbackPresenterImpl instance,
      Provider<FeedbackApi> feedbackRepositoryProvider) {
    instance.feedbackRepository = feedbackRepositoryProvider.get();
  }

  public static void injectUserRepository(FeedbackPresenterImpl instance,
      Provider<UserApi> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
