package app.shell.core.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

class SearchKeyBlocker implements DialogInterface.OnKeyListener {
    final HostComponent hostComponent;

    SearchKeyBlocker(HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes Search so the dialog never sees it; every other key passes on.
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
