/*
 * Callback invoked with the UIVideoComponent that was selected.
 */
package player;

import com.ixdezo.android_avocado.feature.assetdetail.trailer.ui.UIVideoComponent;

public interface VideoComponentListener {
    void onComponentSelected(UIVideoComponent component);
}
