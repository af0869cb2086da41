/*
 * Shows one announcement passed in through the fragment arguments. newInstance stores the model as
 * a Serializable under a single key, and onViewCreated reads it back and fills the layout inflated
 * in onCreateView. The image is loaded with Glide only when the model names one.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AnnouncementBinding
import com.alletec.player.utils_base.BaseFragment
import com.bumptech.glide.Glide
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel

/** One page of the announcement pager: the announcement's title, time, text and image. */
class AnnouncementItemFragment : BaseFragment() {

    /**
     * Set in onCreateView; being lateinit, reading it before that throws.
     */
    private lateinit var binding: AnnouncementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnnouncementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set, and the cast fails when the stored
        // value is not an AppAnnounceModel, so this fragment must be built through newInstance.
        val announcement = requireArguments().getSerializable(ARG_ANNOUNCEMENT) as AppAnnounceModel
        // Null fields are shown as empty text.
        binding.tvTitle.text = announcement.title.orEmpty()
        binding.tvTime.text = announcement.time.orEmpty()
        binding.tvDescription.text = announcement.description.orEmpty()
        // The placeholder shows until an image is named; then the image takes its place.
        if (announcement.image.isNullOrEmpty()) {
            binding.imageAnnouncement.visibility = View.GONE
        } else {
            binding.imageAnnouncementPlaceholder.visibility = View.GONE
            // Glide is started with this fragment, so the load is tied to the fragment's
            // lifecycle.
            Glide.with(this).load(announcement.image).into(binding.imageAnnouncement)
        }
    }

    companion object {
        private const val ARG_ANNOUNCEMENT = "announcement"

        fun newInstance(announcement: AppAnnounceModel) = AnnouncementItemFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_ANNOUNCEMENT, announcement) }
        }
    }
}
