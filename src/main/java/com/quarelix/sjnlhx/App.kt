/*
 * Marks the application class for Hilt; Hilt_App supplies its injection.
 */
package com.quarelix.sjnlhx

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
