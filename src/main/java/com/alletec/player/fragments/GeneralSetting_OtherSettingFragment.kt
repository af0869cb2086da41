/*
 * Two switch rows, each tied by bindToggle to one boolean preference. The ImageView's selected
 * state is loaded from AppPreferences when the view is made, and each row click flips it and saves
 * it at once.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.GeneralSettingOtherBinding
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.dorvobex.easy.player.R
import constants.PreferenceKey

/** General settings tab off TV: two switches, enable/disable and showing the aspect ratio. */
class GeneralSetting_OtherSettingFragment : BaseFragment() {

    private lateinit var binding: GeneralSettingOtherBinding

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_OtherSettingFragment = GeneralSetting_OtherSettingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GeneralSettingOtherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtEnableDisable.setText(R.string.other_setting_enable)
        binding.txtShowAspectRatio.setText(R.string.other_setting_show_aspect_ratio)
        bindToggle(binding.layoutEnableDisable, binding.radioEnableDisable, PreferenceKey.KEY_SETTINGS_OTHER_ENABLED)
        bindToggle(binding.layoutShowAspectRatio, binding.radioShowAspectRatio, PreferenceKey.KEY_SETTINGS_SHOW_ASPECT_RATIO)
    }

    /**
     * The image shows the stored value, and a click on the row inverts it and saves the result
     * immediately; for example, a stored true becomes false after one click.
     */
    private fun bindToggle(row: LinearLayout, radio: ImageView, key: PreferenceKey) {
        radio.isSelected = AppPreferences.getBoolean(key)
        row.setOnClickListener {
            radio.isSelected = !radio.isSelected
            AppPreferences.put(key, radio.isSelected)
        }
    }

    /**
     * Gives focus to the enable/disable row, the first of the two. Call it only after the view is
     * created.
     */
    fun focusFirstItem() {
        binding.layoutEnableDisable.requestFocus()
    }
}
