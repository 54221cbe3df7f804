package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.browser.app.base.BaseDialog;

/** The app's dialog: an icon, a title, a message and two buttons; an empty button word keeps the default one. */
public class CustomDialog extends BaseDialog {
    /**
     * Either listener may be null, and the button still dismisses the dialog.
     */
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    final ImageView iconView;
    final TextView titleView;
    final TextView messageView;
    final Button positiveButton;
    final Button negativeButton;

    public CustomDialog(Context context) {
        this(context, false);
    }

    public CustomDialog(Context context, boolean cancelable) {
        // The theme is fixed, so every CustomDialog looks alike.
        super(context, R.style.fdiddaacean);
        setContentView(R.layout.custom_dialog);
        // False by default, so Back and touches outside do not close the dialog.
        setCancelable(cancelable);
        iconView = findViewById(R.id.dialog_icon);
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        positiveButton = findViewById(R.id.dialog_positive);
        negativeButton = findViewById(R.id.dialog_negative);
        // The buttons read the stored listeners at click time, so listeners set after construction
        // still apply.
        positiveButton.setOnClickListener(new DialogPositiveClickListener(this));
        negativeButton.setOnClickListener(new DialogNegativeClickListener(this));
    }

    public CustomDialog setTitleEx(String title) {
        titleView.setText(title);
        return this;
    }

    public CustomDialog setTitleEx(int titleId) {
        titleView.setText(titleId);
        return this;
    }

    public CustomDialog setMessageEx(String message) {
        messageView.setText(message);
        return this;
    }

    public CustomDialog setMessageEx(int messageId) {
        messageView.setText(messageId);
        return this;
    }

    public CustomDialog setTitleIcon(int iconId) {
        iconView.setImageResource(iconId);
        // Made visible here; nothing in this class hides it again.
        iconView.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        // Null or empty text keeps the layout's word; the listener is replaced either way.
        if (!TextUtils.isEmpty(text)) positiveButton.setText(text);
        positiveListener = listener;
        return this;
    }

    public CustomDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        // Same rule as the positive button: no text keeps the default word.
        if (!TextUtils.isEmpty(text)) negativeButton.setText(text);
        negativeListener = listener;
        return this;
    }
}
