/*
 * Renders the scrollable details screen for a payment package from a ScreenState.Content. The
 * screen stacks a promo banner, a tab row (or a placeholder box when there are no tabs), the
 * content groups of the selected tab and two fixed blocks. Below those come optional HTML
 * descriptions of channels and countries, then the activate and how-to-deactivate buttons. Package
 * details are read only when the subscription is SubscriptionState.Present; in any other state the
 * detail-driven sections receive null or are left out. Taps are not handled here: the private
 * helpers wrap them into UiEvent values passed to onIntent, and getPagingData goes straight to the
 * groups section.
 */
package payment.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import app.designsystem.tab.StyledTabRow
import app.home.contentarea.ContentGroupUiModel
import app.payment.description.PackageDescriptionBlock
import zaldaria.ZaldaRia
import app.payment.groups.ContentGroupsSection
import app.payment.mobilenetwork.MobileNetworkUseBlock
import app.payment.promo.PromoBannerBlock
import app.theme.AppTheme
import app.theme.ColorPalette
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.payment.product.composedetails.PackageTabIds
import kotlinx.coroutines.flow.Flow
import subscription.screen.ScreenState
import subscription.screen.SubscriptionState
import subscription.screen.UiEvent
import tv.oneplusone.core.ui.utils.withTestTag
import ui.packagebutton.PackageButton

@Composable
fun PaymentPackageDetailsContent(
    modifier: Modifier = Modifier,
    state: ScreenState.Content,
    onIntent: (UiEvent) -> Unit,
    getPagingData: (ContentArea) -> Flow<PagingData<ContentArea>>
) {
    val content = state.tabs.selectedArea

    // Keyed on the selected area, so the filter runs again only when the selection changes. A null
    // selection or null element list yields an empty list, so the groups section always receives a
    // list.
    val groupsForSelectedTab = remember(content) {
        content?.areaElements?.filterIsInstance<ContentGroupUiModel>()
            .orEmpty()
    }

    // The safe cast turns every subscription state except Present into null details. Null details
    // hide the channels, countries and both buttons below, and pass null banner inputs.
    val packageDetails = (state.subscription as? SubscriptionState.Present)?.details

    // The whole column scrolls as one unit, so the groups section and the blocks after it share a
    // single vertical scroll.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                top = AppTheme.dimens.topPadding,
                bottom = AppTheme.dimens.bottomPadding
            )
    ) {
        PromoBannerBlock(
            bannerImage = packageDetails?.bannerImage,
            bannerLink = packageDetails?.bannerLink,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    bottom = AppTheme.dimens.blockSpacing
                )
        )

        // With no areas the tab row is replaced by a rounded box with the same paddings and a
        // height of tabHeight plus 1.dp.
        if (state.tabs.areas.isNotEmpty()) {
            val index = state.tabs.selectedIndex
            val tabs = state.tabs.areas
            // Tapping a tab only sends TabSelected with its index. The highlighted tab follows
            // selectedIndex from the next state, not the tap itself.
            StyledTabRow(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        bottom = AppTheme.dimens.blockSpacing,
                        end = AppTheme.dimens.horizontalPadding,
                        top = AppTheme.dimens.blockSpacing
                    ),
                index = index,
                content = tabs,
                onCategorySelected = { sendCategorySelected(onIntent, it) },
                getItemLabel = { getItemLabel(it) },
                buildAreaTag = { i, item -> buildAreaTag(i, item) }
            )
        } else {
            // Placeholder shown while there are no tabs
            Box(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        bottom = AppTheme.dimens.blockSpacing,
                        end = AppTheme.dimens.horizontalPadding,
                        top = AppTheme.dimens.blockSpacing
                    )
                    .height(AppTheme.dimens.tabHeight + 1.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = ColorPalette.placeholder)
            )
        }

        // Only the ContentGroupUiModel elements of the selected area reach this section; other
        // element types of that area are dropped by the filter above.
        ContentGroupsSection(
            sourceArea = groupsForSelectedTab,
            getPagingData = getPagingData,
            modifier = Modifier.withTestTag("package-content-section")
        )

        ZaldaRia(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.horizontalPadding,
                    top = AppTheme.dimens.blockSpacing,
                    end = AppTheme.dimens.horizontalPadding,
                    bottom = AppTheme.dimens.blockSpacing
                )
        )

        MobileNetworkUseBlock(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    bottom = AppTheme.dimens.blockSpacing
                )
        )

        val channels = packageDetails?.channels
        if (channels != null) {
            PackageDescriptionBlock(
                title = stringResource(R.string.package_included_channels),
                text = remember(channels) { AnnotatedString.fromHtml(channels) },
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        top = AppTheme.dimens.blockSpacing,
                        end = AppTheme.dimens.horizontalPadding,
                        bottom = AppTheme.dimens.blockSpacing
                    )
            )
        }

        val countries = packageDetails?.countries
        if (countries != null) {
            PackageDescriptionBlock(
                title = stringResource(R.string.package_included_countries),
                text = remember(countries) { AnnotatedString.fromHtml(countries) },
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        top = AppTheme.dimens.blockSpacing,
                        end = AppTheme.dimens.horizontalPadding,
                        bottom = AppTheme.dimens.blockSpacing
                    )
            )
        }

        val technicalInformation = packageDetails?.technicalInformation
        // The button needs non-empty technicalInformation, though its text does not show it. The
        // explicit packageDetails null check lets isActive be read without a safe call. Bottom
        // padding is blockSpacing only when the deactivate button follows, otherwise 0.dp.
        if (packageDetails != null && !technicalInformation.isNullOrEmpty()) {
            PackageButton(
                text = stringResource(R.string.package_activate_button),
                modifier = Modifier.withTestTag("package-details-button").padding(
                    start = AppTheme.dimens.horizontalPadding,
                    top = AppTheme.dimens.blockSpacing,
                    end = AppTheme.dimens.horizontalPadding,
                    bottom = if (packageDetails.isActive) AppTheme.dimens.blockSpacing else 0.dp
                ),
                onClick = { sendActivatePackage(onIntent, state) }
            )
        }

        // Null details count as inactive here, so this button never appears without a Present
        // subscription.
        if (packageDetails?.isActive == true) {
            PackageButton(
                text = stringResource(R.string.package_how_to_deactivate),
                modifier = Modifier.withTestTag("how-to-deactivate-package-button").padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    top = AppTheme.dimens.blockSpacing
                ),
                onClick = { sendHowToDeactivate(onIntent) }
            )
        }
    }
}

