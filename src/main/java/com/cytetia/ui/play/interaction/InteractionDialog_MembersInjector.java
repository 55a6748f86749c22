/*
 * Sets the presenter field of an InteractionDialog from a Provider, taking a fresh get() on each
 * injection. injectMembers rejects a null dialog with a NullPointerException, while the static
 * injectPresenter does no such check.
 */
package com.cytetia.ui.play.interaction;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InteractionDialog_MembersInjector implements MembersInjector<InteractionDialog> {
  private final Provider<InteractionPresenterImpl> presenterProvider;

  public InteractionDialog_MembersInjector(Provider<InteractionPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InteractionDialog> create(
      Provider<InteractionPresenterImpl> presenterProvider) {
    return new InteractionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InteractionDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns straight to the package-visible field, which is why this class has to share the
    // dialog's package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      InteractionDialog instance, Provider<InteractionPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
