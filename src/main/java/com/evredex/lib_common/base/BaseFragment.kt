/*
 * Base fragment that inflates its ViewBinding and then, in onViewCreated, subscribes to the
 * re-login and token-expired events before calling createViewModel and initDataAndView. isLoaded
 * is never reset, so lazyLoad runs on the first onResume of the instance only, even when the view
 * is rebuilt. onResume stamps resumeTime, and onPause uses it to report whole seconds of stay.
 */
package com.evredex.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.event.ReportTimeConfig

/**
 * Base of the app's fragments. createViewModel runs before initDataAndView; lazyLoad runs once, on
 * the first resume. A reportTimeConfig with isNeedCal reports the time between resume and pause.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private lateinit var _binding: VB
    val binding: VB get() = _binding

    private var isLoaded = false
    private var resumeTime = 0L

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun initDataAndView()

    open fun createViewModel() {}

    open fun lazyLoad() {}

    /**
     * Called on event "10012" (logged in again).
     */
    open fun reLoginSuccess() {}

    /**
     * Called on event "10013" (login expired).
     */
    open fun tokenInvalidation() {}

    open fun reportTimeConfig(): ReportTimeConfig = ReportTimeConfig(reportElement = "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // False leaves the root unattached, because the fragment host adds the returned view to
        // container itself.
        _binding = getBindingInflater().invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner ties these observers to the view. They stop when the view is
        // destroyed and are registered afresh with a new view, so they do not pile up.
        LiveEventBusUtil.instance.observerMsg<Any>(EventCode.RE_LOGIN, viewLifecycleOwner) { reLoginSuccess() }
        LiveEventBusUtil.instance.observerMsg<Any>(EventCode.LOGIN_TOKEN_INVALIDATION, viewLifecycleOwner) { tokenInvalidation() }
        createViewModel()
        initDataAndView()
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        if (!isLoaded) {
            isLoaded = true
            lazyLoad()
        }
    }

    override fun onPause() {
        super.onPause()
        val config = reportTimeConfig()
        // resumeTime > 0 skips a pause that no resume preceded. Integer division drops part
        // seconds, e.g. 2999 ms gives stayTime:2.
        if (config.isNeedCal && resumeTime > 0) {
            val staySecond = (System.currentTimeMillis() - resumeTime) / 1000
            BuryReport.reportStayData(context, config.reportElement, "stayTime:$staySecond")
        }
    }
}
