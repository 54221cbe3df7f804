package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.DialogInterface;

class ChooserOptionClickListener implements DialogInterface.OnClickListener {
    final BrowserActivity browser;
    ChooserOptionClickListener(BrowserActivity b) { this.browser = b; }
    @Override public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                this.browser.openCamera();
                break;
            case 1:
                this.browser.openFileChooseProcess();
                break;
        }
    }
}
