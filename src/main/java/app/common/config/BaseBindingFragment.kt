package app.common.config

import androidx.databinding.ViewDataBinding
import app.mvvm.BaseViewModel

//*******************************************继承子类**********************************************
abstract class BaseBindingFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : com.example.baselibrary.mvvm.BaseBindingFragment<V, VM>()
//*******************************************继承子类**********************************************
