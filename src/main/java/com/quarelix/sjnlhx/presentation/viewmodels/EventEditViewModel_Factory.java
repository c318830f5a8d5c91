/*
 * Creates EventEditViewModel objects for Dagger from a CountdownRepository provider and a
 * SavedStateHandle provider, which are stored when the factory is built and read only inside get.
 */
package com.quarelix.sjnlhx.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.quarelix.sjnlhx.data.repository.CountdownRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventEditViewModel_Factory implements Factory<EventEditViewModel> {
  private final Provider<CountdownRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EventEditViewModel_Factory(Provider<CountdownRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EventEditViewModel get() {
    // Both providers are queried on every call and newInstance runs the constructor, so each get
    // returns a new view model. The repository goes first and the handle second, as the
    // constructor expects.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EventEditViewModel_Factory create(Provider<CountdownRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EventEditViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * The only place the constructor is called. It is shared by get and by callers that already hold
   * both dependencies.
   */
  public static EventEditViewModel newInstance(CountdownRepository repository,
      SavedStateHandle savedStateHandle) {
    return new EventEditViewModel(repository, savedStateHandle);
  }
}
