/*
 * Runs database initialization once, then mirrors the stored privacy-policy agreement into a flow
 * for the splash screen. Collection starts only after initialization returns.
 * setPrivacyPolicyAgreed writes to the store rather than the local flow, and the change reaches
 * the screen through that same collection.
 */
package com.quarelix.sjnlhx.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarelix.sjnlhx.data.local.DatabaseInitializer
import com.quarelix.sjnlhx.data.local.UserPreferencesStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val userPreferencesStore: UserPreferencesStore,
    private val databaseInitializer: DatabaseInitializer
) : ViewModel() {

    /**
     * Starts false, so the screen reads not agreed until the store's first value is collected.
     */
    private val _hasAgreedToPrivacyPolicy = MutableStateFlow(false)
    val hasAgreedToPrivacyPolicy: StateFlow<Boolean> = _hasAgreedToPrivacyPolicy.asStateFlow()

    init {
        viewModelScope.launch {
            // 初始化数据库
            databaseInitializer.initializeDatabase()

            // 检查隐私政策协议
            userPreferencesStore.hasAgreedToPrivacyPolicy.collect { agreed ->
                _hasAgreedToPrivacyPolicy.value = agreed
            }
        }
    }

    fun setPrivacyPolicyAgreed(agreed: Boolean) {
        viewModelScope.launch {
            userPreferencesStore.updatePrivacyPolicyAgreed(agreed)
        }
    }
}
