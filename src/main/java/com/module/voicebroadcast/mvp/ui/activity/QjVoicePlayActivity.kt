/*
 * Hosts the voice main layout and, on onButtonClick, starts the voice play detail activity with no
 * extras.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.module.voicebroadcast.databinding.QjActivityVoiceMainBinding

class QjVoicePlayActivity : BaseBusinessActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityVoiceMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hands this activity to the layout binding so that layout expressions can call
        // onButtonClick.
        binding.setVoicePlayActivity(this)
    }

    fun onButtonClick() {
        startActivity(Intent(this@QjVoicePlayActivity, QjVoicePlayDetailActivity::class.java))
    }
}
