/*
 * Builds FeedbackPresenterImpl instances for Dagger: get constructs one with the Viewer from
 * viewProvider, then runs the members injector to fill its @Inject fields. The constructor casts
 * that Viewer to FeedbackView, so the provider must supply a FeedbackView such as the activity.
 */
package com.cytetia.ui.personalcenter.feedback;

import com.dangbei.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory {
  private final MembersInjector<FeedbackPresenterImpl>
      membersInjector;

  private final Provider<Viewer> viewProvider;

  public FeedbackPresenterFactory(
      MembersInjector<FeedbackPresenterImpl> membersInjector,
      Provider<Viewer> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackPresenterImpl get() {
    // Field injection runs after construction, so feedbackRepository and userRepository are still
    // null inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new FeedbackPresenterImpl(viewProvider.get()));
  }

  public static Factory<FeedbackPresenterImpl> create(
      MembersInjector<FeedbackPresenterImpl> membersInjector,
      Provider<Viewer> viewProvider) {
    return new FeedbackPresenterFactory(membersInjector, viewProvider);
  }
}
