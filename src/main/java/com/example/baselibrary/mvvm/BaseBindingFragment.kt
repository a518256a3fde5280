package com.example.baselibrary.mvvm

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.mvvm.BaseViewModel

/**
 * The binding fragment base with the names the guide and home fragments use for the fragment's
 * arguments and context.
 */
abstract class BaseBindingFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : app.mvvm.BaseBindingFragment<V, VM>() {
    val argumentsBundle: Bundle?
        get() = getArguments()

    val mContext: Context
        get() = requireContext()
}
