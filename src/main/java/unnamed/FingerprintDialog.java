/*
 * Dialog that shows a fingerprint widget, with its title, description and button text taken from
 * resources.
 */
package unnamed;

import android.content.Context;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.widget.FingerprintWidget;

public class FingerprintDialog extends AppComponent
{
    public FingerprintWidget fingerprintWidget;

    public FingerprintDialog(Context context)
    {
        super(context);
        // Looked up after super(context), so it relies on the view the superclass has set up by
        // then.
        fingerprintWidget = (FingerprintWidget) findViewById(R.id.fpw);
        setTitle(R.string.dialog_info_fp_title);
        setDescription(R.string.dialog_info_fp_description);
        setButtonText(R.string.dialog_info_fp_btn);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_fingerprint_dialog;
    }

    @Override
    public void show()
    {
        super.show();
        // The widget is reset to state 0 on every show.
        this.fingerprintWidget.setState(0);
    }
}
