/*
 * Fluent builder contract for selectable items covering id, item id, click reference, selection
 * and title. Each setter returns the builder so calls chain.
 */
package app.channel;

import java.lang.ref.WeakReference;

public interface SelectableItemModelBuilder {
    SelectableItemModelBuilder setId(CharSequence charSequence);

    SelectableItemModelBuilder setItemId(String str);

    SelectableItemModelBuilder setOnClickLiveData(WeakReference weakReference);

    SelectableItemModelBuilder setSelected(boolean z);

    SelectableItemModelBuilder setTitle(String str);
}
