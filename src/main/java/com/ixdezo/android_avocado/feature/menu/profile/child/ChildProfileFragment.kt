/*
 * Shows a child profile passed in through navigation arguments and sends taps on its buttons to
 * the matching action: editing personal info, changing the password, or removing the profile. The
 * fragment itself implements the click listener, so every tap goes through onClick, which branches
 * on the view id. Removal asks for confirmation in a dialog, and only the positive button hands
 * the child's id to ChildProfileViewModel.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.helpers.extention.getColor2
import com.ixdezo.android_avocado.databinding.FragmentChildProfileBinding
import app.ui.ext.KeyboardUtils
import navigation.navigateWithDirections
import unnamed.lazyFragment

class ChildProfileFragment : Hilt_ChildProfileFragment<ChildProfileViewModel>(), View.OnClickListener {
    override val viewModel: ChildProfileViewModel by viewModels()

    private val navArgs: ChildProfileFragmentArgs by navArgs()
    /**
     * Assigned in onContentViewInflated; setupToolbar and bindClickListeners read it, so it must
     * be bound before they run.
     */
    private var layout: FragmentChildProfileBinding by lazyFragment()
    /**
     * Read from the navigation arguments on first access and then reused by the click handlers and
     * the navigation helpers.
     */
    val childData: ChildData by lazy { navArgs.childUser }

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_child_profile

    override fun onContentViewInflated(view: View) {
        layout = FragmentChildProfileBinding.bind(view)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.personalInfoButtonView -> openEditProfileFragment(childData.userType)
            R.id.changePasswordButtonView -> openEditPasswordFragment(childData)
            R.id.removeProfileButtonView -> showDeleteConfirmDialog()
            R.id.toolbarContainer -> activity?.let { KeyboardUtils.hideKeyboard(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before any view exists, so the bottom navigation is hidden for this whole screen.
        setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(layout) {
            personalInfoButton.setOnClickListener(this@ChildProfileFragment)
            changePasswordButton.setOnClickListener(this@ChildProfileFragment)
            removeProfileButton.setOnClickListener(this@ChildProfileFragment)
            toolbarContainer.toolbar.setOnClickListener(this@ChildProfileFragment)
        }
    }

    private fun showDeleteConfirmDialog() {
        // One listener handles both dialog buttons; any button other than positive only dismisses
        // the dialog.
        val onClickConfirmDialog = DialogInterface.OnClickListener { dialogInterface, id ->
            when (id) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.deleteProfile(navArgs.childUser.id)
                    dialogInterface.dismiss()
                    // Navigation happens right after the delete request is started, without
                    // waiting for it to finish, so a failure is reported by the view model after
                    // this screen is gone.
                    findNavController().navigateUp()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    dialogInterface.dismiss()
                }

                else -> dialogInterface.dismiss()
            }
        }
        val dialog: AlertDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_delete_child_profile_title)
            .setMessage(R.string.dialog_delete_child_profile_message)
            .setPositiveButton(R.string.dialog_positive_button, onClickConfirmDialog)
            .setNegativeButton(R.string.dialog_negative_button, onClickConfirmDialog).create()
        dialog.show()
        // getButton returns null until the dialog has been shown, so the positive button can only
        // be recolored after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(requireContext().getColor2(R.color.red))
    }

    /**
     * The user type chooses the edit screen: ADULT and KIDS go to different destinations, and both
     * receive the full childData.
     */
    private fun openEditProfileFragment(userType: UserType) = when (userType) {
        UserType.ADULT -> navigateWithDirections(
            ChildProfileFragmentDirections.toEditAdultProfileFragment(childData)
        )
        UserType.KIDS -> navigateWithDirections(
            ChildProfileFragmentDirections.toEditKidsProfileFragment(childData)
        )
    }

    private fun openEditPasswordFragment(data: ChildData) {
        // Only the child's id is passed to the password screen, not the whole ChildData.
        navigateWithDirections(ChildProfileFragmentDirections.toEditProfilePasswordFragment(data.id))
    }


    private fun setupToolbar() {
        with(layout.toolbarContainer){
            // Done before setTitle, so the title set here is the one the toolbar shows.
            toolbar.setupWithNavController(findNavController())
            toolbar.setTitle(R.string.my_familiy_toolbar_header)
        }
    }
}
