/*
 * Shows a fixed list of FAQ steps as numbered rows and forwards a row tap to the optional step
 * listener with that row's step. The list comes in through the constructor and is never changed
 * here.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.types.StepClickListener
import com.ixdezo.android_avocado.feature.subscription.model.FaqStep

class SuggestionAdapter(private val items: List<FaqStep>, private val stepListener: StepClickListener<FaqStep>?) :
    RecyclerView.Adapter<SuggestionAdapter.ViewHolder>() {
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position is zero-based, so the first step is labelled 1.
        holder.bind(items[position], position + 1, stepListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_variant_unsubscribe, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(step: FaqStep, position: Int, typedStepListener: StepClickListener<FaqStep>?): Unit? {
            itemView.findViewById<TextView>(R.id.unsubscribeStepNumber).text = position.toString()
            itemView.findViewById<TextView>(R.id.unsubscribeStepTitle).text = step.title
            // With no listener, nothing is registered and bind returns null; otherwise it returns
            // the Unit from setOnClickListener.
            return typedStepListener?.let {
                itemView.findViewById<ConstraintLayout>(R.id.unsubscribeContainer).setOnClickListener {
                    typedStepListener.onStepClicked(step)
                }
            }
        }
    }
}
