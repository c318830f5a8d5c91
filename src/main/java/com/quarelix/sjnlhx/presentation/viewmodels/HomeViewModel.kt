package com.quarelix.sjnlhx.presentation.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Bound into the view model map by HomeViewModel_HiltModules; no screen asks for it yet.
 */
@HiltViewModel
class HomeViewModel @Inject constructor() : ViewModel()
