/*
 * Shows a list of password-restore options in a RecyclerView. Each row is inflated from its view
 * binding and filled from one RestorePasswordStep, with a 1-based step number in its header. Each
 * row is made clickable so that a tap reports that step's Type to the StepClickListener given at
 * construction. The adapter keeps no other state; the item count and binding both read the same
 * list.
 */
package com.ixdezo.android_avocado.feature.auth.restore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.databinding.ItemVariantRestorePasswordBinding
import com.ixdezo.android_avocado.feature.auth.restore.RestorePasswordStep

class PasswordRestoreStepAdapter(
    private val steps: List<RestorePasswordStep>,
    private val stepClickListener: StepClickListener
) : RecyclerView.Adapter<PasswordRestoreStepAdapter.StepViewHolder>() {

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val item = steps[position]
        // position + 1 turns the zero-based adapter position into the step number shown, so the
        // first row reads as step 1.
        holder.bind(item, position + 1, stepClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemVariantRestorePasswordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StepViewHolder(binding)
    }

    override fun getItemCount() = steps.size

    class StepViewHolder(private val layout: ItemVariantRestorePasswordBinding) : RecyclerView.ViewHolder(layout.root) {

        fun bind(step: RestorePasswordStep, position: Int, stepClickListener: StepClickListener) {
            with(layout) {
                passwordStepIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        step.iconId
                    )
                )

                passwordStepTitle.text = root.context.getString(R.string.auth_restore_password_step_title, position)
                restorePasswordTitle.text = step.title
                restorePasswordDesc.text = step.description
                // The listener is set again on every bind, so a recycled row reports the Type of
                // the step it now shows, not the one it showed before.
                restorePasswordContainer.setOnClickListener {
                    stepClickListener.onStepSelected(step.type)
                }
            }
        }
    }
}
