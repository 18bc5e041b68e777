/*
 * Supplies an AreaElementMapper that UiMapperModule assembles from ten inputs: content-group,
 * promotion, banner, chips and info-banner mappers, a content area data mapper, a ProfileFacade
 * and a HomeContentAreasFactory.
 */
package app.di2;

import com.ixdezo.android_avocado.util.HomeContentAreasFactory;

import contentarea.ContentAreaDataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.content.mapping.AreaElementMapper;
import app.content.mapping.AvocadoBannerMapper;
import app.content.mapping.ChipsGroupMapper;
import app.content.mapping.ContentGroupDetailMapper;
import app.content.mapping.ContentGroupMapper;
import app.content.mapping.ContentGroupMapper2;
import app.content.mapping.MobileInfoBannerMapper;
import app.content.mapping.PromotionGroupMapper;
import profile.ProfileFacade;

public abstract class SearchProvisionModule implements  Factory {

	/**
	 * Three of these inputs are produced by sibling modules, so those must exist first:
	 * ContentGroupMapper comes from ConfigDProvisionModule, AvocadoBannerMapper from
	 * ConfigProvisionModule and ChipsGroupMapper from SeparateConfigProvisionModule.
	 */
	public static AreaElementMapper provideSearchUseCase(UiMapperModule module, ContentGroupDetailMapper contentGroupDetailMapper, ContentGroupMapper2 contentGroupMapper2, ContentGroupMapper contentGroupMapper, PromotionGroupMapper promotionGroupMapper, ContentAreaDataMapper contentAreaDataMapper, AvocadoBannerMapper avocadoBannerMapper, ChipsGroupMapper chipsGroupMapper, ProfileFacade profileFacade, HomeContentAreasFactory homeContentAreasFactory, MobileInfoBannerMapper mobileInfoBannerMapper) {
		// Arguments are passed straight through, and the module call and the null check are the
		// only work done here.
		return Preconditions.checkNotNull(module.provideAreaElementMapper(contentGroupDetailMapper, contentGroupMapper2, contentGroupMapper, promotionGroupMapper, contentAreaDataMapper, avocadoBannerMapper, chipsGroupMapper, profileFacade, homeContentAreasFactory, mobileInfoBannerMapper));
	}
}
