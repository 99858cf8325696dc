public class R_3
{
    public int i_type=0;
    public int i_tex=0;
    public int i_max=0;

    /**
     * Overwrites every field from other and returns this for chaining; other must not be null.
     */
    public R_3 Copy(final R_3 other)
    {
        i_type = other.i_type;
        i_tex = other.i_tex;
        i_max = other.i_max;
        return(this);
    }
}
