/*
 * Shows a list of bitmaps in a RecyclerView, with one inflated image item per bitmap. Tapping an
 * image removes it from the list, reports the new count to the owning FeedbackFragment and redraws
 * every item. addImage appends and redraws but does not report a count.
 */
package com.jalnonia.breeze.profile.feedbackOptions.feedback.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalnonia.breeze.databinding.FragmentImageItemBinding
import com.jalnonia.breeze.shared.utils.toDp

class ImageAdapter(
    private val feedbackFragment: FeedbackFragment,
    val images: ArrayList<Bitmap>
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    override fun getItemCount(): Int {
        return images.size
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeImage(imageBitmap: Bitmap) {
        images.remove(imageBitmap)
        feedbackFragment.handleImages(images.size)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addImage(imageBitmap: Bitmap) {
        images.add(imageBitmap)
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewTypeImageViewHolder: Int): ImageViewHolder {
        val binding = FragmentImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    class ImageViewHolder(val binding: FragmentImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        /**
         * Copies the item's current layout params into ConstraintLayout params so every item gets
         * a 16 dp right margin and no other margin.
         */
        val layout = ConstraintLayout.LayoutParams(holder.itemView.layoutParams)
        layout.setMargins(0,0, 16.toDp(),0)
        holder.itemView.layoutParams = layout
        holder.binding.ivHotelImage.setImageBitmap(images[position])
        holder.binding.ivHotelImage.setOnClickListener{
            // images[position] is read at tap time, so it relies on position still matching the
            // list; the full refresh after each removal rebinds all positions.
            removeImage(imageBitmap = images[position])
        }
    }
}
