/*
 * Shows the security and privacy screen: it takes its title from a string resource, then wires
 * four rows so that each opens an in-app web page through ARouterUtil.toWeb with its own page
 * title. All four rows pass the same address, so only the title differs between them.
 */
package com.evredex.lx_mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivitySecurityBinding

class SecurityActivity : BaseActivity<ActivitySecurityBinding>() {
    companion object{
        /**
         * Starts the screen from any Context. The Intent carries no extras, so init and
         * initDataAndView need nothing passed in.
         */
        fun goSecurityActivity(context: Context){
            context.startActivity(Intent(context,SecurityActivity::class.java))
        }
    }
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivitySecurityBinding {
      return  ActivitySecurityBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.mine_security_privacy))
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        binding.apply {
            rlMinePrivacy.setOnClickListener {
                ARouterUtil.toWeb("隐私政策","www.baidu.com")
            }
            rlUserAgreement.setOnClickListener {
                ARouterUtil.toWeb("用户协议","www.baidu.com")
            }
            rlSelfInfoReceive.setOnClickListener {
                ARouterUtil.toWeb("个人信息收集清单","www.baidu.com")
            }
            rlInfoShareForm.setOnClickListener {
                ARouterUtil.toWeb("第三方","www.baidu.com")
            }
        }

    }
}
