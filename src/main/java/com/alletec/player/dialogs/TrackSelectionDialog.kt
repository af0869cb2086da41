/*
 * createForTrackSelector builds one Tab for each track type that has mapped groups and copies the
 * selector's current disabled flag and overrides into it. onCreateView shows each Tab as a pager
 * page, and the page's TrackSelectionView writes the user's choices back into that Tab. OK makes
 * apply turn every Tab into selector parameters, while cancel drops the edits. The tabs and the
 * selector are set only in createForTrackSelector.
 */
package com.alletec.player.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ExoTrackSelectionDialogBinding
import app.databinding.TrackSelectionDialogBinding
import com.dorvobex.easy.player.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride

/**
 * The player's track dialog for ExoPlayer (as in ExoPlayer's demo): one tab each for the video,
 * audio and text tracks the track selector has mapped; OK applies the choice to the selector.
 */
class TrackSelectionDialog : DialogFragment() {

    /**
     * State of one page: isDisabled and overrides start from the selector's parameters, and the
     * page's callback replaces them on every change.
     */
    private class Tab(val trackType: Int, val titleRes: Int, val groups: List<Tracks.Group>) {
        var isDisabled = false
        var overrides: Map<TrackGroup, TrackSelectionOverride> = emptyMap()
    }

    private var trackSelector: DefaultTrackSelector? = null
    private var onDismiss: (() -> Unit)? = null
    private val tabs = ArrayList<Tab>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrackSelectionDialogBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = tabs.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun getPageTitle(position: Int): CharSequence = getString(tabs[position].titleRes)

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val tab = tabs[position]
                val page = ExoTrackSelectionDialogBinding.inflate(inflater, container, false)
                // The page offers a row that turns the whole type off, and allows one track per
                // group because adaptive selections are not allowed.
                page.trackSelectionView.setShowDisableOption(true)
                page.trackSelectionView.setAllowAdaptiveSelections(false)
                // The callback stores every change in the Tab, so a page the pager destroys and
                // rebuilds starts again from the user's latest choice; the null comparator keeps
                // tracks in mapped order.
                page.trackSelectionView.init(tab.groups, tab.isDisabled, tab.overrides, null) { isDisabled, overrides ->
                    tab.isDisabled = isDisabled
                    tab.overrides = overrides
                }
                container.addView(page.root)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With a single tab, for example an audio-only stream, the tab strip is hidden and only
        // the page shows.
        binding.tabLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        binding.okButton.setOnClickListener {
            apply()
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun apply() {
        // Without a selector no tabs were built either, so nothing is lost.
        val selector = trackSelector ?: return
        val builder = selector.buildUponParameters()
        for (tab in tabs) {
            // Clearing first makes the tab's overrides replace, rather than add to, the ones
            // already set for this type, including overrides for groups the page did not list.
            builder.clearOverridesOfType(tab.trackType)
            builder.setTrackTypeDisabled(tab.trackType, tab.isDisabled)
            tab.overrides.values.forEach { builder.addOverride(it) }
        }
        selector.setParameters(builder)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for OK, cancel and back alike.
        onDismiss?.invoke()
    }

    companion object {
        /**
         * Parallel to TITLES: index i of both belongs to the same tab, and this order sets the tab
         * order.
         */
        private val TRACK_TYPES = intArrayOf(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT)
        private val TITLES = intArrayOf(R.string.track_selection_video, R.string.track_selection_audio, R.string.track_selection_text)

        /** Whether the selector has mapped any video, audio or text track of the current media. */
        fun hasTracks(trackSelector: DefaultTrackSelector): Boolean =
            TRACK_TYPES.any { groupsOf(trackSelector, it).isNotEmpty() }

        fun createForTrackSelector(trackSelector: DefaultTrackSelector?, onDismiss: () -> Unit): TrackSelectionDialog {
            val dialog = TrackSelectionDialog()
            dialog.trackSelector = trackSelector
            dialog.onDismiss = onDismiss
            if (trackSelector != null) {
                val overrides = trackSelector.parameters.overrides
                for (i in TRACK_TYPES.indices) {
                    val groups = groupsOf(trackSelector, TRACK_TYPES[i])
                    if (groups.isEmpty()) continue
                    val tab = Tab(TRACK_TYPES[i], TITLES[i], groups)
                    // Copied from the selector, so the page opens showing the setting now in
                    // force.
                    tab.isDisabled = trackSelector.parameters.disabledTrackTypes.contains(TRACK_TYPES[i])
                    // Keeps only overrides whose key is one of this tab's groups, so the page gets
                    // no override for a group it does not list.
                    tab.overrides = overrides.filterKeys { group -> groups.any { it.mediaTrackGroup == group } }
                    dialog.tabs.add(tab)
                }
            }
            return dialog
        }

        /** The track groups the selector mapped to renderers of the given track type. */
        private fun groupsOf(trackSelector: DefaultTrackSelector, trackType: Int): List<Tracks.Group> {
            // With no mapped info, for example before any media is prepared, there are no groups,
            // so no tabs are built and hasTracks is false.
            val mapped = trackSelector.currentMappedTrackInfo ?: return emptyList()
            val groups = ArrayList<Tracks.Group>()
            for (renderer in 0 until mapped.rendererCount) {
                // A type can have several renderers; their groups are appended in renderer order.
                if (mapped.getRendererType(renderer) != trackType) continue
                val trackGroups = mapped.getTrackGroups(renderer)
                for (g in 0 until trackGroups.length) {
                    val group = trackGroups[g]
                    val support = IntArray(group.length) { mapped.getTrackSupport(renderer, g, it) }
                    val adaptive = mapped.getAdaptiveSupport(renderer, g, false) != RendererCapabilities.ADAPTIVE_NOT_SUPPORTED
                    // All selected flags are false, so the groups report no track as selected; the
                    // page shows the current choice only through the overrides passed in.
                    groups.add(Tracks.Group(group, adaptive, support, BooleanArray(group.length)))
                }
            }
            return groups
        }
    }
}
