package com.renbera.nyezhan.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment on [contentLayoutId]: its view is bound into [binding], then [initView] and
 * [initData] run.
 */
abstract class EngineFragment<B : ViewDataBinding>(contentLayoutId: Int) : Fragment(contentLayoutId) {

    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
