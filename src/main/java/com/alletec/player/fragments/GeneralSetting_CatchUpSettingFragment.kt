/*
 * Two rows act as a radio pair over one boolean preference: true means the Xtream catch-up form
 * and false the Streamcreed one. The stored value is shown when the view is made. A click on
 * either row stores that choice and redraws both rows through showSelection.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentGeneralSettingCatchupSettingBinding
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.dorvobex.easy.player.R
import constants.PreferenceKey

/**
 * General settings tab: which catch-up URL form the player asks for, the Xtream server's or the
 * Streamcreed one (the default).
 */
class GeneralSetting_CatchUpSettingFragment : BaseFragment() {

    private lateinit var binding: FragmentGeneralSettingCatchupSettingBinding

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_CatchUpSettingFragment = GeneralSetting_CatchUpSettingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeneralSettingCatchupSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtCatchUpStreamcreed.setText(R.string.catchup_server_streamcreed)
        binding.txtCatchUpXtream.setText(R.string.catchup_server_xtream)
        // The stored flag picks which row starts selected.
        showSelection(AppPreferences.getBoolean(PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER))
        binding.layoutCatchUpStreamcreed.setOnClickListener { select(false) }
        binding.layoutCatchUpXtream.setOnClickListener { select(true) }
    }

    /**
     * The value is written first and then redrawn, so the screen matches what was saved. Clicking
     * the row that is already selected stores the same value again.
     */
    private fun select(isXtream: Boolean) {
        AppPreferences.put(PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, isXtream)
        showSelection(isXtream)
    }

    /**
     * Each option's row and radio are set together, and the two options always opposite, so
     * exactly one option is selected. For example, true selects the Xtream pair and clears
     * Streamcreed.
     */
    private fun showSelection(isXtream: Boolean) {
        binding.layoutCatchUpXtream.isSelected = isXtream
        binding.radioCatchUpXtream.isSelected = isXtream
        binding.layoutCatchUpStreamcreed.isSelected = !isXtream
        binding.radioCatchUpStreamcreed.isSelected = !isXtream
    }

    fun focusFirstItem() {
        binding.layoutCatchUpStreamcreed.requestFocus()
    }
}
