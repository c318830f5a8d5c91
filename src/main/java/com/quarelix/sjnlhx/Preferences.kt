/*
 * Stores small values in SharedPreferences: integer budgets under a file and key the caller
 * chooses, and a privacy-agreement flag in the "common" file. Writes use commit, so they finish
 * synchronously on the calling thread. checkPrivacyAgreement returns false until
 * setPrivacyAgreement(true) has run.
 */
package com.quarelix.sjnlhx

import android.content.Context

object Preferences {
    private const val KEY_PRIVACY="KEY_PRIVACY"
     fun saveBudget(context: Context,filename: String, key: String, amount: Int) {
        val sharedPref = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        sharedPref.edit().apply {
            putInt(key, amount)
            commit()
        }
    }

    /**
     * A missing key and a stored 0 return the same value, so callers cannot tell them apart.
     */
    fun getBudget(context: Context, filename: String, key: String): Int {
        val sharedPref = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        return sharedPref.getInt(key, 0) // 默认值为0
    }


    fun setPrivacyAgreement(context: Context, isAgree: Boolean){
        context.getSharedPreferences("common", Context.MODE_PRIVATE).edit().apply {
            putBoolean(KEY_PRIVACY,isAgree)
            commit()
        }
    }

    fun checkPrivacyAgreement(context: Context) =
        context.getSharedPreferences("common", Context.MODE_PRIVATE).getBoolean(KEY_PRIVACY,false)
}
