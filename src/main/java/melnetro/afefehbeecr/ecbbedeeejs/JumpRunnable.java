package melnetro.afefehbeecr.ecbbedeeejs;

class JumpRunnable implements Runnable {
    final SplashActivity splash;
    JumpRunnable(SplashActivity s) { this.splash = s; }
    @Override public void run() { this.splash.jump(); }
}
