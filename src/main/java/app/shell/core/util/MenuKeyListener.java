package app.shell.core.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

class MenuKeyListener implements DialogInterface.OnKeyListener {
    final HostComponent hostComponent;

    MenuKeyListener(HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
