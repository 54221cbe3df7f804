package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {

    final BrowserActivity browserActivity;

    EnterKeyListener(BrowserActivity activity) {
        browserActivity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            String input = this.browserActivity.searchEdit.getText().toString();
            browserActivity.loadUrl(input);
        }
        return false;
    }
}
