/**
 * Stand-in for the MathFP fixed-point maths library for CLDC (no float),
 * which no package registry serves. Only the members the game calls.
 * A fixed-point number is an int with FRACTION_BITS bits after the point.
 */
public class MathFP
{
    private static final int FRACTION_BITS = 12;

    private static final int ONE = 1 << FRACTION_BITS;

    public static int toFP( int i )
    {
        return i << FRACTION_BITS;
    }

    /** Rounds to the nearest integer. */
    public static int toInt( int fp )
    {
        return ( fp + ONE / 2 ) >> FRACTION_BITS;
    }

    public static int add( int a, int b )
    {
        return a + b;
    }

    public static int sub( int a, int b )
    {
        return a - b;
    }

    public static int mul( int a, int b )
    {
        return ( int ) ( ( ( long ) a * b ) >> FRACTION_BITS );
    }

    public static int div( int a, int b )
    {
        return ( int ) ( ( ( long ) a << FRACTION_BITS ) / b );
    }

    public static int abs( int fp )
    {
        return fp < 0 ? -fp : fp;
    }
}
