/*
 * Plays an animated logo intro from static state, so init must run before paint. init fills an
 * offscreen background with BG_COLOR, loads the images and places the letters. Each paint call is
 * one frame: it reveals the letters strip by strip into the background behind a sliding foreground
 * image. It then perspective-projects four triangles in fixed point, brightens them and pushes
 * them deeper. When a triangle passes a depth limit, its flat image is stamped into the background
 * for good. destroy drops the images.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class intro
{
    static int screenW, screenH;
    /**
     * Number of fixed-point fraction bits; 1 << CF = 1024 stands for 1.0.
     */
    static final int CF = 10;
    static int frame = 0;
    static int letters_start = 40;
    static int letters_x, letters_y, letters_xf, letters_w, letters_h;
    static int letters_lx;

    // logo letters foreground
    static int lettersFg_x;
    /**
     * Pixels the letter reveal and the foreground image advance per frame.
     */
    static int lettersFg_addx = 8;

    // logo 3D shapes
    static int[][] x =
    {
        // 1
        
        {
            -156 << CF - 7, 16 << CF - 7, -168 << CF - 7
        },
        
        // 2
        {
            212 << CF - 7, 152 << CF - 7, 36 << CF - 7
        },
        
        // 3
        {
            172 << CF - 7, -40 << CF - 7, 152 << CF - 7
        },
        
        // d
        {
            -280 << CF - 7, -168 << CF - 7, -56 << CF - 7
        }
    };
    /**
     * Subtraction binds tighter than shift, so each entry is value << 3, for example -240 << CF -
     * 7 = -1920.
     */
    static int[][] y =
    {
    
        // 1

        {
            -240 << CF - 7, -176 << CF - 7, -112 << CF - 7
        },
        
        // 2
        {
            -148 << CF - 7, -28 << CF - 7, -156 << CF - 7
        },
        
        // 3
        {
            164 << CF - 7, 72 << CF - 7, -12 << CF - 7
        },
        
        // d
        {
            48 << CF - 7, -92 << CF - 7, 68 << CF - 7
        }
    };
    static int[] z =
    {
        2500, 2500, 2500, 2500
    };
    /**
     * Start delay per shape: shape k first draws on frame 10k+1, because the value is tested
     * before it is incremented. The value 1000 marks a finished shape.
     */
    static int[] cont =
    {
        0, -10, -20, -30
    };
    /**
     * Projected vertices of the triangle being drawn, reused for each shape.
     */
    static int[] xf = new int[x[0].length], yf = new int[x[0].length];
    static final int addZ = 200;

    // logo triangle image positions
    static int[] logoX =
    {
        50, 66, 61, 42
    },
    logoY =
    {
        51, 57, 69, 63
    };
    static final int amp = 860;
    static final int BG_COLOR = 0x2b2a3c;
    static int c[][] =
    {
    
        // 1        
        {
            4, 150, 209
        },
        
        // 2
        {
            220, 51, 69
        },
        
        // 3
        {
            242, 207, 63
        },
        
        // d
        {
            66, 159, 91
        }
    };
    /**
     * Brightness of each shape in CF fixed point: 150/1024 at first, plus 50 each frame, capped at
     * 1024.
     */
    static int[] cLight =
    {
        150, 150, 150, 150
    }; // triangles initial color light
    static final int cLightAdd = 50; // triangles color light addition
    static int xo, yo;
    static Image bg, letters;
    static Image[] logo = new Image[4];
    static Image logoFg;

    public static boolean init(int w, int h)
    {
        screenW = w;
        screenH = h;
        bg = Image.createImage(screenW, screenH);
        Graphics g = bg.getGraphics();
        g.setColor(BG_COLOR);
        g.fillRect(0, 0, screenW, screenH);
        try
        {
            letters = Image.createImage("/mlogol.png");
            logo[0] = Image.createImage("/mlogo1.png");
            logo[1] = Image.createImage("/mlogo2.png");
            logo[2] = Image.createImage("/mlogo3.png");
            logo[3] = Image.createImage("/mlogo4.png");
            logoFg = Image.createImage("/mlogoFg.png");
            letters_w = letters.getWidth();
            letters_h = letters.getHeight();
            // The letters sit at 80% of the free horizontal space and at 55% of the screen height.
            letters_x = (screenW - letters_w) * 80 / 100;
            letters_y = (screenH) * 55 / 100;
            letters_lx = letters_x;
            // The foreground starts just left of the letters, with its right edge at letters_x.
            lettersFg_x = letters_x - logoFg.getWidth();
            letters_xf = letters_x + letters_w;
            xo = screenW >> 1;
            yo = screenH * 44 / 100;
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }
    public static void paint(Graphics g)
    {
        // destroy sets logo to null, so paint does nothing afterwards.
        if (logo == null)
        {
            return;
        }
        int cx = 0, cw = 0;
        boolean drawletterFg = false; // letter foreground is drawed ?

        // the animation frame
        frame++;

        // the background
        Graphics gbg = bg.getGraphics();

        // letter foreground
        if ((frame >= letters_start) && lettersFg_x < letters_xf)
        {

            // draw letter foreground
            gbg.setClip(letters_lx, letters_y, lettersFg_addx, letters_h);
            // The clip limits this copy to an 8-pixel column, so the background keeps a growing,
            // left-to-right revealed part of the letters until lettersFg_x reaches letters_xf.
            gbg.drawImage(letters, letters_x, letters_y, Graphics.TOP | Graphics.LEFT);
            lettersFg_x += lettersFg_addx;
            letters_lx += lettersFg_addx;

            // clip rect
            cx = Math.max(lettersFg_x, letters_x);
            // cx and cw form the overlap of the foreground image with the letters area, so the
            // foreground is drawn only over the letters.
            cw = Math.min(lettersFg_x + logoFg.getWidth(), letters_xf) - cx;
            drawletterFg = true;
        }

        // the background
        g.drawImage(bg, 0, 0, Graphics.TOP | Graphics.LEFT);

        // letter foreground
        if (drawletterFg)
        {
            g.setClip(cx, letters_y, cw, letters_h);
            g.drawImage(logoFg, lettersFg_x, letters_y, Graphics.TOP | Graphics.LEFT);
            // The clip is reset so the triangles can draw anywhere on the screen.
            g.setClip(0, 0, screenW, screenH);
        }

        // calculate and draw logo shapes
        for (int pol = 0; pol < cont.length; pol++)
        {
            // After finishing, cont becomes 1000, then 1001 on the next test, so the < 1000 check
            // skips that shape from then on.
            if (cont[pol]++ >= 0 && cont[pol] < 1000)
            {
                int[] xx = x[pol], yy = y[pol];
                // d = (x² + y² + z²) / 1024. For x = -1248, y = -1920, z = 2500: d = 1521 + 3600 +
                // 6103 = 11224, and 860 * -1248 / 11224 truncates to -95. Growing z shrinks the
                // shape toward (xo, yo).
                int d, i, zz = (z[pol] * z[pol]) >> CF;
                for (i = xx.length - 1; i >= 0; i--)
                {
                    d = ((xx[i] * xx[i]) >> CF) + ((yy[i] * yy[i]) >> CF) + zz;
                    xf[i] = (xo + ((amp * xx[i]) / d));
                    yf[i] = (yo + ((amp * yy[i]) / d));
                }

                // current light
                int light = cLight[pol];

                // Draw triangle
                g.setColor((c[pol][0] * light) >> CF,
                        (c[pol][1] * light) >> CF,
                        (c[pol][2] * light) >> CF);
                g.fillTriangle(xf[0], yf[0], xf[1], yf[1], xf[2], yf[2]);

                // Increase light
                light += cLightAdd;
                // Clamping at 1024 keeps every channel at or below its base color.
                if (light > (1 << CF))
                {
                    light = 1 << CF;
                }
                cLight[pol] = light;

                // move the shape away
                z[pol] += addZ;
                // z rises by 200 from 2500 and passes 9200 after 34 frames (9300), so each shape
                // is drawn 34 times.
                if (z[pol] > 9200)
                {
                    cont[pol] = 1000;

                    // draw logo triangle into the background
                    gbg.setClip(0, 0, screenW, screenH);
                    // logoY is shifted by (160 - screenH) / 2: unchanged on a 160-pixel-high
                    // screen, and moved down by 20 on a 200-pixel-high one.
                    gbg.drawImage(logo[pol], logoX[pol], logoY[pol] - ((160-screenH) >> 1), Graphics.TOP | Graphics.LEFT);
                }
            }
        }
    }

    public static void destroy()
    {
        // The images are released; init must run again before the intro can be shown.
        logo[3] = logo[2] = logo[1] = logo[0] = logoFg = letters = bg = null;
        logo = null;
    }
}
