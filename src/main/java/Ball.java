import javax.microedition.lcdui.Graphics;

/**
 * Moves the ball one step per update. Speeds are MathFP fixed-point values but positions are whole
 * pixels. The ball bounces off the area walls and scores when it crosses a gate between its posts.
 */
public class Ball {

    boolean tip = true;
    //game controller
    public Game objectGame = null;
    public int r;
    //right screen coordinates
    public int posX, posY;
    //starting speeds
    public int speedX, speedY;
    //friction reaction(percentage)
    public int freaction;
    //constant moving area
    public int moveAreaMaxX, moveAreaMaxY, moveAreaMinX, moveAreaMinY;
    /**
     * limitSpeed keeps speed magnitudes between minSpeed and maxSpeed, so zero is the only value
     * below minSpeed.
     */
    public final int maxSpeed = MathFP.toFP(10);
    public final int minSpeed = MathFP.toFP(1);
    //defined time for movement
    public int timeSplice = 1;
    boolean gol;
    int whoScored;
    int steps, max_steps = 2;
    public boolean state = true;
    int depthScale, baseWidth, areaHeight, aux;

    public Ball(Game obj, int posx, int posy, int r, int spx, int spy, int f,
            int minx, int miny, int maxx, int maxy) {
        objectGame = obj;
        this.posX = posx;
        this.posY = posy;
        this.r = r;
        gol = false;
        steps = 0;
        this.speedX = spx;
        this.speedY = spy;
        this.freaction = f;
        this.moveAreaMinX = minx;
        this.moveAreaMinY = miny;
        this.moveAreaMaxX = maxx;
        this.moveAreaMaxY = maxy;
        baseWidth = 37;
        depthScale = 60;
        areaHeight = moveAreaMaxY - moveAreaMinY;
        aux = depthScale - baseWidth;
        // Extra perspective width per pixel of depth, in fixed point: (60 - 37) / areaHeight. With
        // areaHeight 115 this is 0.2. The area must have a nonzero height because it is the
        // divisor.
        aux = MathFP.div(MathFP.toFP(aux), MathFP.toFP(areaHeight));
    }

    /**
     * Modify the X coord according to Y : x*dp/dc dc=v1v2 dp=g1g2
     *
     * @param x X coordinate to change
     * @param y Y coord to change it according to
     * @return new X coordinate
     */
    public int perspectiveX(int x, int y) {
        // Horizontal center of the drawn field; x is scaled around it.
        int mijloc = moveAreaMinX + depthScale;
        int relY = y - moveAreaMinY, relX = x - mijloc;
        //dp
        int x1 = MathFP.toInt(MathFP.mul(
                MathFP.toFP(relY), aux)) + baseWidth;
        // Width at this depth runs from 37 on the top row to 60 on the bottom row, and x is scaled
        // by width/60. Example: a point 60 px right of center maps to 37 px at the top and stays
        // 60 px at the bottom. toInt truncates both steps.
        x1 = MathFP.div(MathFP.toFP(x1 * relX), MathFP.toFP(depthScale));
        x1 = mijloc + MathFP.toInt(x1);
        return x1;
    }

    //reinit positions and speeds for ball
    void reInitPositions(int posx, int posy, int spx, int spy) {
        this.posX = posx;
        this.posY = posy;
        this.speedX = spx;
        //if the last point was made by the computer
        if (whoScored == 1) {
            this.speedY = spy;
        } else {
            this.speedY = -spy;
        }

    }

    public void moveBall() {
        run();
    }

    /**
     * Limiting the speed to minSpeed or maxSpeed
     * @param s s is speed to be limited
     * @return limited speed
     */
    private int limitSpeed(int s) {
        int value;
        int zero = MathFP.toInt(0);

        // Clamps the magnitude into [minSpeed, maxSpeed] and keeps the sign; 0 stays 0. Example:
        // 0.5 becomes 1 and -12 becomes -10.
        if (s < zero && s <= -maxSpeed) {
            value = -maxSpeed;
        } else if (s > zero && s >= maxSpeed) {
            value = maxSpeed;
        } else if (s > zero && s <= minSpeed) {
            value = minSpeed;
        } else if (s < zero && s >= -minSpeed) {
            value = -minSpeed;
        } else {
            value = s;
        }


        return value;
    }