/**
 * The cast to Present is not checked. This helper is reached only from the activate button, which
 * is composed only when details came from a Present subscription in the same state object.
 */
private fun sendActivatePackage(
    onIntent: (UiEvent) -> Unit,
    state: ScreenState.Content
) {
    onIntent(
        UiEvent.DetailsOverlayOpen(
            packageDetail = (state.subscription as SubscriptionState.Present).details
        )
    )
}

private fun sendHowToDeactivate(onIntent: (UiEvent) -> Unit) {
    // The how-to-deactivate button maps to the FAQ event rather than to a deactivation event.
    onIntent(UiEvent.FaqClicked)
}

private fun sendCategorySelected(onIntent: (UiEvent) -> Unit, it: Int) {
    onIntent(UiEvent.TabSelected(it))
}

private fun getItemLabel(item: ContentArea): String = item.label

/**
 * Example: areaId "Sport  HD" splits on single spaces into "Sport", "" and "HD". The first
 * non-blank token gives "sport". A blank areaId leaves only blank tokens, so the tab index, for
 * example "3", is used instead. The chosen token is then handed to PackageTabIds.packageTabId.
 */
private fun buildAreaTag(i: Int, item: ContentArea): String {
    val token = item.areaId.split(" ").firstOrNull { it.isNotBlank() }?.lowercase() ?: i.toString()
    return PackageTabIds.packageTabId(token)
}
