package com.alletec.player.activities

import android.os.Bundle
import app.databinding.DashboardBinding
import com.alletec.player.utils_base.BaseActivity

/** Home: the sections of the current playlist. */
class DashboardActivity : BaseActivity() {
    lateinit var binding: DashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardBinding.inflate(layoutInflater)
        setRootView(binding.root)
        setupHeader()
    }
}