    public void updateBallState() {
        if (state) {
            // Player collisions run before the wall and gate checks, so any speed they change is
            // used for this step's move.
            objectGame.hPlayer.Ciocnire();
            objectGame.cPlayer.Ciocnire();
        }
        int ok = 0;
        // Speeds are converted with toInt, so a component under one pixel per step counts as no
        // motion in these tests.
        if (posX + MathFP.toInt(speedX) < moveAreaMinX) {
            posX = moveAreaMinX + 1;
            ok = 1;
        }
        if (posX + MathFP.toInt(speedX) + r > moveAreaMaxX) {
            posX = moveAreaMaxX - r - 1;
            ok = 1;
        }

        // if the ball should bounce on vertical walls
        if (ok == 1) {
            // ok == 1 marks a side-wall bounce. X was already clamped, so only Y advances here.
            speedX = MathFP.mul(speedX, MathFP.toFP(-1));
            posY += MathFP.toInt(speedY);
        }

        //BALL MEETS THE COMPUTER GATE
        //if ball touches gate and on the next step is out of gate and not maded it already 
        if (posY + MathFP.toInt(speedY) <= objectGame.cPlayer.moveAreaMinY && 
                posY > objectGame.cPlayer.moveAreaMinY && !gol) {

            //if ball is between gate positions let's make goal
            if (posX + MathFP.toInt(speedX) + r / 2 >= objectGame.cPlayer.baraX1
                    && posX + MathFP.toInt(speedX) + r / 2 <= objectGame.cPlayer.baraX2) {
                // The sign of s = vy*(post - x) - (lineY - y)*vx shows on which side of the ball's
                // path each post lies. s1 < 0 and s2 > 0 means the path runs between the posts,
                // which is a goal; otherwise the ball rebounds. This branch measures from the
                // ball's left edge, coming from the left.
                int s1, s2;
                if (posX + r / 2 <=objectGame.cPlayer.baraX1) {
                    s1 = MathFP.toInt(speedY) * (objectGame.cPlayer.baraX1 - posX)
                            - (moveAreaMinY - posY) * MathFP.toInt(speedX);
                    s2 = MathFP.toInt(speedY) * (objectGame.cPlayer.baraX2 - posX)
                            - (moveAreaMinY - posY) * MathFP.toInt(speedX);
                    if (s1 < 0 && s2 > 0) {
                        whoScored = -1;
                        objectGame.hPlayer.increaseScore();
                        gol = true;
                    } else {
                        //there was a real rebound
                        posY = moveAreaMinY + 1;
                        // ok = 2 requests a vertical bounce below, overriding an ok of 1 from a
                        // side wall.
                        ok = 2;
                    }
                } else {
                    if (posX + r / 2>=objectGame.cPlayer.baraX2) {

                        // Coming from the right, the test measures from the ball's right edge
                        // (posX + r).
                        s1 = MathFP.toInt(speedY) * (objectGame.cPlayer.baraX1 - posX - r)
                                - (moveAreaMinY - posY) * MathFP.toInt(speedX);
                        s2 = MathFP.toInt(speedY) * (objectGame.cPlayer.baraX2 - posX - r)
                                - (moveAreaMinY - posY) * MathFP.toInt(speedX);
                        if (s1 < 0 && s2 > 0) {
                            whoScored = -1;
                            objectGame.hPlayer.increaseScore();
                            gol = true;
                        } else {
                            //it is a real rebound
                            posY = moveAreaMinY + 1;
                            ok = 2;
                        }
                    } else {
                        //the ball is inside x coords of the gate and passes limit
                        whoScored = -1;
                        objectGame.hPlayer.increaseScore();
                        gol = true;
                    }

                }

            } //if outside  change direction and place ball out
            else {
                posY = moveAreaMinY + 1;
                ok = 2;
            }
        }
        //BALL MEETS THE HUMAN GATE
        //if ball touches gate and on the next step is out of gate and not maded it already 
        if (posY + MathFP.toInt(speedY) + r >= objectGame.hPlayer.moveAreaMaxY 
                && posY + r < objectGame.hPlayer.moveAreaMaxY && !gol) {

            //if ball is between gate positions let's make goal
            if (posX + MathFP.toInt(speedX) + r / 2 >= objectGame.cPlayer.baraX1
                    && posX + MathFP.toInt(speedX) + r / 2 <= objectGame.cPlayer.baraX2) {
                // Same post test as the computer gate, but against the bottom line and using the
                // ball's lower edge (posY + r).
                int s1, s2;
                if (posX + r / 2 <=objectGame.cPlayer.baraX1) {
                    s1 = MathFP.toInt(speedY) * (objectGame.cPlayer.baraX1
                            - posX)
                            - (moveAreaMaxY - posY - r) * MathFP.toInt(speedX);
                    s2 = MathFP.toInt(speedY) * (objectGame.cPlayer.baraX2 - posX)
                            - (moveAreaMaxY - posY - r) * MathFP.toInt(speedX);
                    if (s1 < 0 && s2 > 0) {
                        whoScored = 1;
                        objectGame.cPlayer.increaseScore();
                        gol = true;
                    } else {
                        //a real rebound
                        posY = moveAreaMaxY - 1;
                        ok = 2;
                    }
                } else {
                    if (posX + r / 2>=objectGame.cPlayer.baraX2) {

                        s1 = MathFP.toInt(speedY) * (objectGame.cPlayer.baraX1 
                                - posX - r)
                                - (moveAreaMaxY - posY - r) * MathFP.toInt(speedX);
                        s2 = MathFP.toInt(speedY) * (objectGame.cPlayer.baraX2 
                                - posX - r)
                                - (moveAreaMaxY - posY - r) * MathFP.toInt(speedX);
                        if (s1 < 0 && s2 > 0) {
                            whoScored = 1;
                            objectGame.cPlayer.increaseScore();
                            gol = true;
                        } else {
                            posY = moveAreaMaxY - 1;
                            ok = 2;
                        }
                    } else {
                        //the ball is inside x coords of the gate and passes limit
                        whoScored = 1;
                        objectGame.cPlayer.increaseScore();
                        gol = true;
                    }

                }

            } //if outside  change direction and place ball out
            else {
                posY = moveAreaMaxY - 1;
                ok = 2;
            }
        }

        //check if it passes the limit and there wasnt a goal and it is not at the limit
        if (posY + MathFP.toInt(speedY) < moveAreaMinY && !gol) {
            posY = moveAreaMinY + 1;

            ok = 2;
        }
        if (posY + MathFP.toInt(speedY) + r > moveAreaMaxY && !gol) {
            posY = moveAreaMaxY - r - 1;
            ok = 2;
        }

        // if the ball should bounce on horizontal walls
        if (ok == 2) {
            // Reverses Y. X still advances, even after a side-wall clamp in the same step.
            speedY = MathFP.mul(speedY, MathFP.toFP(-1));
            posX += MathFP.toInt(speedX);

        }

        //no bounce: the ball moves freely
        if (ok == 0) {
            posY += MathFP.toInt(speedY);
            posX += MathFP.toInt(speedX);
        }

        if (gol) {
            // After a goal the ball keeps moving for max_steps updates (2) before the reset.
            if (steps < max_steps) {
                steps++;
            }
            if (steps >= max_steps) {
                gol = false;
                steps = 0;
                // The celebration runs only outside practice. The country name must have at least
                // 3 characters for charAt.
                if ((Game.objectGame.gameType != Game.PLAY_GAME_PRACTICE) && (whoScored == -1) && (Game.objectGame.hPlayer.getScore() > 0)) {
                    Area.scoreMan = null;
                    Area.scoreMan = new char[3];
                    for (int i = 0; i < 3; i++) {
                        Area.scoreMan[i] = ((String) Resources.COUNTRIES.elementAt(
                                Game.objectGame.hPlayer.country)).charAt(i);
                    }
                    Game.objectGame.anim.initAnimation1();
                    SoundSystem.play(SoundSystem.SOUND_YOU_SCORED);
                    Runtime.getRuntime().gc();

                }
                if ((Game.objectGame.gameType!=Game.PLAY_GAME_PRACTICE) && (whoScored == 1) &&
                        (Game.objectGame.cPlayer.getScore() > 0)) {
                    Area.scoreMan = null;
                    Area.scoreMan = new char[3];
                    for (int i = 0; i < 3; i++) {
                        Area.scoreMan[i] = ((String) Resources.COUNTRIES.elementAt(
                                Game.objectGame.cPlayer.country)).charAt(i);
                    }
                    Game.objectGame.anim.initAnimation1();
                    SoundSystem.play(SoundSystem.SOUND_HE_SCORED);
                    Runtime.getRuntime().gc();


                }

                // Game objects are rebuilt, then this thread blocks for one second before play
                // resumes in GAME_RUN.
                Game.objectGame.createMovingObjects();
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
                Game.objectGame.state = Game.GAME_RUN;
            }
        }

        //reducing speeds proportional with freaction
        int fx = MathFP.div(MathFP.mul(freaction, speedX), MathFP.toFP(100));
        int fy = MathFP.div(MathFP.mul(freaction, speedY), MathFP.toFP(100));
        //if it bounced, take more friction
        int sx, sy;
        // Friction is freaction percent of the speed, or four times that after a bounce. Example
        // with freaction = toFP(5) and speedX = toFP(4): fx = 0.2, giving 3.8 on a free move and
        // 3.2 after a bounce. The speed was already reversed, so fx shares its sign and still
        // shrinks the magnitude.
        if (ok > 0) {
            sx = MathFP.sub(speedX, MathFP.mul(fx, MathFP.toFP(4)));
            sy = MathFP.sub(speedY, MathFP.mul(fy, MathFP.toFP(4)));
        } else {
            sx = MathFP.sub(speedX, fx);
            sy = MathFP.sub(speedY, fy);
        }
        speedY = limitSpeed(sy);
        speedX = limitSpeed(sx);
        // limitSpeed never returns a nonzero speed below minSpeed, so friction alone cannot stop
        // the ball. Once both axes sit at the minimum, the ball is stopped outright; one axis at
        // the minimum keeps moving.
        if (MathFP.abs(speedX) == minSpeed && MathFP.abs(speedY) == minSpeed) {
            speedX = 0;
            speedY = 0;
        }

    }

