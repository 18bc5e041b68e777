package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.subscription.list.PriceFormatter
import app.ui.binding.RecyclerScreenBinding
import app.ui.ext.KeyboardUtils
import app.ui.ext.showSnackbar
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.ApplyPaymentFragmentArgs
import com.ixdezo.android_avocado.widget.skeleton.RecyclerViewSkeletonScreen
import com.ixdezo.android_avocado.widget.skeleton.createRecyclerBuilder
import javax.inject.Inject
import kotlin.properties.Delegates
import navigation.navigateTo

class PromotionListFragment :
    PromotionListFragmentBase<PromotionListViewModel>(),
    PromotionListAdapter.OnReceiptClickListener {

    override val layoutResId: Int
        get() = R.layout.screen_list

    override val viewModel: PromotionListViewModel by viewModels()

    @Inject
    lateinit var currencyMapper: PriceFormatter
    /**
     * Lazy, so the adapter is first built in showTitle, after injection has set currencyMapper;
     * reading that lateinit earlier would throw.
     */
    private val adapter by lazy {
        PromotionListAdapter(currencyMapper).apply {
            listener = this@PromotionListFragment
        }
    }
    /**
     * Assigned only in showTitle, and only when binding exists; showItems reading it before then
     * throws IllegalStateException.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen by Delegates.notNull()
    private var binding: RecyclerScreenBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Stays null if the base class inflates no view, and then the title, adapter and skeleton
        // are never set up.
        binding = view?.let { RecyclerScreenBinding.bind(it) }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the payment screen.
        activity?.let {
            KeyboardUtils.hideKeyboard(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadPromotions()
        // Must come before observePromotions, because the first emission calls showItems, which
        // needs skeletonScreen.
        showTitle(getString(R.string.subtitle_promotions))
        observePromotions()
    }

    private fun observePromotions() {
        viewModel.promotionItems().observe(viewLifecycleOwner) {
            showItems(it)
        }
    }

    private fun showItems(data: List<PromotionListItem>) {
        adapter.setData(data)
        skeletonScreen.hide()
    }

    private fun showTitle(title: String) {
        binding?.apply {
            this@PromotionListFragment.showSnackbar(root, toolbar.id, title = title)
            list.adapter = adapter
            skeletonScreen = createRecyclerBuilder(list)
                .setAdapter(adapter)
                .setShimmerEnabled(true)
                .setItemCount(20)
                .setAnimated(false)
                .setDurationMillis(1200)
                .setSpanCount(3)
                .setItemLayout(R.layout.item_promotion)
                .build()
        }
    }

    override fun onReceiptClick(productReceipt: PromotionListItem.ProductReceipt) {
        // The selection is recorded before navigating; the tariff passed along may be null.
        viewModel.selectProductReceipt(productReceipt)
        navigateTo(
            R.id.action_promotion_to_process,
            ApplyPaymentFragmentArgs.Builder(productReceipt.product, productReceipt.tariff)
                .build()
                .toBundle()
        )
    }
}
