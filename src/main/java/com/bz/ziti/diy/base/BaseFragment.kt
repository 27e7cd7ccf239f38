package com.bz.ziti.diy.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of every page: inflates getLayoutRes() (getLayoutId() unless a page overrides it), then
 * calls initView() and initViews() once the view exists. Pages override one of each pair.
 */
open class BaseFragment : Fragment() {

    lateinit var mActivity: AppCompatActivity

    open fun getLayoutId(): Int = 0

    open fun getLayoutRes(): Int = getLayoutId()

    open fun initView() {}

    open fun initViews() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
    }
}
