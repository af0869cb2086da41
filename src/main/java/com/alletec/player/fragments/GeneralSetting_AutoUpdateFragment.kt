/*
 * Ties four rows to one boolean preference key each; every row is a LinearLayout with an ImageView
 * used as a checkbox. The image's selected state is the shown value. It is read from
 * AppPreferences once when the view is made. Every click on the row flips it and writes it
 * straight back, so nothing needs saving on leaving. focusFirstItem lets a caller move focus into
 * this tab.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.FragmentGeneralSettingAutoUpdateBinding
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.dorvobex.easy.player.R
import constants.PreferenceKey

/** General settings tab: which content (channels, movies, shows, TV guide) updates by itself. */
class GeneralSetting_AutoUpdateFragment : BaseFragment() {

    private lateinit var binding: FragmentGeneralSettingAutoUpdateBinding

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_AutoUpdateFragment = GeneralSetting_AutoUpdateFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeneralSettingAutoUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtAutoUpdateChannel.setText(R.string.auto_update_channels)
        binding.txtAutoUpdateMovies.setText(R.string.auto_update_movies)
        binding.txtAutoUpdateShow.setText(R.string.auto_update_shows)
        binding.txtAutoUpdateTVGuide.setText(R.string.auto_update_tv_guide)
        bindToggle(binding.layoutAutoUpdateChannel, binding.radioAutoUpdateChannel, PreferenceKey.KEY_SETTINGS_AUTO_UPDATE_LIVE_TV)
        bindToggle(binding.layoutAutoUpdateMovies, binding.radioAutoUpdateMovies, PreferenceKey.KEY_SETTINGS_AUTO_UPDATE_MOVIES)
        bindToggle(binding.layoutAutoUpdateShow, binding.radioAutoUpdateShow, PreferenceKey.KEY_SETTINGS_AUTO_UPDATE_SERIES)
        bindToggle(binding.layoutAutoUpdateTVGuide, binding.radioAutoUpdateTVGuide, PreferenceKey.KEY_SETTINGS_AUTO_UPDATE_EPG)
    }

    /**
     * The radio starts at the stored value, and each click on the row flips isSelected and stores
     * the new value at once. For example, with false stored, one click shows selected and saves
     * true, and a second click saves false again. Clicks are set on the whole row, not on the
     * radio.
     */
    private fun bindToggle(row: LinearLayout, radio: ImageView, key: PreferenceKey) {
        radio.isSelected = AppPreferences.getBoolean(key)
        row.setOnClickListener {
            radio.isSelected = !radio.isSelected
            AppPreferences.put(key, radio.isSelected)
        }
    }

    /**
     * Puts focus on the first row. It needs the view to exist, since binding is set in
     * onCreateView.
     */
    fun focusFirstItem() {
        binding.layoutAutoUpdateChannel.requestFocus()
    }
}
