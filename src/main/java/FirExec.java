/**
 * Use for fire exec anim
 */
class FirExec implements Runnable {

    /**
     * run() branches on currentTh, so whichever of init() or initAnimation1() ran last decides
     * which loop a newly started thread runs.
     */
    public Thread fir = null;
    public Thread fir2 = null;
    public Thread soundTh = null;
    int soundIndex;//soundToPlay
    public Thread currentTh = null;
//can playFireExec
    public boolean canRun = false;
//can run animation 1
    public boolean canRunAnimation1 = false;
    int contorAnimation1;
    int contor;
    boolean created = false;
    boolean canPlaySound = false;
    int sens;

    /**
     * Runs six repaint ticks 40 ms apart; contor then stays at 5.
     */
    public void init() {
        fir = new Thread(this);
        canRun = true;
        canRunAnimation1 = false;
        contor = 0;
        currentTh = fir;
        fir.start();

    }

    /**
     * Clearing canRun stops a running fir loop at its next check, so the scoring animation takes
     * over.
     */
    public void initAnimation1() {
        fir2 = new Thread(this);
        currentTh = fir2;
        canRunAnimation1 = true;
        canRun = false;
        sens = 1;
        contorAnimation1 = 0;
        fir2.start();
    }

    public void run() {
        if (currentTh == soundTh) {
            SoundSystem.play(0);
            try {
                Thread.sleep(2);
            } catch (Exception e) {
            }
            stopSoundTh();
        }
        if (currentTh == fir) {
            while (canRun) {
                try {
                    Thread.sleep(40);
                } catch (Exception e) {
                }
                contor++;
                Game.objectGame.area.repaint();
                if (contor >= 6) {
                    contor = 5;
                    canRun = false;
                }
            }
            if (!canRun) {
                stop();
            }

        }
        if (currentTh == fir2) {
            while (canRunAnimation1) {
                try {
                    Thread.sleep(60);
                } catch (Exception e) {
                }
                contorAnimation1 += sens;
                Game.objectGame.area.repaint();
                // The counter climbs to SCREEN_X / 2 / animStep and then falls to -1, e.g.
                // SCREEN_X=128, animStep=8: 0 up to 8 in 8 ticks, back to -1 in 9, about one
                // second at 60 ms a tick.
                if (contorAnimation1 >= Area.SCREEN_X / 2 / Game.objectGame.area.animStep) {
                    sens = -1;
                }
                if (contorAnimation1 <= -1) {
                    canRunAnimation1 = false;
                }
            }
            if (!canRunAnimation1) {
                // Reset so that the next animation starts from the beginning.
                contorAnimation1 = 0;
                stop1();
            }
        }

    }

    /**
     * The join is skipped when fir itself calls this, because a thread that joins itself waits
     * forever.
     */
    public void stop() {
        try {
            if (fir != Thread.currentThread()) {
                fir.join();
            }
        } catch (Exception e) {
        }
        fir = null;
    }

    public void stopSoundTh() {
        try {
            soundTh.join();
        } catch (Exception e) {
        }
        soundTh = null;
    }

    public void stop1() {
        try {
            if (fir2 != Thread.currentThread()) {
                fir2.join();
            }
        } catch (Exception e) {
        }
        fir2 = null;
    }
}
