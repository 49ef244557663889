/*
 * An AI opponent built on Player: each frame run() calls updateState() only while the game is in
 * GAME_RUN, and updateState() picks one of three behaviours. With move false and the ball's Y
 * inside this player's vertical area, it chases the ball on both axes. With move false and the
 * ball elsewhere, it shifts on X by level and backs up toward a home row. With move true, it walks
 * back to its start X and home row and clears move once neither axis can step. paint() draws one
 * of three depth sprites at the perspective-corrected X that the ball also uses.
 */
import javax.microedition.lcdui.Graphics;

public class ComputerPlayer extends Player {

    //fixed coord
    int constY, constX, hardY;
    //computer has 3 different type of level 1,2,3
    public int level = 1;
    //area where it can move
    public int moveMinX, moveMaxX;
    /**
     * Patrol direction for level 1, +1 or -1, flipped when the next step would cross an area edge.
     */
    int sens = 1;//-1 or 1

    /**
     * The start position becomes the home point (constX, constY), and speeds start at zero;
     * moveMinX..moveMaxX (40..87) and hardY (29) are the narrower X band and home row used only at
     * level 3.
     */
    public ComputerPlayer(Game g, int px, int py, int ray, int vx, int vy,
            int minx, int miny, int maxx, int maxy, int b1, int b2) {
        super(g, px, py, ray, vx, vy, minx, miny, maxx, maxy, b1, b2, false);
        speedX = speedY = 0;
        level = 1;
        constX = px;
        constY = py;
        moveMinX = 40;
        moveMaxX = 87;
        hardY = 29;

    }

    public void movePlayer() {
        run();
    }

    public void updateState() {
        // One step per frame, scaled by timeSplice; the level 1 patrol tests edges with dx but
        // moves by stepX.
        int dx = stepX * timeSplice;
        int dy = stepY * timeSplice;
        if (!move) {
            //if the ball is free
            if (moveAreaMaxY >= objectGame.ball.posY
                    && moveAreaMinY <= objectGame.ball.posY) {
                //if ball is in computer area -> attacks

                //lets move computer on y
                if (posY >= objectGame.ball.posY && posY - dy > moveAreaMinY) {
                    posY -= dy;
                    speedY = -stepY;
                } else {
                    if (posY + dy < objectGame.ball.posY && posY + dy + r < moveAreaMaxY) {
                        posY += dy;
                        speedY = stepY;
                    }
                }
                //lets check x
                if (posX + r / 2 > objectGame.ball.posX && posX - dx > moveAreaMinX) {
                    posX -= dx;
                    speedX = -stepX;
                } else {
                    if (posX + r / 2 < objectGame.ball.posX
                            && posX + dx + r < moveAreaMaxX) {
                        posX += dx;
                        speedX = stepX;
                    }
                }
            } else {
                //lets think about ball but is not affraid (lvl 1)
                if (level == 1) {
                    // Level 1 ignores the ball and bounces between edges, e.g. moveAreaMaxX=100,
                    // r=10, dx=3, posX=88: 88+10+3=101 > 100, so sens becomes -1.
                    if (posX - dx < moveAreaMinX) {
                        sens = 1;
                    }
                    if (posX + r + dx > moveAreaMaxX) {
                        sens = -1;
                    }
                    posX += sens * stepX;
                    speedX = stepX * sens;
                }
                if (level == 2) {
                    // Level 2 tracks the ball with its left and right edges and holds still while
                    // the ball is between posX and posX + r.
                    if (posX > objectGame.ball.posX && posX - dx > moveAreaMinX) {
                        posX -= dx;
                        speedX = -stepX;
                    } else {
                        if (posX + r < objectGame.ball.posX
                                && posX + dx + r < moveAreaMaxX) {
                            posX += dx;
                            speedX = stepX;
                        }
                    }
                }
                if (level == 3) {
                    // Level 3 tracks the same way, but only inside the 40..87 band.
                    if (posX > objectGame.ball.posX && posX - dx > moveMinX) {
                        posX -= dx;
                        speedX = -stepX;
                    } else {
                        if (posX + r < objectGame.ball.posX
                                && posX + dx + r < moveMaxX) {
                            posX += dx;
                            speedX = stepX;
                        }
                    }
                }
                //lets come to safe area
                if (posY > (level == 3 ? hardY : constY)) {
                    posY -= dy;
                    speedY = -stepY;
                }
            }
        } else {
            //it is affraid and want to move to constY
            int ok = 0; //if ok == 2 then it returns to constY and constX
            if (posX > constX && posX - dx > moveAreaMinX) {
                posX -= dx;
                speedX = -stepX;
            } else {
                if (posX < constX && posX + dx + r < moveAreaMaxX) {
                    posX += dx;
                    speedX = stepX;
                } else {
                    ok++;
                }
            }
            // Unlike the retreat above, the Y axis here returns to the home row from either side.
            if (posY < (level == 3 ? hardY : constY) && posY + dy < moveAreaMaxY) {
                posY += dy;
                speedY = stepY;
            } else {
                if (posY > (level == 3 ? hardY : constY) && posY - dy > moveAreaMinY) {
                    posY -= dy;
                    speedY = -stepY;
                } else {
                    ok++;
                }
            }
            if (ok == 2) {
                move = false;
            }
        }


    }

    public void run() {
        //if the game is in gameplay state
        if (objectGame.state == Game.GAME_RUN) {
            updateState();
        }
    }

    public void paint(Graphics g) {
        // The depth band (posY - Game.UY) / 17 picks sprite C2, C3 or C4 for bands 0 to 2; any
        // other band draws nothing.
        switch ((posY - Game.UY) / 17) {
            case 0:
                g.drawImage(Resources.IMAGE_PLAYER_C2,
                        objectGame.ball.perspectiveX(posX, posY), posY, Graphics.TOP | Graphics.LEFT);
                break;
            case 1:
                g.drawImage(Resources.IMAGE_PLAYER_C3,
                        objectGame.ball.perspectiveX(posX, posY), posY, Graphics.TOP | Graphics.LEFT);
                break;
            case 2:
                g.drawImage(Resources.IMAGE_PLAYER_C4,
                        objectGame.ball.perspectiveX(posX, posY), posY, Graphics.TOP | Graphics.LEFT);
                break;
        }
    }
}
