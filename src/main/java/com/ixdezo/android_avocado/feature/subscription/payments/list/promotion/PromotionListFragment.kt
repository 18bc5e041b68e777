/*
 * Shows a list of promotions and opens the payment process for the one the user taps. Once the
 * view exists, it asks the view model to load promotions and sets up the toolbar, list adapter and
 * a loading skeleton. It then observes the promotions, and each emitted list replaces the adapter
 * items and hides the skeleton. The view binding and skeleton live only between view creation and
 * destruction, while the adapter lives as long as the fragment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.RecyclerScreenBinding
import app.ui.ext.hideKeyboard
import app.ui.ext.setupToolbar
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.ApplyPaymentFragmentArgs
import com.ixdezo.android_avocado.widget.skeleton.RecyclerViewSkeletonScreen
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import javax.inject.Inject
import navigation.navigateTo

class PromotionListFragment :
    Hilt_PromotionListFragment<PromotionListViewModel>(),
    PromotionAdapter.OnProductClickListener {

    override val layoutResId: Int
        get() = R.layout.screen_list

    override val viewModel: PromotionListViewModel by viewModels()

    @Inject
    lateinit var currencyMapper: CurrencyMapper
    /**
     * Created on first use and kept across view recreation, so onDestroyView must detach it from
     * the old list.
     */
    private val adapter by lazy {
        PromotionAdapter(currencyMapper).apply {
            productClickListener = this@PromotionListFragment
        }
    }
    /**
     * Assigned only in showTitle, and only when binding exists; null before then and once the view
     * is destroyed.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call.
     */
    private var binding: RecyclerScreenBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { RecyclerScreenBinding.bind(it) }
        return view
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the destroyed list from staying reachable through the
        // longer-lived adapter.
        binding?.list?.adapter = null
        binding = null
        skeletonScreen = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.hideKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showTitle runs before observing so the skeleton exists by the time items arrive for
        // showItems to hide.
        viewModel.loadPromotions()
        showTitle(getString(R.string.subtitle_promotions))
        observePromotions()
    }

    private fun observePromotions() {
        viewModel.promotions.observe(viewLifecycleOwner) {
            showItems(it)
        }
    }

    private fun showItems(data: List<PromotionListItem>) {
        adapter.submitItems(data)
        skeletonScreen?.hide()
    }

    private fun showTitle(title: String) {
        binding?.apply {
            this@PromotionListFragment.setupToolbar(root, toolbar.id, title = title)
            list.adapter = adapter
            // Shows 20 shimmering placeholder rows of the promotion item layout, with a 1200 ms
            // animation, over the real adapter until hide is called.
            skeletonScreen = Skeleton.bind(list)
                .adapter(adapter)
                .shimmer(true)
                .count(20)
                .frozen(false)
                .duration(1200)
                .load(R.layout.item_promotion)
                .show()
        }
    }

    /**
     * The selection is handed to the view model before navigating. The product and the possibly
     * null tariff then travel to the payment screen as arguments.
     */
    override fun onProductClick(productReceipt: PromotionListItem.ProductReceipt) {
        viewModel.onReceiptSelected(productReceipt)
        navigateTo(
            R.id.action_promotion_to_process,
            ApplyPaymentFragmentArgs.ApplyPaymentFragmentArgsBuilder(productReceipt.product, productReceipt.tariff)
                .build()
                .toBundle()
        )
    }
}
