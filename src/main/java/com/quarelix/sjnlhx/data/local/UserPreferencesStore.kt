/*
 * Holds whether the user agreed to the privacy policy as a StateFlow, mirroring the value stored
 * through Preferences.
 */
package com.quarelix.sjnlhx.data.local

import android.content.Context
import com.quarelix.sjnlhx.Preferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The privacy agreement as a Flow, kept through Preferences, so SplashActivity2's
 * checkPrivacyAgreement sees what the dialog stored.
 */
@Singleton
class UserPreferencesStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Read once, when the singleton is built; later changes reach collectors only through
     * updatePrivacyPolicyAgreed.
     */
    private val privacyPolicyAgreed = MutableStateFlow(Preferences.checkPrivacyAgreement(context))
    val hasAgreedToPrivacyPolicy: StateFlow<Boolean> = privacyPolicyAgreed.asStateFlow()

    fun updatePrivacyPolicyAgreed(agreed: Boolean) {
        // Persists first, then publishes. An unchanged value is written again, but StateFlow emits
        // nothing for it.
        Preferences.setPrivacyAgreement(context, agreed)
        privacyPolicyAgreed.value = agreed
    }
}
