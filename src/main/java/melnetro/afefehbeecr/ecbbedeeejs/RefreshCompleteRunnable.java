package melnetro.afefehbeecr.ecbbedeeejs;

class RefreshCompleteRunnable implements Runnable {
    final WebRefreshHandler handler;
    RefreshCompleteRunnable(WebRefreshHandler h) { this.handler = h; }
    @Override public void run() { this.handler.refreshLayout.refreshComplete(); }
}
