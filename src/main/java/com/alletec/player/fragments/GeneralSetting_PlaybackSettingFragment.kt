/*
 * Shows a three-option setting for resuming playback and saves the chosen option as a string in
 * AppPreferences under KEY_USER_REMEMBERED_CHOICE. onViewCreated may scale the views, highlights
 * the saved option and makes the fragment the click listener for all three rows. Each click writes
 * a new value and then calls updateSelection, which reads it back, so the saved preference alone
 * decides which row is highlighted. binding is set in onCreateView and must exist before
 * applySizes, updateSelection or focusFirstItem run.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvobex.easy.player.R
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import app.databinding.GeneralSettingPlaybackBinding
import app.extensions.setScaledSize
import app.extensions.setTextSizeValue
import constants.PreferenceKey

class GeneralSetting_PlaybackSettingFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: GeneralSettingPlaybackBinding

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSetting_PlaybackSettingFragment =
            GeneralSetting_PlaybackSettingFragment()
    }

    /*
    * Applies scaled sizes to the option radios and their labels. */
    fun applySizes() {
        binding.radioYes.setScaledSize(54)
        binding.radioNo.setScaledSize(54)
        binding.radioAskAtVideoStartup.setScaledSize(54)

        binding.txtYes.setTextSizeValue(12)
        binding.txtNo.setTextSizeValue(12)
        binding.txtAskAtVideoStartup.setTextSizeValue(12)
        binding.txtResumePlayback.setTextSizeValue(15)

    }
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutYes -> {
                // These strings must match the ones compared in updateSelection, or no row is
                // highlighted after the click.
                AppPreferences.instance.put(PreferenceKey.KEY_USER_REMEMBERED_CHOICE, "resume")
                updateSelection()
            }
            R.id.layoutNo -> {
                AppPreferences.instance.put(PreferenceKey.KEY_USER_REMEMBERED_CHOICE, "startover")
                updateSelection()
            }
            R.id.layoutAskAtVideoStartup -> {
                AppPreferences.instance.put(PreferenceKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")
                updateSelection()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            GeneralSettingPlaybackBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are scaled only when prefs.isPlayerReady() returns true; otherwise the layout's
        // own sizes stay.
        if (prefs.isPlayerReady()) {
            applySizes()
        }
        // Runs before the listeners are attached, so the first highlight shows the saved value and
        // not a click.
        updateSelection()
        binding.layoutYes.setOnClickListener(this)
        binding.layoutNo.setOnClickListener(this)
        binding.layoutAskAtVideoStartup.setOnClickListener(this)

    }


    fun updateSelection() {
        // With nothing saved this returns "ask at video startup", so that row is highlighted the
        // first time.
        val savedRememberedChoice =
            AppPreferences.instance.getString(PreferenceKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")

        // Each branch selects exactly one row; any other saved string matches no branch and leaves
        // the rows as they were.
        when(savedRememberedChoice){
            "startover" -> {
                binding.layoutYes.isSelected = false
                binding.layoutNo.isSelected = true
                binding.layoutAskAtVideoStartup.isSelected = false
            }

            "resume" -> {
                binding.layoutYes.isSelected = true
                binding.layoutNo.isSelected = false
                binding.layoutAskAtVideoStartup.isSelected = false
            }

            "ask at video startup" -> {
                binding.layoutYes.isSelected = false
                binding.layoutNo.isSelected = false
                binding.layoutAskAtVideoStartup.isSelected = true
            }
        }
    }

    fun focusFirstItem() {
        // Calling this before onCreateView throws, because binding is lateinit.
        binding.layoutYes.requestFocus()
    }
}