    //getter for ball object
    public Ball getBall() {
        return this;
    }

    /**
     * Updates only in GAME_RUN, so the ball is frozen during other game states.
     */
    public void run() {
        //if the game is in gameplay state
        if (objectGame.state == Game.GAME_RUN) {
            updateBallState();
        }
    }

    public void paint(Graphics g) {
        // Picks one of four sprites by 33 px depth band below Game.UY. For example, 70 px down
        // gives band 2 (IMAGE_PUK3). Band 4 and beyond draw nothing.
        switch ((posY - Game.UY) / 33) {
            case 0:
                g.drawImage(Resources.IMAGE_PUK1, objectGame.ball.perspectiveX(
                        posX, posY), posY, Graphics.TOP | Graphics.LEFT);
                break;
            case 1:
                g.drawImage(Resources.IMAGE_PUK2, objectGame.ball.perspectiveX(
                        posX, posY), posY, Graphics.TOP | Graphics.LEFT);
                break;
            case 2:
                g.drawImage(Resources.IMAGE_PUK3, objectGame.ball.perspectiveX(
                        posX, posY), posY, Graphics.TOP | Graphics.LEFT);
                break;
            case 3:
                g.drawImage(Resources.IMAGE_PUK4, objectGame.ball.perspectiveX(
                        posX, posY), posY, Graphics.TOP | Graphics.LEFT);
                break;
        }
    }
}
