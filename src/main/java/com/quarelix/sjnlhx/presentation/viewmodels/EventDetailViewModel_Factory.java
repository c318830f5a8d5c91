/*
 * Creates EventDetailViewModel objects for Dagger from a CountdownRepository provider and a
 * SavedStateHandle provider, which are stored when the factory is built and read only inside get.
 */
package com.quarelix.sjnlhx.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.quarelix.sjnlhx.data.repository.CountdownRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
  private final Provider<CountdownRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EventDetailViewModel_Factory(Provider<CountdownRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EventDetailViewModel get() {
    // Both providers are queried on every call and newInstance runs the constructor, so each get
    // returns a new view model. The repository is passed first and the handle second, matching the
    // constructor's order.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EventDetailViewModel_Factory create(Provider<CountdownRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EventDetailViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * The only place the constructor is called. Callers that already hold both dependencies can use
   * it directly.
   */
  public static EventDetailViewModel newInstance(CountdownRepository repository,
      SavedStateHandle savedStateHandle) {
    return new EventDetailViewModel(repository, savedStateHandle);
  }
}
