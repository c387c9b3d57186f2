package com.teltavel.weather.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.teltavel.weather.R;

/**
 * Holds one lazily created instance. Each showTopDialog call dismisses the stored Dialog, then
 * builds a new one in its place, so only one notice shows at a time.
 */
public class TopDialogUtil {
    public static TopDialogUtil instance;

    public static TopDialogUtil getInstance() {
        if (instance == null) {
            instance = new TopDialogUtil();
        }
        return instance;
    }

    Dialog dialog;

    public void showTopDialog(String msg, Context context) {
        dimissTopDialog();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.top_notice_layout);

        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(msg);

        Window dialogWindow = dialog.getWindow();

        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Gravity.TOP with wrap-content width and height places the notice at the top edge,
            // sized to its text, instead of centred.
            lp.gravity = Gravity.TOP;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        dialog.show();
    }

    public void dimissTopDialog() {
        if (dialog != null)
            dialog.dismiss();
    }
}
