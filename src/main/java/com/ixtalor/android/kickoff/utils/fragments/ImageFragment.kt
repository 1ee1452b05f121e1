/*
 * Creates a page that shows one image. newInstance stores the url and the scale type in the
 * arguments, and onCreateView reads them back onto a FragmentImageBinding. The scale type is set
 * on the view directly, while the url goes through the binding, which loads it only from an
 * existing local file.
 */
package com.ixtalor.android.kickoff.utils.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.ixtalor.android.kickoff.databinding.FragmentImageBinding

/**
 * One page of ImageCarouselFragment: the image at a url, drawn with the given scale type.
 */
class ImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentImageBinding.inflate(inflater, container, false)
        // Without arguments, the view is returned unbound and keeps its default scale type.
        arguments?.also {
            // Expects the scale type that newInstance stored; the cast has no fallback.
            binding.image.scaleType = it.getSerializable(KEY_SCALE_TYPE) as ImageView.ScaleType
            binding.imageUrl = it.getString(KEY_IMAGE_URL)
        }
        return binding.root
    }

    companion object {
        private const val KEY_IMAGE_URL = "image_url"
        private const val KEY_SCALE_TYPE = "scale_type"

        @JvmStatic
        fun newInstance(url: String, scaleType: ImageView.ScaleType) =
                ImageFragment().apply {
                    arguments = Bundle().apply {
                        putString(KEY_IMAGE_URL, url)
                        putSerializable(KEY_SCALE_TYPE, scaleType)
                    }
                }
    }
}
