/**
 * Number helpers for aiming blast rays; angles are in degrees.
 */
public class F
{

    public static float fI(final int i_sub_) throws Exception
    {
        return((float)i_sub_);
    }

    /**
     * Truncates toward zero, as Java's cast does.
     */
    public static int tI(final float f_sub_) throws Exception
    {
        return((int)f_sub_);
    }

    public static float M(final float a_sub_, final float b_sub_) throws Exception
    {
        return(a_sub_ * b_sub_);
    }

    public static float C(final float deg) throws Exception
    {
        return((float)Math.cos(Math.toRadians(deg)));
    }

    public static float s(final float deg) throws Exception
    {
        return((float)Math.sin(Math.toRadians(deg)));
    }
}
