/*
 * Draws every screen of the game and routes key presses, and both depend on Game.objectGame.state.
 * paint picks one case per state: the splash image, the intro animation, the current menu, the
 * in-game rink, or the info screen. The rink case adds sprites, the clock, the score, flags, and
 * championship or goal overlays. keyPressed and keyReleased read the same state, together with the
 * menu's current page and the Resources.Selector flags. They scroll the results, switch menus,
 * pause into the main menu, or pass the key on to the player, menu or info handler. State changes
 * made here show on the next repaint.
 */
import java.util.Date;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class Area extends Canvas {

	/**
	 * All layout uses these fixed 128x160 sizes, not the real canvas size; only the champion line
	 * uses getWidth().
	 */
	public static int SCREEN_X = 128, SCREEN_Y = 160;
	int index = 0;
	Date date = null;

	/**
	 * Labels are drawn with drawChars and an explicit length, so each count passed in paint must
	 * match its array, for example 19 for champ and 13 for qual.
	 */
	static final char[] back = { 'B', 'a', 'c', 'k' };
	static final char[] go = { 'G', 'o' };
	static final char[] let = { 'L', 'e', 't', '\'', 's' };
	static final char[] begin = { 'B', 'e', 'g', 'i', 'n' };
	static final char[] champ = { 'n', 'e', 'w', ' ', 'A', 'i', 'r', 'H', 'o',
			'c', 'k', 'e', 'y', ' ', 'c', 'h', 'a', 'm', 'p' };
	static final char[] qual = { 'Y', 'o', 'u', ' ', 'q', 'u', 'a', 'l', 'i',
			'f', 'i', 'e', 'd' };
	static final char[] nxtRound = { 'f', 'o', 'r', ' ', 'n', 'e', 'x', 't',
			' ', 'r', 'o', 'u', 'n', 'd' };
	static final char[] lose = { 'Y', 'o', 'u', ' ', 'l', 'o', 's', 'e' };
	static final char[] replay = { 'r', 'e', 'p', 'l', 'a', 'y', ' ', 't', 'h',
			'e', ' ', 'g', 'a', 'm', 'e' };
	static final char[] score = { 'S', 'c', 'o', 'r', 'e', 'd' };
	static final char[] menu = { 'M', 'e', 'n', 'u' };
	/**
	 * This class only reads it, drawing its three chars in the goal banner before the word
	 * "Scored".
	 */
	public static char[] scoreMan = new char[3];

	public Area() {

		try {
			// Any exception from full-screen mode is swallowed, so the canvas is still built at
			// normal size.
			setFullScreenMode(true);
		} catch (Exception e) {
		}

	}
	/**
	 * Pixels moved per step of anim.contorAnimation1. With counter 10, "Let's" is drawn at 4*10-50
	 * = -10 and "Begin" at 128-40+10 = 98, so the two words slide in from opposite edges.
	 */
	public int animStep = 4;

	boolean flag;

	public void paint(Graphics g) {

		switch (Game.objectGame.state) {

		case Game.GAME_SPLASH_GAME:
			try {
				g.drawImage(Resources.IMAGE_SPLASH_GAME, 0, 0, Graphics.LEFT
						| Graphics.TOP);
			} catch (Exception e) {
				System.out.println("a");
			}

			break;

		case Game.GAME_SPLASH_MOBILITY:
			intro.paint(g);
			break;

		case Game.GAME_MENU:

			try {
				if (Game.objectGame.gameMenu != null) {
					Game.objectGame.gameMenu.paint(g);
				} else {

					// With no menu object, this switches straight to GAME_RUN and draws nothing
					// this frame; the next repaint draws the rink.
					Game.objectGame.state = Game.GAME_RUN;
				}

			} catch (Exception e) {
				System.out.println("c");
			}
			break;
		case Game.GAME_RUN:
			try {
				// Order matters: the ice goes first, then the ball and both players, and
				// IMAGE_BACKGROUND is drawn after them so it lies over the sprites.
				g.drawImage(Resources.IMAGE_ICE, 0, 0, Graphics.TOP
						| Graphics.LEFT);

				Game.objectGame.ball.getBall().paint(g);// ii deseneaza pe ecran
														// mingea
				Game.objectGame.hPlayer.paint(g);// ii deseneaza pe ecran
													// jucatorul cu care jucam
				Game.objectGame.cPlayer.paint(g);// ii deseneaza pe ecran
													// jucatorul calculator
				g.drawImage(Resources.IMAGE_BACKGROUND, 0, 0, Graphics.TOP
						| Graphics.LEFT);

				g.setColor(0x00000000);

				// The "Menu" soft-key label is drawn at x=98 and y=148, that is 30 px from the
				// right edge and 12 px above the bottom.
				g.drawChars(menu, 0, 4, SCREEN_X - 30, SCREEN_Y - 20 + 8,
						Graphics.LEFT | Graphics.TOP);

				g.setFont(Resources.INFO_FONT);// ii stabaleste font-ul cu care
												// voi scrie stringuri
				Cronometru.getObject().paint(g);// ii deseneaza pe ecran cronom
												// si scorurile.
				Score.getObject().paint(g, Game.objectGame.hPlayer,
						Game.objectGame.cPlayer);

				// Flags are drawn only outside practice. The computer's flag sits at x = 128-24-3
				// = 101, which mirrors the human flag at x=3 with a 24 px slot and a 3 px margin.
				if (Game.objectGame.gameType != Game.PLAY_GAME_PRACTICE) {
					Resources.Selector.drawChosenCountry(
							Game.objectGame.hPlayer.country, 6, 3, 3, g);
					Resources.Selector.drawChosenCountry(
							Game.objectGame.cPlayer.country,
							6,
							SCREEN_X
									- 24
									- 3,
							3, g);
				}

				if (Resources.Selector.canWeBegin) {
					g.setFont(Resources.MENU_FONT_MEDIUM);
					g.setColor(0);
					g.drawChars(let, 0, 5,
							animStep
									* Game.objectGame.anim.contorAnimation1 - 50,
							SCREEN_Y / 2 - 6, Graphics.TOP
									| Graphics.LEFT);
					g.drawChars(
							begin,
							0,
							5,
							SCREEN_X
									- animStep
									* Game.objectGame.anim.contorAnimation1
									+ 10,
							SCREEN_Y / 2 - 6, Graphics.TOP
									| Graphics.LEFT);

				}

				// In a championship, reaching NO_GOLURI_CHAMPIONSHIP goals draws a 40 px band from
				// y=60 to y=100 with the end-of-match text on it.
				if (Game.objectGame.gameType == Game.PLAY_GAME_CHAMPIONSHIP) {
					if (Game.objectGame.hPlayer.getScore() == Game.NO_GOLURI_CHAMPIONSHIP) {
						g.setColor(75431);
						g.fillRect(0, SCREEN_Y / 2 - 20, SCREEN_X, 40);
						g.setFont(Resources.MENU_FONT_MEDIUM);
						g.setColor(0xFFFFFF);
						// numarEchipe/2 == 1 holds for 2 or 3 teams and chooses the champion text.
						// substring(3) drops the first three chars of the country entry. Only the
						// qualified branch sets canAdvance here.
						if (Resources.Selector.numarEchipe / 2 == 1) {
							g.drawString(((String) Resources.COUNTRIES
									.elementAt(Game.objectGame.hPlayer.country))
									.substring(3)
									+ " is the", SCREEN_X / 2, SCREEN_Y / 2
									- 13,
									Graphics.TOP | Graphics.HCENTER);
							g
									.drawChars(
											champ,
											0,
											19,
											Game.objectGame.area.getWidth() / 2,
											SCREEN_Y / 2 + 5,
											Graphics.TOP
													| Graphics.HCENTER);
						} else {
							g.drawChars(qual, 0, 13, SCREEN_X / 2, SCREEN_Y / 2
									- 13,
									Graphics.TOP | Graphics.HCENTER);
							g.drawChars(nxtRound, 0, 14, SCREEN_X / 2,
									SCREEN_Y / 2 + 5, Graphics.TOP
											| Graphics.HCENTER);

							g.setFont(Resources.INFO_FONT);

							Game.objectGame.canAdvance = true;
						}
					}
					// This block is painted after the human-win block, so if both scores reach the
					// target, the loss band covers the win band.
					if (Game.objectGame.cPlayer.getScore() == Game.NO_GOLURI_CHAMPIONSHIP) {
						g.setColor(75431);
						g.fillRect(0, SCREEN_Y / 2 - 20, SCREEN_X, 40);
						g.setFont(Resources.MENU_FONT_MEDIUM);
						g.setColor(0xFFFFFF);
						g.drawChars(lose, 0, 8, SCREEN_X / 2, SCREEN_Y / 2
								- 13,
								Graphics.TOP | Graphics.HCENTER);
						g.drawChars(replay, 0, 15, SCREEN_X / 2, SCREEN_Y / 2
								+ 5, Graphics.TOP | Graphics.HCENTER);

						g.setFont(Resources.INFO_FONT);
						Game.objectGame.canAdvance = true;
					}
				}

				// The goal banner shows only outside practice while canRunAnimation1 is set, and
				// it is skipped once both scores are at the target.
				if (Game.objectGame.gameType != Game.PLAY_GAME_PRACTICE
						&& Game.objectGame.anim.canRunAnimation1 == true) {

					if (Game.objectGame.cPlayer.getScore() == Game.NO_GOLURI_CHAMPIONSHIP
							&& Game.objectGame.hPlayer.getScore() == Game.NO_GOLURI_CHAMPIONSHIP) {

					} else {
						g.setFont(Resources.MENU_FONT);
						g.setColor(0);

						// whoScored -1 with a human score above 0 selects the human goal, and 1
						// with a computer score selects the computer goal; both draw the same
						// banner. The left half starts at 4c-64 and the right half at 128-4c. At
						// c=16 they sit at 0 and 64 and meet in the centre.
						if (Game.objectGame.ball.whoScored == -1
								&& Game.objectGame.hPlayer.getScore() > 0) {
							g
									.drawImage(
											Resources.IMAGE_HALF_ST,
											animStep
													* Game.objectGame.anim.contorAnimation1
													- SCREEN_X / 2,
											SCREEN_Y / 2
													- 5, Graphics.TOP
													| Graphics.LEFT);

							g
									.drawChars(
											scoreMan,
											0,
											3,
											animStep
													* Game.objectGame.anim.contorAnimation1
													- 50,
											SCREEN_Y / 2
													- 5, Graphics.TOP
													| Graphics.LEFT);
							g.drawImage(Resources.IMAGE_HALF_DR, SCREEN_X - animStep
									* Game.objectGame.anim.contorAnimation1,
									SCREEN_Y / 2 - 5, Graphics.TOP
											| Graphics.LEFT);
							g.drawChars(score, 0, 6, SCREEN_X - animStep
									* Game.objectGame.anim.contorAnimation1
									+ 10, SCREEN_Y / 2
									- 5,
									Graphics.TOP | Graphics.LEFT);

						}

						if (Game.objectGame.ball.whoScored == 1
								&& Game.objectGame.cPlayer.getScore() > 0) {
							g
									.drawImage(
											Resources.IMAGE_HALF_ST,
											animStep
													* Game.objectGame.anim.contorAnimation1
													- SCREEN_X / 2,
											SCREEN_Y / 2
													- 5, Graphics.TOP
													| Graphics.LEFT);
							g
									.drawChars(
											scoreMan,
											0,
											3,
											animStep
													* Game.objectGame.anim.contorAnimation1
													- 50,
											SCREEN_Y / 2
													- 5, Graphics.TOP
													| Graphics.LEFT);
							g.drawImage(Resources.IMAGE_HALF_DR, SCREEN_X - animStep
									* Game.objectGame.anim.contorAnimation1,
									SCREEN_Y / 2 - 5, Graphics.TOP
											| Graphics.LEFT);
							g.drawChars(score, 0, 6, SCREEN_X - animStep
									* Game.objectGame.anim.contorAnimation1
									+ 10, SCREEN_Y / 2
									- 5,
									Graphics.TOP | Graphics.LEFT);

						}

						g.setFont(Resources.INFO_FONT);
					}
				}

			} catch (Exception e) {
				System.out.println("d");
			}

			break;

		case Game.GAME_EVENT:

			try {
				Game.objectGame.gInfo.paint(g);
			} catch (Exception e) {
				System.out.println("m");
			}
			break;
		}
	}

	/**
	 * Movement lasts only while a key is held: releasing any key during play stops the human
	 * player.
	 */
	public void keyReleased(int keyCode) {

		if (Game.objectGame.state == Game.GAME_RUN) {
			if (Game.objectGame.hPlayer != null) {
				Game.objectGame.hPlayer.move = false;
			}
		}

	}
	/**
	 * startOption is the first visible row of the results list, and SHOWN is how many rows fit.
	 * With x=6 pairs, down stops at startOption 2, which shows rows 2 to 5.
	 */
	public int startOption = 0;
	public int SHOWN = 4;

	public void keyPressed(int keyCode) {

		// Keys are ignored on both splash states, including the key that exits the application.
		if (Game.objectGame.state == Game.GAME_SPLASH_GAME
				|| Game.objectGame.state == Game.GAME_SPLASH_MOBILITY)
			return;

		// In every other state, key code -11 destroys the application before any other handling.
		if (keyCode == -11) {

			MainApp.objectMain.destroyApplication();
			return;
		}

		if (Game.objectGame.gameMenu != null) {

			// On the flag selector with results shown, up and down only scroll the list and
			// consume the key.
			if (Game.objectGame.gameMenu.current.name == "meniu_flag_selector") {

				if (Resources.Selector.results) {

					// scroll the results list up
					if (keyCode == Resources.KEY_UP) {

						if (startOption - 1 >= 0)
							startOption--;

						Game.objectGame.area.repaint();
						return;
					}

					// scroll the results list down
					if (keyCode == Resources.KEY_DOWN) {

						int x;
						// ceStareAfisez chooses which pair count bounds the scroll, numarPerechi
						// or numarPerechiPrev; it is the same flag SOFT1 toggles below.
						if (Resources.Selector.ceStareAfisez == true) {
							x = Resources.Selector.numarPerechi;
						} else
							x = Resources.Selector.numarPerechiPrev;

						if (startOption + SHOWN < x)
							startOption++;

						Game.objectGame.area.repaint();
						return;
					}

				}
			}
		}

		// In a championship, SOFT1 toggles which results are shown, resets the scroll to the top,
		// and opens flagMenu from any state, even during play.
		if (keyCode == Resources.KEY_SOFT1
				&& Game.objectGame.gameType == Game.PLAY_GAME_CHAMPIONSHIP) {
			Game.objectGame.area.startOption = 0;
			Resources.Selector.ceStareAfisez = !Resources.Selector.ceStareAfisez;
			Game.objectGame.gameMenu.current = Game.objectGame.gameMenu.flagMenu; // aici schimb pe unde ma intorc
			Game.objectGame.state = Game.GAME_MENU;
			Game.objectGame.area.repaint();
			return;

		}

		if (keyCode == Resources.KEY_SOFT2) {

			if (Game.objectGame.state == Game.GAME_RUN) {

				// resumeIsShown makes the insert happen only on the first pause. With 4 options
				// (normal images at 0-3, over images at 4-7), adding Resume at 0 gives size 9. Its
				// over image is then inserted at 9/2+1 = 5, heading the second half.
				if (Game.objectGame.gameMenu.resumeIsShown == 0) {
					Game.objectGame.gameMenu.resumeIsShown = 1;
					Game.objectGame.gameMenu.mainMenuOptionsImages.insertElementAt(
							Resources.MENU_IMAGE_RESUME, 0);
					Game.objectGame.gameMenu.mainMenuOptionsImages
							.insertElementAt(
									Resources.MENU_IMAGE_RESUME_OVER,
									Game.objectGame.gameMenu.mainMenuOptionsImages
											.size()
											/ 2 + 1);
				}
				Game.objectGame.gameMenu.current = Game.objectGame.gameMenu.mainMenu;
				System.out.println("aaaaa");
				// Menu music restarts on pause only when music is switched on.
				if (SoundSystem.musicState == SoundSystem.MUSIC_ON) {
					SoundSystem.whoSing = SoundSystem.SING_MUSIC;
					SoundSystem.playMusic();
				}
				Game.objectGame.state = Game.GAME_MENU;
				return;
			}

			if (Game.objectGame.gameMenu.current.name == "meniu_flag_selector") {
				// During pass-play steps 1 to 3, back from the flag selector goes to chelengeMenu
				// instead of the page's previous link.
				if (Game.objectGame.gameEventPassPlayStep == Game.GAME_EVENT_PASS_PLAY_STEP1
						|| Game.objectGame.gameEventPassPlayStep == Game.GAME_EVENT_PASS_PLAY_STEP2
						|| Game.objectGame.gameEventPassPlayStep == Game.GAME_EVENT_PASS_PLAY_STEP3) {
					Game.objectGame.gameMenu.current = Game.objectGame.gameMenu.chelengeMenu;
					Game.objectGame.state = Game.GAME_MENU;
					Game.objectGame.area.repaint();
					return;
				}

			}

			// Back climbs to the previous menu page. The next block does the same from other
			// states such as GAME_EVENT and also switches to GAME_MENU. With no previous page, the
			// key falls through to the handlers below.
			if (Game.objectGame.state == Game.GAME_MENU) {

				if (Game.objectGame.gameMenu.current.previous != null) {
					Game.objectGame.gameMenu.current = Game.objectGame.gameMenu.current
							.previous;
					Game.objectGame.area.repaint();

					return;
				}

			}

			if (Game.objectGame.gameMenu.current.previous != null) {
				Game.objectGame.gameMenu.current = Game.objectGame.gameMenu.current
						.previous;
				Game.objectGame.area.repaint();
				Game.objectGame.state = Game.GAME_MENU;
				return;
			}
		}

		if (Game.objectGame.state == Game.GAME_RUN) {
			if (Game.objectGame.hPlayer != null) {
				Game.objectGame.hPlayer.pressKey(keyCode);
			}
		}

		if (Game.objectGame.state == Game.GAME_MENU) {
			// The menu sound is skipped while the game-start player is in the STARTED state.
			if (SoundSystem.players[SoundSystem.SOUND_GAME_START].getState() != javax.microedition.media.Player.STARTED) {
				SoundSystem.play(SoundSystem.SOUND_MENU);
			}
			if (Game.objectGame.gameMenu != null) {
				Game.objectGame.gameMenu.pressKey(keyCode);
			}
		}

		if (Game.objectGame.state == Game.GAME_EVENT) {
			if (Game.objectGame.gameMenu != null) {
				Game.objectGame.gInfo.pressKey(keyCode);
			}
		}

	}

}
