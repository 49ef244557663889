/**
 * Tracks one player's position, movement band and score, and resolves its collisions with the ball
 * held by objectGame. Ciocnire first rejects a ball outside the widened vertical band, then asks
 * ifCiocnire whether the ball's next position overlaps this player. On a hit, it splits the ball's
 * velocity into parts along and across the line between the two centres, rebuilds the along part
 * from this player's speed and writes the result into objectGame.ball. The static ciocniri counter
 * is shared by every Player: hits by a non-human player raise it and hits by a human player reset
 * it. objectGame and its ball must be set before either collision method runs.
 */
public class Player
{
	public Game objectGame = null;
       
	/**
	 * Used as a corner: each centre is found by adding half of r.
	 */
	public int posX, posY;

	/**
	 * Plain integers, not MathFP values; Ciocnire multiplies them by integer axis parts, and they
	 * stay zero unless set from outside.
	 */
	public int speedX, speedY;

	public int stepX, stepY;

    public int ax = 3;
    public int ay = 3;

    public int timeSplice = 1;

    public int r;

	/**
	 * Only the Y limits are read here, in Ciocnire.
	 */
	public int moveAreaMaxX, moveAreaMaxY, moveAreaMinX, moveAreaMinY;

    public int baraX1, baraX2;

    public boolean human;

    int country;

    /**
     * Set true after a non-human hit or when the ball stops while being separated, and false after
     * a human hit.
     */
    public boolean move = false;

    boolean tip = false;

    public int score;

    public int getScore()
    {
      return score;
    }

    public void increaseScore()
    {
      score ++;
    }

    public void resetScore()
    {
      score = 0;
    }
 
    /**
     * Resets only position and move; score, speeds and the shared counter are kept.
     */
    public void reInit( int px, int py )
    {
        move = false;

        posX = px;
		posY = py;
    }

	/**
	 * vx and vy go to stepX and stepY, so speedX and speedY start at zero.
	 */
	Player(Game g, int px, int py, int R, int vx, int vy, int xmin, int ymin,
		int xmax, int ymax, int b1, int b2, boolean h)
	{

        objectGame = g;

        move = false;

        posX = px;
		posY = py;

        r = R;

        moveAreaMinX = xmin;
        moveAreaMinY = ymin;
        moveAreaMaxX = xmax;
        moveAreaMaxY = ymax;

        stepX = vx;
		stepY = vy;

        baraX1 = b1;
        baraX2 = b2;

        human = h;

        country = 1;
    }

    /**
     * Tests the ball one step ahead against the current player, and touching counts as a hit.
     * Example: with r 10 and ball.r 6 the limit is (3+5)^2 = 64, so centres 6 and 4 apart give 52
     * and return true.
     */
    public boolean ifCiocnire()
    {


		int dx, dy, d;

		// Only the integer part of the speed is used, so a speed below 1 adds no offset.
		dx = MathFP.toInt( objectGame.ball.speedX ) * objectGame.ball.timeSplice;
		dy = MathFP.toInt( objectGame.ball.speedY ) * objectGame.ball.timeSplice;

		d = ( posX + r / 2 - ( objectGame.ball.posX + dx + objectGame.ball.r / 2 ) ) *
            ( posX + r / 2 - ( objectGame.ball.posX + dx + objectGame.ball.r / 2 ) ) +
            ( posY + r / 2 - ( objectGame.ball.posY + dy + objectGame.ball.r / 2 ) ) *
            ( posY + r / 2 - ( objectGame.ball.posY + dy + objectGame.ball.r / 2 ) );

		if ( ( objectGame.ball.r / 2 + r / 2) * ( objectGame.ball.r / 2 + r / 2) >= d)
			return true;

        return false;
    }

