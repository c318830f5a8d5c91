package com.quarelix.sjnlhx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity drawn from a view binding: the binding from getViewBinding becomes the content,
 * then initView runs.
 */
abstract class BaseActivity<VB : ViewBinding> : ComponentActivity() {

    lateinit var binding: VB

    abstract fun getViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        initView()
    }

    fun toActivityAndFinish(context: Context, clazz: Class<*>) {
        startActivity(Intent(context, clazz))
        finish()
    }
}
