/*
 * Handles a payment receipt. It checks the format of an email address, asks the server to send the
 * receipt to an email, and downloads the receipt PDF into the public Documents folder through
 * DownloadManager. downloadId and the broadcast receiver together allow only one download at a
 * time: enqueueing stores the id, and the completion broadcast clears it. A missing storage
 * permission is requested first, and a grant restarts the download through onPermissionResult.
 * onDestroy unregisters the receiver and disposes the service's subscriptions.
 */
package unnamed;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

import java.io.File;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReceiptDownloadPresenter extends BasePresenter implements ReceiptContract
{
    public final ReceiptService view2;
    public final DownloadManager downloadManager;
    public BasePaymentTransaction transaction;
    /**
     * -1 means no download is in flight.
     */
    public long downloadId = -1L;
    /**
     * Tracks registration so the receiver is registered only once and unregistered only while
     * registered, since Android throws when an unregistered receiver is removed.
     */
    private boolean receiverRegistered;
    public final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Any completion broadcast allows a new download to start.
            downloadId = -1L;
        }
    };

    public ReceiptDownloadPresenter(ReceiptService view, DownloadManager downloadManager)
    {
        super();
        this.downloadManager = downloadManager;
        this.view2 = view;
    }

    @Override
    public void onDestroy()
    {
        if (receiverRegistered && view != null) {
            view.getActivityContext().unregisterReceiver(downloadCompleteReceiver);
            receiverRegistered = false;
        }
        view = null;
        ((NavigatorHolder) view2).disposables.dispose();
    }

    @Override
    public boolean restoreState(Bundle savedState) {
        if (savedState != null) {
            transaction = (BasePaymentTransaction) savedState.getSerializable("TRANSACTION");
        }
        // True only if a transaction was restored; a null bundle leaves any existing transaction
        // in place.
        return transaction != null;
    }

    @Override
    public void onPermissionResult(int requestCode) {
        // 111 is the request code used when asking for the storage permission
        if (requestCode == 111 && ((PaymentScreen2) view).hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Clears the in-flight marker before retrying, so the retry is not taken for a running
            // download.
            downloadId = -1L;
            clearInput();
        }
    }

    @Override
    public boolean isValidCardNumber(CharSequence input)
    {
        if (PaymentViewUtils.isBlank(input)) return false;
        // Must match the whole input: up to 256 allowed characters before '@', then a domain
        // label, then one or more dot-separated labels, so a domain with no dot fails.
        String emailPattern = "[a-zA-Z0-9+._%\\-]{1,256}" +
                "@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    @Override
    public void showErrorText(String email)
    {
        ((PaymentScreen2)view).setLoading(true);
        String id;
        // TextUtils.isEmpty also covers null, so a missing bill id is sent as an empty string.
        if (TextUtils.isEmpty(transaction.getBill().getBillId())) id = "";
        else id = transaction.getBill().getBillId();
        CallbackSubscriber subscriber = new CallbackSubscriber()
        {
            @Override
            public void onError(Throwable throwable) {
                ((PaymentScreen2)view).setLoading(false);
                Toast.makeText(view.getActivityContext(), view.getActivityContext().getString(R.string.payment_receipt_was_send_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                ((PaymentScreen2)view).setLoading(false);
                Toast.makeText(view.getActivityContext(), view.getActivityContext().getString(R.string.payment_receipt_was_send), Toast.LENGTH_SHORT).show();
            }
        };
        NavigatorHolder service = (NavigatorHolder) view2;
        ProcessorConfigHolder apiClient = service.navigator2;
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("email", email);
        // ignoreElement keeps only the success or failure of the call.
        Completable request = apiClient.config.requestFlag(body).ignoreElement();
        // Locking the service serializes this subscription and its registration with other code
        // that synchronizes on the same service.
        synchronized (service) {
            Completable scheduledRequest = request.subscribeOn(Schedulers.from(service.host));
            Disposable disposable = (Disposable) scheduledRequest.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new GuardedSubscriber(service, subscriber));
            // Keeping the disposable here lets onDestroy cancel the request.
            service.disposables.add(disposable);
        }
    }

    @Override
    public void clearInput()
    {
        // A missing permission triggers the request and stops here; the grant comes back through
        // onPermissionResult.
        if (!((PaymentScreen2)view).hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ((PaymentScreen2)view).requestPermissionsSafely(111, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        // Only one download runs at a time; a second request just shows a loading toast.
        if (downloadId != -1L) {
            Toast.makeText(view.getActivityContext(), view.getActivityContext().getString(R.string.loading), Toast.LENGTH_SHORT).show();
            return;
        }
        String url = transaction.getBill().getReceiptUrl();
        // Runs of whitespace become underscores and the formatted current date is appended, e.g.
        // "Payee Name" becomes "Payee_Name_" plus the date, before ".pdf" is added.
        String fileName = transaction.getBill().getPayeeName().replaceAll("\\s+", "_") + "_" + Formatters.fileDateFormat.format(Calendar.getInstance().getTime());
        String fileExtension = ".pdf";
        String mimeType = "*/*";
        // The extension is fixed, so this branch always runs and the MIME type comes from "pdf".
        if (!PaymentViewUtils.isBlank(fileExtension)) {
            fileName += fileExtension;
            // MimeTypeMap expects the extension without the leading dot
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.substring(1));
        }
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "receipt");
        File savePath = new File(directory, fileName);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setMimeType(mimeType);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(savePath));
        // Registered before enqueueing, so a fast completion broadcast is not missed.
        if (!receiverRegistered) {
            view.getActivityContext().registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            receiverRegistered = true;
        }
        // With no DownloadManager, nothing is enqueued and downloadId stays -1.
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }
    }
}
