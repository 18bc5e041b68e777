/*
 * Base for paged Epoxy controllers that show IxveTix previews of a content area, passing click
 * events to the LiveData reference handed to EventPagedListController. It also holds two settings,
 * a redirect item model and a poster type, which callers set and subclasses can read while
 * building.
 */
package com.ixdezo.android_avocado.feature.contentarea.group;

import app.home.contentarea.RedirectItemUiModel;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android_avocado.base.group.EventPagedListController;

import java.lang.ref.WeakReference;

import com.ixdezo.android.core.navigation.ActionEvent;

public abstract class AbstractContentAreaPosterController extends EventPagedListController<IxveTix> {

    public static final int $stable = 8;

    /**
     * Both fields start null and change only through their setters.
     */
    private RedirectItemUiModel redirectItemUiModel;
    private ContentGroup.PosterType posterType;

    public AbstractContentAreaPosterController(WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef) {
        super(eventLiveDataRef);
    }

    public final RedirectItemUiModel getRedirectItemUiModel() {
        return redirectItemUiModel;
    }

    public final void setRedirectItemUiModel(RedirectItemUiModel redirectItemUiModel) {
        this.redirectItemUiModel = redirectItemUiModel;
    }

    public final ContentGroup.PosterType getPosterType() {
        return posterType;
    }

    public final void setPosterType(ContentGroup.PosterType posterType) {
        this.posterType = posterType;
    }

    /**
     * Not final, so subclasses may change how a new paged list arrives; the base version passes it
     * to submitList unchanged.
     */
    public void submitNewList(PagedList<IxveTix> pagedList) {
        submitList(pagedList);
    }

}
