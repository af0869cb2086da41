/*
 * Three tabs each pick a stream type and a grid. selectTab marks the tab, shows only its grid and
 * asks ContentViewModel to load that type. The view model's contentsView list is then put into
 * whichever grid is visible, with an adapter whose click toggles a category's parental lock and
 * raises dataChangedEvent. selectedTab links the chosen tab, the grid that gets the adapter and
 * the place focus returns to. moveFocus and isFirstColumnFocused let the host move focus between
 * the two columns.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import adapters.ParentalCategoryAdapter
import app.databinding.ParentalCategoryListBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ContentViewModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Locks or unlocks whole categories: a tab per content type (first column) and its categories
 * (second column); a click on a category flips its lock in the database.
 */
class ParentalControl_CategoryFragment : BaseFragment() {

    private lateinit var binding: ParentalCategoryListBinding
    /**
     * Scoped to the activity, so the loaded contents and dataChangedEvent are shared with the host
     * and the other parental screens.
     */
    private val viewModel: ContentViewModel by activityViewModel()
    /**
     * Null only until the selectTab call at the end of onViewCreated.
     */
    private var selectedTab: TextView? = null

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_CategoryFragment = ParentalControl_CategoryFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ParentalCategoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new list replaces the adapter of the grid that is visible at that moment, so a list
        // arriving after a tab switch lands in the new tab's grid.
        viewModel.contentsView.observe(viewLifecycleOwner) { list ->
            visibleGrid().adapter = ParentalCategoryAdapter(list) { model ->
                viewModel.toggleParentalControl(model)
                // Raised after every toggle so that observers of the shared view model learn that
                // a lock changed.
                viewModel.dataChangedEvent.value = true
            }
        }
        binding.tabLiveTv.setOnClickListener { selectTab(binding.tabLiveTv, PSStreamType.LIVE) }
        binding.tabMovie.setOnClickListener { selectTab(binding.tabMovie, PSStreamType.VOD) }
        binding.tabSeries.setOnClickListener { selectTab(binding.tabSeries, PSStreamType.SERIES) }
        // Starting on live TV loads its categories right away, and the observer is already
        // registered above.
        selectTab(binding.tabLiveTv, PSStreamType.LIVE)
    }

    private fun selectTab(tab: TextView, streamType: PSStreamType) {
        for (each in listOf(binding.tabLiveTv, binding.tabMovie, binding.tabSeries)) each.isSelected = each == tab
        selectedTab = tab
        binding.gridLiveTv.visibility = if (tab == binding.tabLiveTv) View.VISIBLE else View.GONE
        binding.gridMovie.visibility = if (tab == binding.tabMovie) View.VISIBLE else View.GONE
        binding.gridSeries.visibility = if (tab == binding.tabSeries) View.VISIBLE else View.GONE
        viewModel.loadByStreamType(streamType)
    }

    /**
     * Before any tab is chosen, selectedTab is null and falls through to the live TV grid.
     */
    private fun visibleGrid(): VerticalGridView = when (selectedTab) {
        binding.tabMovie -> binding.gridMovie
        binding.tabSeries -> binding.gridSeries
        else -> binding.gridLiveTv
    }

    /**
     * True while one of the three tabs holds focus; moveFocus moves right only from there.
     */
    fun isFirstColumnFocused(): Boolean =
        binding.tabLiveTv.hasFocus() || binding.tabMovie.hasFocus() || binding.tabSeries.hasFocus()

    /** Right moves from the tabs into the categories, left back to the selected tab. */
    fun moveFocus(toRight: Boolean): Boolean =
        if (toRight) isFirstColumnFocused() && visibleGrid().requestFocus()
        else selectedTab?.requestFocus() ?: false
}
