/*
 * Controls the human player: pressKey sets a direction code (0 left, 1 up, 2 right, 3 down) and a
 * matching speed, and 5 toggles motion. run, called through movePlayer, advances the position only
 * while the game is in GAME_RUN, and speeds up every max_step moves. paint picks a sprite by the
 * player's vertical band and shifts it through the ball's perspective mapping.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class HumanPlayer extends  Player
{
	int step=0;
	int max_step=8;
	int dir=0;

	
	public HumanPlayer(Game game,int px,int py,int ray,int sx,int sy,int minx,int miny,int maxx,int maxy, int b1,int b2)
	{
		super(game,px,py,ray,sx,sy,minx,miny,maxx,maxy,b1,b2,true);
		
		
	}
	
	public void pressKey(int keyCode)
	{
		
		switch(keyCode)
		{
		
		case Resources.KEY_RIGHT://'6'
		case Resources.KEY_NRIGHT:
			dir=2;
			speedX=stepX;
			speedY=0;
			move=true;
			
			
			break;
			
		case Resources.KEY_LEFT://'4'
		case Resources.KEY_NLEFT:
			dir=0;
			speedX=-stepX;
			speedY=0;
			move=true;
			
			
			break;
			
		case Resources.KEY_DOWN://'8'
		case Resources.KEY_NDOWN:
			dir=3;
			speedX=0;
			speedY=stepY;
			move=true;
			
			
			break;
			
		case Resources.KEY_UP://'2'
		case Resources.KEY_NUP:	
			dir=1;
			speedX=0;
			speedY=-stepY;
			move=true;
			
			break;
			
		case Canvas.KEY_NUM5://'5'
			// Pausing with 5 zeroes the speed in run, so the next direction key is needed to move
			// again.
			move=!move;
			
		break;
		}
		
	}
		
		
	public void movePlayer()
	{
		run();
	}
	public void updateState()
	{
		// Speeds are cut so the player's radius stays inside the move area, for example posX 90, r
		// 10, max 105 turns speedX 8 into 5.
		if(posY+speedY+r >=moveAreaMaxY) speedY=moveAreaMaxY-(posY+r);
		if(posX+speedX+r >=moveAreaMaxX) speedX=moveAreaMaxX-(posX+r);
		if(posX+speedX<=moveAreaMinX) 	 speedX=moveAreaMinX-posX;	
			if((posX+speedX>=moveAreaMinX)&&(posX+speedX+r <=moveAreaMaxX))
			{
				if((posY+speedY>=moveAreaMinY)&&(posY+speedY+r <=moveAreaMaxY))
				{
					posX=posX+speedX;
					posY=posY+speedY;
					
					step++;
					// Every 8 moves the speed grows by 2 in the current direction, for example 4
					// becomes 6 after 8 moves.
					if(step>=max_step)
					{
						switch(dir)
						{
						
						case 0:
							speedX-=2;
							break;
						case 1:
							speedY-=2;
							break;
						case 2:
							speedX+=2;
							break;
						case 3:
							speedY+=2;
							break;
						}
						step=0;
					}
				}
			}
	}
	public void run()
	{
		if(objectGame.state == Game.GAME_RUN)
		{
		if(move)
		{
			updateState();
		}else
		{
			speedY=0;
			speedX=0;
		}
		}
	}
	
	public void paint(Graphics g)
	{
		
	// Rows are 27 pixels tall starting 64 below Game.UY; positions outside bands 0 to 2 draw no
	// sprite.
	int pos=(posY-Game.UY-64)/27;
	switch (pos)
	{
	case 0:
		g.drawImage(Resources.IMAGE_PLAYER_H2, objectGame.ball.perspectiveX(posX, posY),posY, Graphics.TOP|Graphics.LEFT);
		
		break;
		
	case 1:
		g.drawImage(Resources.IMAGE_PLAYER_H3, objectGame.ball.perspectiveX(posX, posY), posY, Graphics.TOP|Graphics.LEFT);
		
		break;
		
	case 2:
		g.drawImage(Resources.IMAGE_PLAYER_H4, objectGame.ball.perspectiveX(posX, posY), posY, Graphics.TOP|Graphics.LEFT);
		
		break;
		
		
	}
	}
	
	
}
