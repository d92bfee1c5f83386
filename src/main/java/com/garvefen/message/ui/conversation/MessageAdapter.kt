/*
 * Shows chat messages in a RecyclerView using one of two data-bound row layouts per message.
 * getItemViewType compares each message's toId with the current MobiIM id, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills that binding from dataSet. Callers
 * change dataSet directly, so they must notify the adapter themselves.
 */
package com.garvefen.message.ui.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.toast
import com.garvefen.im.data.Message
import com.garvefen.message.BR
import com.garvefen.im.MobiIM
import com.garvefen.message.R
import com.garvefen.message.databinding.MessageFromItemBinding
import com.garvefen.message.databinding.MessageToItemBinding

class MessageAdapter : RecyclerView.Adapter<ViewHolder>() {

    val dataSet = mutableListOf<Message>()

    var goProfile: ((Int) -> Unit)? = null

    override fun getItemCount() = dataSet.size

    /**
     * Type 0 means the message is addressed to the current MobiIM id and maps to message_to_item;
     * every other message is type 1 and uses message_from_item.
     */
    override fun getItemViewType(position: Int): Int =
        if (dataSet[position].toId == MobiIM.mobiId.toString()) {
            0
        } else {
            1
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, dataSet[position])
        holder.binding.executePendingBindings()
        with(dataSet[position]) {
            if (holder.binding is MessageToItemBinding) {
                holder.binding.time.text = time
                holder.binding.message.text = message
                // The challenge view is hidden when there is no redirection text, and shown with
                // that text otherwise.
                if (redirectionText.isNullOrEmpty()) {
                    holder.binding.challenge.visibility = View.GONE
                } else {
                    holder.binding.challenge.visibility = View.VISIBLE
                    holder.binding.challenge.text = redirectionText
                }
                // Tapping the challenge only shows the redirection URL as a toast.
                holder.binding.challenge.setOnClickListener {
                    toast(redirectionUrl.toString())
                }
            } else (holder.binding as MessageFromItemBinding).apply {
                time.text = this@with.time
                message.text = this@with.message
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                if (viewType == 0) R.layout.message_to_item else R.layout.message_from_item,
                parent, false
            )
        )
    }

}
