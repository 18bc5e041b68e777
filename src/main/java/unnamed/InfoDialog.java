/*
 * An AppComponent whose only code of its own names layout_info_dialog as its layout resource.
 */
package unnamed;

import android.content.Context;

import com.velvetec.ecomsdk.R;

public class InfoDialog extends AppComponent {

    public InfoDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_info_dialog;
    }
}
