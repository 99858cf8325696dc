public class R_3
{
    public int i_type=0;
    public int i_tex=0;
    public int i_max=0;

    /**
     * Overwrites every field from lr_ and returns this for chaining; lr_ must not be null.
     */
    public R_3 Copy(final R_3 lr_)
    {
        i_type = lr_.i_type;
        i_tex = lr_.i_tex;
        i_max = lr_.i_max;
        return(this);
    }
}