    /**
     * Returns 0 only when the ball is outside the band, and 1 otherwise, hit or not.
     */
    public int Ciocnire()
    {

        int min = moveAreaMinY;
        int max = moveAreaMaxY;

        // Example: band 200..300, ball.r 8, r 20: a human band becomes 172..300 and a non-human
        // band 200..328.
        if ( !human )
          max += objectGame.ball.r + r;
        else
          min -= objectGame.ball.r + r;

        if ( ( objectGame.ball.posY < min ) || ( objectGame.ball.posY > max ) )
          return 0;

        if ( ifCiocnire() )
        {

            SoundSystem.play( SoundSystem.SOUND_HIT_BALL_WAV );

            if ( !human )
              ciocniri ++;
            else
              ciocniri = 0;

			tip = false;

			int R = objectGame.ball.r;

			// Squared distance between the current centres, not the predicted ones used by
			// ifCiocnire.
			int d = ( posX + r / 2 - objectGame.ball.posX - R / 2 ) *
			   ( posX + r / 2 - objectGame.ball.posX - R / 2 ) +
               ( posY + r / 2 - objectGame.ball.posY - R / 2 ) *
               ( posY + r / 2 - objectGame.ball.posY - R / 2 );
			if ( d == 0 )
			  d = 1; // centres together: no axis, the puck keeps its speed

			// Axis from this player's centre to the ball's centre, in MathFP form.
			int axis_x = MathFP.toFP( objectGame.ball.posX + R / 2 - posX - r / 2 );
			int axis_y = MathFP.toFP( objectGame.ball.posY + R / 2 - posY - r / 2 );

			int a = MathFP.add( MathFP.mul( axis_x, objectGame.ball.speedX ), MathFP.mul( axis_y, objectGame.ball.speedY ) );

			// Dot product of the reversed axis with this player's speed, in plain integers.
			int b = ( -MathFP.toInt( axis_x ) ) * speedX + ( -MathFP.toInt( axis_y ) ) * speedY;

			// Projection of this player's speed onto the axis: axis times b over d.
			int U2x_x = MathFP.div( MathFP.toFP( ( -MathFP.toInt( axis_x ) ) * b ), MathFP.toFP( d ) );
			int U2x_y = MathFP.div( MathFP.toFP( ( -MathFP.toInt( axis_y ) ) * b ), MathFP.toFP( d ) );

            // Projection of the ball's velocity onto the axis; the lines below keep the remainder
            // as the part across it.
            int U1x_x = MathFP.div( MathFP.mul( axis_x, a ), MathFP.toFP( d ) );
			int U1x_y = MathFP.div( MathFP.mul( axis_y, a ), MathFP.toFP( d ) );

            int U1y_x = MathFP.sub( objectGame.ball.speedX, U1x_x );
			int U1y_y = MathFP.sub( objectGame.ball.speedY, U1x_y );

			int zero = MathFP.toFP( 0 );
			int Vx_x, Vx_y;
            int produs1 = MathFP.mul( axis_x, U1x_x );
            int produs2 = MathFP.mul( axis_x, U2x_x );
            int produs3 = MathFP.mul( axis_y, U1x_y );
            int produs4 = MathFP.mul( axis_y, U2x_y );

			// With a still player the U2 terms are zero, so neither test passes and the else
			// branch gives minus U1x, a plain mirror of the along part.
			if ( ( produs1 < zero ) && ( produs2 < zero ) && ( produs3 < zero ) && ( produs4 < zero ) )
			{
				Vx_x = MathFP.mul( U1x_x, MathFP.toFP( -1 ) );
				Vx_y = MathFP.mul( U1x_y, MathFP.toFP( -1 ) );
            }
			else
			   if ( ( produs1 > zero ) && ( produs2 > zero ) || ( produs3 > zero ) && ( produs4 > zero ) )
				{
					Vx_x = MathFP.add( U2x_x, U1x_x );
					Vx_y = MathFP.add( U2x_y, U1x_y );
                }
				else
				{
					Vx_x = MathFP.sub( U2x_x, U1x_x );
					Vx_y = MathFP.sub( U2x_y, U1x_y );
                }

			int Vy_x = U1y_x;
			int Vy_y = U1y_y;

			int Vx = MathFP.add( Vx_x, Vy_x );
			int Vy = MathFP.add( Vx_y, Vy_y );

            objectGame.ball.speedX = Vx;
			objectGame.ball.speedY = Vy;


            // The counter rises before this test, so the fourth non-human hit in a row and every
            // later one doubles the speed.
            if ( ( !human ) && ( max_ciocniri <= ciocniri ) )
            {
				objectGame.ball.speedX = MathFP.mul( MathFP.toFP( 2 ), objectGame.ball.speedX );
			    objectGame.ball.speedY = MathFP.mul( MathFP.toFP( 2 ), objectGame.ball.speedY );
            }


			if ( !human )
              move = true;
            else
              move = false;

			// Cleared while the loop steps the ball apart, and set back afterwards.
			objectGame.ball.state = false;

            // Steps the ball until its next position no longer overlaps; a ball with zero speed
            // would never leave, so the loop breaks out.
            while ( ifCiocnire() == true )
            {
               objectGame.ball.updateBallState();

               if ( ( objectGame.ball.speedX == 0 ) && ( objectGame.ball.speedY == 0 ) )
               {
                 move = true;
                 break;
               }
            }

           objectGame.ball.state = true;

        }

        return 1;
    }

    static int ciocniri = 0;

    /**
     * A per-instance constant compared with the shared static counter.
     */
    final int max_ciocniri = 4;

}
