package com.ixdezo.android_avocado.feature.menu.profile.child

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.helpers.extention.getColor2
import app.ui.binding.FragmentChildProfileBinding
import keyboard.hideKeyboard
import navigation.navigateWithDirections
import unnamed.lazyFragment

class ChildProfileFragment : Hilt_ChildProfileFragment<ChildProfileViewModel>(), View.OnClickListener {
    private val viewModel: ChildProfileViewModel by viewModels()

    private val navArgs: ChildProfileFragmentArgs by navArgs()
    private var layout: FragmentChildProfileBinding by lazyFragment()
    /**
     * Lazy, so the argument is read only on first use, once the fragment's arguments are
     * available.
     */
    val childData: ChildData by lazy { navArgs.childUser }

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_child_profile

    override fun onContentViewInflated(view: View) {
        // setupToolbar and bindClickListeners both read this binding, so it must be assigned
        // first.
        layout = FragmentChildProfileBinding.bind(view)
    }

    override val viewModelOfChild: ChildProfileViewModel
        get() = viewModel

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when (v?.id) {
            R.id.tvChildProfileEditPassword -> openEditProfileFragment(childData.userType)
            R.id.tvChildProfileEditName -> openEditNameFragment(childData)
            R.id.clDeleteProfile -> showDeleteConfirmDialog()
            R.id.ivToolbarLeftIcon -> activity?.hideKeyboard()
            R.id.tvToolbarTitle -> activity?.hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBottomNavigationVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(layout) {
            tvChildProfileEditPassword.setOnClickListener(this@ChildProfileFragment)
            tvChildProfileEditName.setOnClickListener(this@ChildProfileFragment)
            clDeleteProfile.setOnClickListener(this@ChildProfileFragment)
            toolbar.toolbarView.setOnClickListener(this@ChildProfileFragment)
            tvToolbarTitle.setOnClickListener(this@ChildProfileFragment)
        }
    }

    private fun showDeleteConfirmDialog() {
        val onClickConfirmDialog = DialogInterface.OnClickListener { dialogInterface, id ->
            when (id) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.deleteProfile(navArgs.childUser.id)
                    // Dismissed before leaving so the dialog does not stay on screen over the
                    // previous destination.
                    dialogInterface.dismiss()
                    // Deletion is only started here, and the screen is left at once without
                    // waiting for its result.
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
        // Buttons exist only once the dialog is shown, so the colour is applied after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(requireContext().getColor2(R.color.red))
    }

    /**
     * As an expression this must cover every UserType, so a new type needs its own branch here.
     */
    private fun openEditProfileFragment(userType: UserType) = when (userType) {
        UserType.ADULT -> navigateWithDirections(
            ChildProfileFragmentDirections.actionChildProfileFragmentToEditAdultProfileFragment(childData)
        )
        UserType.KIDS -> navigateWithDirections(
            ChildProfileFragmentDirections.actionChildProfileFragmentToEditKidsProfileFragment(childData)
        )
    }

    private fun openEditNameFragment(data: ChildData) {
        // The id is a required argument and the name an optional one, set after the directions are
        // built.
        val directions = ChildProfileFragmentDirections.actionChildProfileFragmentToEditNameFragment(data.id)
            .apply { setName(data.name) }
        navigateWithDirections(directions)
    }


    private fun setupToolbar() {
        with(layout.toolbar){
            // This sets the title from the destination label, so the custom title is applied
            // afterwards to override it.
            toolbarView.setupWithNavController(findNavController())
            toolbarView.setTitle(R.string.my_familiy_toolbar_header)
        }
    }
}
