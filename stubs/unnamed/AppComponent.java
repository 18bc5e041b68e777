// The card-payment SDK's dialog base (no file of the tree holds it; the SDK is not served), written
// from its subclasses (InfoDialog, FingerprintDialog), their callers (CvvInputWidget) and
// BaseActivity.showDialog: a dialog on the subclass's layout with a title, a message and a button
// that closes it.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.velvetec.ecomsdk.R;

public abstract class AppComponent extends Dialog {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView buttonView;

    public AppComponent(Context context) {
        super(context);
        setContentView(getLayoutResId());
        titleView = findViewById(R.id.txt_dialog_title);
        messageView = findViewById(R.id.txt_dialog_description);
        buttonView = findViewById(R.id.btn_dialog);
        buttonView.setOnClickListener(v -> dismiss());
    }

    public abstract int getLayoutResId();

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setDescription(int descriptionId) {
        messageView.setText(descriptionId);
    }

    public void setButtonText(int textId) {
        buttonView.setText(textId);
    }
}
